/*
 * Calls the room share-log gateway with bounded retries and returns the first successful response,
 * or the last failed one. Each attempt either turns a non-success response into an ApiError or
 * turns a thrown error into a response via fromThrowable, while cancellation is rethrown. Between
 * attempts it can wait for a backoff delay. After every attempt fails, it can dispatch the last
 * error on the main thread, then attaches that error to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShareRoomReportGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError:Boolean,
    private val barIdx:Long,
    private val type:Int,
    private val isFreePassRm:Boolean
) {

    suspend fun call(): ApiResponse<String> {
        var attempt = 0

        var resp: ApiResponse<String> = ApiResponse.empty()
        var lastError: ApiError? = null

        // A negative retryCount is clamped to 0, so there is at least one attempt; retryCount 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        while (attempt < maxAttempts) {
            try {
                resp = RoomGatewayProtoRepository.roomShareLog(
                    barIdx,
                    type,isFreePassRm
                )
                if (resp.isSuccess) {
                    return resp
                } else {
                    // business failure (non-success response)
                    lastError = if (config.useLocalErrorMessage) {
                        // With the local-message policy, the message comes from codeToMsg, while
                        // originalMessage keeps the server text in both branches.
                        ApiError(
                            resp.code,
                            resp.codeToMsg()
                        ).apply {
                            originalMessage = resp.message
                        }
                    } else {
                        ApiError(resp.code, resp.message).apply {
                            originalMessage = resp.message
                        }
                    }
                    // continue to retry
                }
            } catch (t: Throwable) {
                // Rethrowing cancellation stops a cancelled coroutine from being counted as a
                // failure and retried.
                if (t is CancellationException) throw t
                runInRelease(StackTracePrinter(t))
                resp = fromThrowable(t)
                lastError = resp.apiError
                // continue to retry
            }

            // Since attempt is incremented first, the first retry's delay is computed with 1, and
            // no wait happens after the final attempt.
            attempt++
            if (attempt < maxAttempts) {
                // wait before the next attempt when backoff is enabled
                if (config.useBackoff) {
                    val delayMs = retryDelayMillis(
                        attempt
                    )
                    delay(delayMs.milliseconds)
                }
            }
        }

        // 到达这里说明全部尝试失败，返回最后一次的 resp
        if (autoHandError){
            // The error handler runs on the main dispatcher; immediate skips redispatch when the
            // caller is already on main.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // The last error is set on the returned response whether or not it was dispatched.
        resp.apiError = lastError
        return resp
    }


}
