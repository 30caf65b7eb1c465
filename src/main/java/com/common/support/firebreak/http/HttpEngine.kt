/*
 * Sends request packages over one of two long links (main or resource, chosen by the wrapper's
 * channel) and blocks the caller until a reply or a timeout. Each call is parked in that channel's
 * RequestPool under its sequence id, with an empty response and a job that only sleeps for the
 * timeout. Replies from the links reach doTask through the subscriptions that prepare registers.
 * doTask takes the pooled call, fills in its response and cancels the sleeping job. Whichever side
 * removes the call from the pool first decides the outcome, so prepare must run before any reply
 * can be matched.
 */
package com.common.support.firebreak.http

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.FireBreakLongLink
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.log.logE
import com.common.support.firebreak.socket.base.isSuccess
import com.common.support.firebreak.utils.Worker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlin.text.Charsets
import org.json.JSONException
import org.json.JSONObject

class HttpEngine(timeout: Long = 30000L) : Worker<ProxyPackageWrapper>(
    FireBreak.fireBreakScope
) {

    /**
     * MAIN uses requestPool and every other channel uses requestResourcePool, so the same sequence
     * id on two channels never collides.
     */
    private val requestPool = RequestPool()
    private val requestResourcePool = RequestPool()
    private var timeoutMills: Long = timeout

    private fun getFireBreakLongLink(fireBreakChannel: FireBreakChannel): FireBreakLongLink {
        return if (fireBreakChannel == FireBreakChannel.MAIN) {
            FireBreak.fireBreakLongLink
        } else {
            FireBreak.fireBreakSourceLongLink
        }
    }

    private fun getRequestPool(fireBreakChannel: FireBreakChannel): RequestPool {
        return if (fireBreakChannel == FireBreakChannel.MAIN) {
            requestPool
        } else {
            requestResourcePool
        }
    }

    /**
     * Zero means use the engine default: with the default of 30000, a value of 0 waits 30000 ms,
     * while 5000 waits 5000 ms.
     */
    fun realTimeoutMills(forceTimeoutMills: Long) = if (forceTimeoutMills == 0L) {
        timeoutMills
    } else {
        forceTimeoutMills
    }

    fun execute(
        proxyPackageWrapper: ProxyPackageWrapper,
        forceTimeoutMills: Long = 0L
    ): FireBreakHttpResponse = run {
        val requestPool = getRequestPool(proxyPackageWrapper.fireBreakChannel)
        val pp = proxyPackageWrapper.proxyPackage
        // runBlocking holds the calling thread until the block returns a response.
        runBlocking(FireBreak.fireBreakScope.coroutineContext) {

            val link = getFireBreakLongLink(proxyPackageWrapper.fireBreakChannel)
            val proxyPackage = pp
            val sequence = proxyPackage.sequence
            // This job does nothing but sleep. await returns normally when the timeout runs out,
            // and throws CancellationException when doTask cancels it because a reply arrived.
            val waitingResponseJob = async {
                delay(realTimeoutMills(forceTimeoutMills))
            }
            val fireBreakRequest = FireBreakHttpRequest(proxyPackage)
            val fireBreakResponse = FireBreakHttpResponse.createEmptyResponse()
            requestPool.put(
                sequence, FireBreakHttpCall(
                    fireBreakRequest, fireBreakResponse, waitingResponseJob
                )
            )
            // Sent once the call is pooled, so a reply that comes back at once finds it. Send
            // results 1 and 2 mean nothing went out, so the call leaves the pool and httpCode -3 is
            // returned at once.
            link.send(proxyPackage).apply {
                // the long link could not take the request
                if (this == 1 || this == 2) {
                    requestPool.remove(sequence)
                    waitingResponseJob.cancel()
                    return@runBlocking FireBreakHttpResponse().apply {
                        httpCode = -3
                        msg = "FireBreak LongLink not connected complete"
                    }
                }
            }
            try {
                waitingResponseJob.await()
                // Removing under the pool's lock settles the race with doTask. A non-null result
                // means no reply claimed the call, so it timed out. Null means doTask already took
                // the call and filled in the response.
                if (synchronized(requestPool) { requestPool.remove(sequence) } != null) {
                    // The log line names the request's sequence and its address, decoded as UTF-8.
                    logD(proxyPackageWrapper.fireBreakChannel.name) {
                        "FireBreakInterceptor: requestTimeout={ id=$sequence, url=${
                            fireBreakRequest.proxyPackage.address.toString(Charsets.UTF_8)
                        } }"
                    }
                    fireBreakResponse.apply {
                        // httpCode -1 marks a timeout, -2 a reply that could not be used, and -3 a
                        // send that did not go out.
                        httpCode = -1
                        msg = "Request timeout: id=$sequence"
                    }
                    requestPool.remove(sequence)
                } else {
                    // Thrown so that the reply case ends in the same catch as a cancelled await.
                    throw CancellationException()
                }
            } catch (e: CancellationException) {
                // the response arrived and the waiting job was cancelled
            }
            // This is the same object that doTask fills in, or that the timeout branch marks with
            // -1.
            fireBreakResponse
        }
    }

    /**
     * lazy runs the subscription setup once; later calls to prepare return the cached true without
     * adding more subscribers.
     */
    private val prepareOnce by lazy {
        FireBreak.fireBreakLongLink.addSubscribeResponse {
            enqueueTask(ProxyPackageWrapper(FireBreakChannel.MAIN, it))
        }
        FireBreak.fireBreakSourceLongLink.addSubscribeResponse {
            enqueueTask(ProxyPackageWrapper(FireBreakChannel.RESOURCE, it))
        }
        true
    }

    fun prepare() = prepareOnce

    /**
     * Runs on the Worker for each reply package enqueued by the subscriptions. A sequence with no
     * pooled call, because it already timed out, is dropped without any change.
     */
    override suspend fun doTask(proxyPackageWrapper: ProxyPackageWrapper) {
        val requestPool = getRequestPool(proxyPackageWrapper.fireBreakChannel)
        val proxyPackage = proxyPackageWrapper.proxyPackage
        // The lock is held through the whole update, so execute's timeout check waits until the
        // response is complete before it can return it.
        synchronized(requestPool) { requestPool.remove(proxyPackage.sequence)?.also {
            if (proxyPackage.isSuccess()) {
                proxyPackage.optional?.let { optional ->

                    try {
                        val jsonObject =
                            JSONObject(optional.toString(Charsets.UTF_8))
                        // httpCode is read as an integer from one field of the JSON header carried
                        // in optional.
                        it.response.httpCode =
                            jsonObject.getInt("B77fda49c")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        it.response.httpCode = -2
                        it.response.msg =
                            "FireBreakInterceptor: receive error http request http code parse JSONException!"
                        logE(proxyPackageWrapper.fireBreakChannel.name) { it.response.msg }
                    }
                } ?: run {
                    it.response.httpCode = -2
                    it.response.msg =
                        "FireBreakInterceptor: receive error http request header is null!"
                    logE(proxyPackageWrapper.fireBreakChannel.name) { it.response.msg }
                }

                // Code, header and body are copied even when the httpCode could not be parsed.
                it.response.code = proxyPackage.code.toInt()
                it.response.header = proxyPackage.optional
                it.response.body = proxyPackage.body
            } else {
                it.response.httpCode = -2
                it.response.msg =
                    "FireBreakInterceptor: receive error http request because message code is ${proxyPackage.code.toInt()}!"
                // A package that is not a success is also reported to FireBreak with its channel,
                // type, code and address.
                FireBreak.handleReceivedErrorMessage(
                    proxyPackageWrapper.fireBreakChannel,
                    proxyPackage.type,
                    proxyPackage.code,
                    proxyPackage.address.toString(Charsets.UTF_8)
                )
            }
            logD(proxyPackageWrapper.fireBreakChannel.name) {
                "FireBreakInterceptor: responseProcess={ id=${proxyPackage.sequence}, code=${proxyPackage.code.toInt()}, url=${
                    proxyPackage.address.toString(Charsets.UTF_8)
                }, httpCode=${it.response.httpCode} }"
            }
            // Cancelling wakes execute's await at once instead of letting it sleep out the
            // timeout.
            if (it.waitingResponseJob.isActive) {
                it.waitingResponseJob.cancel()
            }
        } }
    }
}
