/*
 * Routes incoming socket messages by head code to per-command channels, which decode each body
 * with a protobuf parser and publish the decoded message on a shared flow. A head code gets a
 * channel only through observe, and dispatch ignores any code without one. After decoding, the
 * room message scope takes the request command and response code and calls back either to emit the
 * message or to run the channel's error interceptors on a coroutine, with default error handling
 * as the fallback. The channel map is a concurrent map, so registration and dispatch can happen on
 * different threads, and onDestroy empties it.
 */
package com.norrira.ludochat.manager.component.socketrelay

import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.google.protobuf.AbstractMessage
import com.google.protobuf.Parser
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.proto.Message
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.room.socket.BaseSocketCommandHost
import app.room.RoomPlatform
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

class SocketCommandRelayComponent(ludoRoomPlatform: RoomPlatform) : BaseSocketCommandHost() {

    private val platform: RoomPlatform = ludoRoomPlatform

    override fun getPlatform(): RoomPlatform = platform

    /**
     * One channel per head code, and the first registration wins. After onDestroy clears the map,
     * dispatch drops everything until observe registers the code again.
     */
    private val channels = ConcurrentHashMap<Int, CommandChannel<*>>()

    /**
     * Inner class, so it can reach the host's launchCoroutine. codeOf reads the response code from
     * a decoded message. The interceptors sit in a copy-on-write list, so adding or removing one
     * while a dispatch is iterating does not throw.
     */
    private inner class CommandChannel<R : AbstractMessage>(
        val parser: Parser<R>,
        val codeOf: (R) -> Int,
        val parsedFlow: MutableSharedFlow<R>,
        val errorInterceptors: CopyOnWriteArrayList<(R, Int, Int, Long) -> Boolean> = CopyOnWriteArrayList()
    ) {
        fun handleMessage(headCode: Int, message: Message) {
            val roomMessageScope: RoomMessageScope<Any> = RoomMessageScopeInstance
            // The body is decompressed according to its zipMode before parsing. Any exception is
            // captured here, so a bad payload is logged and does not escape dispatch.
            val parsedResult = runCatching {
                parser.parseFrom(message.body.compressByZipMode(message.zipMode))
            }
            parsedResult.exceptionOrNull()?.let { error ->
                LogTools.logInfo("MineLorDecompress", SocketDecodeErrorInfo(message, error))
            }
            val parsed = parsedResult.getOrNull()
            logSocketMessage(message, parsed)
            LogTools.logError("RoomMessageDispatcher", MessageLogText(message, parsed))

            // When decoding fails, nothing is emitted and no interceptor runs.
            if (parsed == null) {
                LogTools.warn(
                    tag = "SocketCmdRelay",
                ) { parseFailureMessage(headCode, message) }
                return
            }

            // The cast to Any matches the scope's type parameter. The scope decides from the
            // response code which callback fires.
            with(roomMessageScope) {
                (parsed as Any).handleMessage(
                    requestCommand = headCode,
                    responseCode = codeOf(parsed),
                    message = message,
                    onFailure = { cmd, code, message ->
                        launchDispatch(
                            channel = this@CommandChannel,
                            parsed = parsed,
                            cmd = cmd,
                            code = code,
                            message = message
                        )
                    },
                    onSucceed = { emitParsed(channel = this@CommandChannel, message = parsed) }
                )
            }
        }

        private fun parseFailureMessage(headCode: Int, socketMessage: Message): String {
            return "Socket CMD $headCode parse returned null, zipMode=${socketMessage.zipMode}"
        }

        // Every interceptor is run; the default error handling applies only when none of them handled the code.
        private fun launchDispatch(
            channel: CommandChannel<R>,
            parsed: R,
            cmd: Int,
            code: Int,
            message: Message
        ) {
            // fold calls every interceptor even after one has returned true, because the
            // interceptor runs before the OR. For example, results false, true, false give handled
            // = true, so parserErrorCode is skipped. In debug builds a throwing interceptor is
            // logged and counts as false. In release builds it is called directly, so its
            // exception leaves the coroutine.
            launchCoroutine {
                val handled = channel.errorInterceptors.fold(false) { handled, interceptor ->
                    val interceptorResult = if (isDebugBuild()) {
                        runCatching { interceptor(parsed, cmd, code, message.roomid) }
                    } else {
                        Result.success(interceptor(parsed, cmd, code, message.roomid))
                    }
                    interceptorResult.exceptionOrNull()?.run {
                        LogTools.logInfo("SocketCmdRelay", {
                            "errorInterceptor exception for CMD $cmd: ${this.message}"
                        })
                    }
                    handled || interceptorResult.getOrDefault(false)
                }
                if (!handled) {
                    RoomMessageScopeInstance.parserErrorCode(cmd, code, message)
                }
            }
        }

        private fun emitParsed(channel: CommandChannel<R>, message: R) {
            // With replay 0, a 64-slot extra buffer and DROP_OLDEST, tryEmit never suspends. Once
            // the buffer is full, the oldest value is dropped. With no collectors, the value is
            // simply discarded.
            channel.parsedFlow.tryEmit(message)
        }
    }

