/*
 * Sends a set-top bid through the room gateway repository, retrying on failure, and returns the
 * last response with its error attached. A successful attempt returns at once; a failed one
 * records an error built from the response code or from the thrown exception. Between attempts it
 * may wait a backoff delay, and after the final failure it can pass the error to the shared
 * dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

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

/** Sends the set-top bid request, retrying up to [FetchPolicy.retryCount] more times on failure. */
class SetTopBidRetryTask(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val setTopId: Int,
    private val price: Int,
    private val times: Long,
) {
    suspend fun run(): ApiResponse<Long> {
        var last: ApiResponse<Long> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retry count is clamped to zero, so at least one attempt always runs; a
        // retryCount of 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until attempts) {
            try {
                val r = RoomGatewayProtoRepository.setTopBid(
                    setTopId = setTopId,
                    price = price,
                    times = times,
                )
                last = r
                if (r.isSuccess) return r
                lastError = ApiError(
                    code = r.code,
                    message = if (config.useLocalErrorMessage) {
                        r.codeToMsg()
                    } else {
                        r.message
                    },
                ).also { it.originalMessage = r.message }
            } catch (c: CancellationException) {
                // Rethrown so that a cancelled coroutine stops instead of being counted as a
                // failed attempt and retried.
                throw c
            } catch (e: Throwable) {
                runInRelease {
                    e.printStackTrace()
                }
                last = fromThrowable<Long>(e)
                lastError = last.apiError
            }
            // There is no wait after the final attempt, and the first retry asks retryDelayMillis
            // for step 1.
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { callerError ->
                    ApiErrorDispatcher.Instance.handler.handle(callerError, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        last.apiError = lastError
        return last
    }
}
