/*
 * Sends a ProxyPackage over the long link and blocks the caller until a matching reply arrives or
 * the timeout passes. execute stores a ChannelCall in the pool under the package sequence, sends
 * the package, then waits on a delay job. Replies come in through receiveHandShake, which queues
 * them on the Worker. Its doTask takes the call out of the pool, fills in the response and cancels
 * the delay job. Whichever side removes the call from the pool first decides whether the caller
 * sees a reply or a timeout.
 */
package com.common.support.firebreak.channel

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.FireBreakLongLink
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.socket.base.ProxyPackage
import com.common.support.firebreak.socket.base.isConnectExists
import com.common.support.firebreak.socket.base.isSuccess
import com.common.support.firebreak.utils.Worker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * Description:发送请求、等待/处理回报、触发超时
 */
internal class ChannelEngine(private val longLink: FireBreakLongLink) :
    Worker<ProxyPackage>(FireBreak.fireBreakScope) {

    /**
     * How long a request waits before it is reported as timed out, in milliseconds; 10 * 1000
     * gives 10 seconds.
     */
    internal var timeoutMills: Long = 10 * 1000L

    private val channelPool = ChannelCallPool()

    fun execute(proxyPackage: ProxyPackage): ChannelResponse = runBlocking(FireBreak.fireBreakScope.coroutineContext) {
        val messageId = proxyPackage.sequence

        // The delay job is the wait itself: it finishes normally on timeout, or doTask cancels it
        // once the reply is in.
        val waitingResponseJob = async {
            delay(timeoutMills)
        }

        val channelRequest = ChannelRequest(proxyPackage)
        val channelResponse = ChannelResponse()

        channelPool.put(
            messageId,
            ChannelCall(
                request = channelRequest,
                response = channelResponse,
                waitingResponseJob
            )
        )

        // Sent once the call is pooled, so a reply that comes back at once finds it.
        longLink.send(proxyPackage)

        try {
            waitingResponseJob.await()
        } catch (e: CancellationException) {
            // Cancelled by doTask once the response has arrived
            return@runBlocking channelResponse
        }

        try {
            // A null here means doTask already took the call, so the timeout fields are left
            // untouched.
            channelPool.remove(messageId) ?: throw CancellationException()
            logD("MAIN") {
                "ChannelConnection: requestTimeout={ id=$messageId, url=${
                    channelRequest.proxyPackage.address.toString(
                        charset = Charsets.UTF_8
                    )
                } }"
            }
            channelResponse.code = 408
            channelResponse.msg = "ChannelConnection request timeout: id=$messageId"
            channelPool.remove(messageId)
        } catch (e: CancellationException) {
            // The call was already taken out of the pool by doTask
        }

        return@runBlocking channelResponse
    }

    fun receiveHandShake(proxyPackage: ProxyPackage) {
        enqueueTask(proxyPackage)
    }

    override suspend fun doTask(work: ProxyPackage) {
        val channelCall = channelPool.remove(id = work.sequence)

        channelCall?.apply {
            logD("MAIN") {
                "ChannelConnection: responseProcess={ id=${request.proxyPackage.sequence}, url=${
                    request.proxyPackage.address.toString(
                        charset = Charsets.UTF_8
                    )
                } }"
            }

            // Status mapping: a successful reply gives 200, a failed reply whose connection exists
            // gives 202, and any other failure gives 201; execute sets 408 on timeout.
            if (work.isSuccess()) {
                response.code = 200
            } else {
                if (work.isConnectExists()) {
                    response.code = 202
                } else {
                    response.code = 201
                }
            }

            response.proxyPackage = work

            if (waitingResponseJob.isActive) {
                waitingResponseJob.cancel()
            }
        }
    }
}