    fun dispatch(headCode: Int, message: Message) {
        val channel = channels[headCode] ?: return
        val msgRoomId = message.roomid
        // A missing session counts as room 0. Zero on either side disables the room check. For
        // example, message room 5 with session room 7 is dropped, while message room 0 with
        // session room 7 is delivered.
        val sessionRoomId = platform.session?.roomId ?: 0L
        // Messages addressed to another room than the current one are dropped.
        if (msgRoomId > 0 && sessionRoomId > 0 && msgRoomId != sessionRoomId) {
            LogTools.warn("SocketCmdRelay") {
                describeCrossRoomDrop(headCode, msgRoomId, sessionRoomId)
            }
            return
        }
        channel.handleMessage(headCode, message)
    }

    /**
     * Parsers are compared by identity, so two distinct instances of the same parser type count as
     * a mismatch.
     */
    private fun <R : AbstractMessage> checkParser(
        headCode: Int,
        existing: CommandChannel<*>,
        newParser: Parser<R>
    ) {
        // A parser mismatch is swallowed in release builds. In debug builds it throws
        // IllegalStateException.
        if (!isDebugBuild()) {
            @Suppress("UNCHECKED_CAST")
            runCatching { check(existing.parser === newParser) {
                "Socket CMD $headCode registered with different parser. " +
                    "existing=${existing.parser.javaClass.name}, new=${newParser.javaClass.name}"
            } }
        } else {
            @Suppress("UNCHECKED_CAST")
            check(existing.parser === newParser) {
                "Socket CMD $headCode registered with different parser. " +
                    "existing=${existing.parser.javaClass.name}, new=${newParser.javaClass.name}"
            }
        }
    }

    fun <R : AbstractMessage> addInterceptor(
        headCode: Int,
        interceptor: (R, cmd: Int, code: Int, roomId: Long) -> Boolean
    ) {
        // Generics are erased, so this cast checks only for CommandChannel, not R. If the head
        // code has not been observed yet, the interceptor is silently not added.
        val channel = channels[headCode] as? CommandChannel<R> ?: return
        channel.errorInterceptors.add(interceptor)
    }

    fun <R : AbstractMessage> removeInterceptor(
        headCode: Int,
        interceptor: (R, cmd: Int, code: Int, roomId: Long) -> Boolean
    ) {
        val channel = channels[headCode] as? CommandChannel<R> ?: return
        // Removal uses the function object's equals, so the caller must pass the same instance it
        // added.
        channel.errorInterceptors.remove(interceptor)
    }

    @PublishedApi
    internal fun <R : AbstractMessage> observe(
        headCode: Int,
        parser: Parser<R>,
        codeOf: (R) -> Int
    ): SharedFlow<R> {
        // This fast path returns the existing flow without allocating a new channel.
        val existing = channels[headCode]
        if (existing != null) {
            @Suppress("UNCHECKED_CAST")
            checkParser(headCode, existing, parser)
            return (existing as CommandChannel<R>).parsedFlow.asSharedFlow()
        }

        val flow = MutableSharedFlow<R>(
            replay = 0,
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        val channel = CommandChannel(
            parser = parser,
            parsedFlow = flow,
            codeOf = codeOf
        )
        // putIfAbsent settles concurrent observe calls for the same code. The losing caller gets
        // the winner's flow, and its own channel and codeOf are thrown away.
        @Suppress("UNCHECKED_CAST")
        val raced = channels.putIfAbsent(headCode, channel) as CommandChannel<R>?
        if (raced != null) {
            checkParser(headCode, raced, parser)
            return raced.parsedFlow.asSharedFlow()
        }
        return channel.parsedFlow.asSharedFlow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Existing collectors keep their flows but receive nothing more, and all registered
        // interceptors are dropped with their channels.
        channels.clear()
    }

    private companion object {
        /**
         * Builds the text for the warning logged when dispatch rejects a message addressed to
         * another room.
         */
        fun describeCrossRoomDrop(head: Int, messageRoomId: Long, currentRoomId: Long): String {
            return "drop cross-room message, head:" + head +
                " messageRoomId:" + messageRoomId +
                " currentRoomId:" + currentRoomId
        }
    }
}
