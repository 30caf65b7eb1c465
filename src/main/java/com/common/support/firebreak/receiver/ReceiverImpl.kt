/*
 * Turns raw byte frames into protocol messages and dispatches them. receive hands the bytes to the
 * Worker queue. doTask unpacks each frame with the protocol and sends the result into an unlimited
 * channel. A coroutine started in init drains that channel in FIFO order: pulse messages go first
 * to the optional listener and then to messageHandler.handlePulseMessage, and all other messages
 * go to messageHandler.handle. Task failures are logged through onDoTaskError.
 */
package com.common.support.firebreak.receiver

import com.common.support.firebreak.MessageHandler
import com.common.support.firebreak.Protocol
import com.common.support.firebreak.ScopedLongLink
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.log.logE
import com.common.support.firebreak.socket.base.ProxyPackage
import com.common.support.firebreak.utils.Worker
import kotlinx.coroutines.channels.Channel

internal class ReceiverImpl<IN, OUT>(
    scopedLongLink: ScopedLongLink<IN>,
    private val protocol: Protocol<*, OUT>,
    fireBreakChannel: FireBreakChannel,
    private val messageHandler: MessageHandler<OUT>
) : Worker<ByteArray>(
    scopedLongLink.longLinkScope , fireBreakChannel == FireBreakChannel.MAIN
), Receiver<OUT> {
    /**
     * Optional. Pulse messages still reach messageHandler when no listener has been set.
     */
    private var onPulseMessageReceivedListener: OnPulseMessageReceivedListener<OUT>? = null
    /**
     * simpleName is null for anonymous classes, and toString then yields the text "null".
     */
    private val tag = protocol::class.simpleName.toString()
    /**
     * 待分发处理的Message
     */
    private val taskDispatchMessageChannel = Channel<OUT>(Channel.UNLIMITED)

    init {
        scopedLongLink.launch {
            // This single consumer keeps dispatch in channel order. It runs until the channel is
            // closed or the scope is cancelled.
            for (taskDispatchMessage in taskDispatchMessageChannel) {
                if (protocol.isPulseMessage(taskDispatchMessage)) {
                    onPulseMessageReceivedListener?.onMessage(taskDispatchMessage)
                    messageHandler.handlePulseMessage(taskDispatchMessage)
                } else {
                    messageHandler.handle(taskDispatchMessage)
                    if (fireBreakChannel == FireBreakChannel.MAIN){
                        // sequence prints as null when the message is not a ProxyPackage.
                        logD(tag) { "Receive message sequence: ${(taskDispatchMessage as? ProxyPackage)?.sequence}" }
                    }
                }
            }
        }
    }

    /**
     * Logs the full stack trace under the protocol class name tag.
     */
    override fun onDoTaskError(e: Throwable) {
        logE(tag) { "Parsing data error! \n${e.stackTraceToString()}" }
    }

    override fun receive(message: ByteArray) {
        enqueueTask(message)
    }

    override fun setOnPulseMessageReceivedListener(listener: OnPulseMessageReceivedListener<OUT>) {
        onPulseMessageReceivedListener = listener
    }

    /**
     * unpack must return a non-null OUT here. Any exception it throws ends the task before
     * anything is queued.
     */
    override suspend fun doTask(work: ByteArray) {
        val parsedMessage = protocol.unpack(work)
        taskDispatchMessageChannel.send(parsedMessage)
    }
}
