/*
 * Fetches a room share log through the gateway repository and retries failed attempts up to a
 * configured count, with an optional delay between them. Each failed attempt replaces the last
 * response and builds an ApiError, either from the unsuccessful response or from a thrown
 * exception. Once attempts run out and automatic handling is on, the last error goes to the
 * dispatcher's handler on the main thread. The last response is then returned with that error
 * attached.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomShareRetryRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val barIdx: Long,
    private val type: Int,
) {

    suspend fun execute(): ApiResponse<String> {
        val busy = autoHandError
        val internalDispatchTarget: ApiErrorListener = gatewayErrorIgnoreInternalHandle
        // retryCount is clamped at zero and one is added for the first try, so a retryCount of 2
        // gives 3 attempts and a negative count still gives one.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var lastFetch: ApiResponse<String> = ApiResponse.empty()
        var lastErr: ApiError? = null
        for (attempt in 0 until maxAttempts) {
            try {
                val res = RoomGatewayProtoRepository.roomShareLog(barIdx, type, false)
                lastFetch = res
                if (res.isSuccess) return res
                val code = res.code
                // originalMessage keeps the server text even when the local message from the code
                // is chosen.
                val resultMain = if (config.useLocalErrorMessage) {
                    res.codeToMsg()
                } else res.message

                lastErr = ApiError(code, resultMain)
                lastErr.originalMessage = res.message
            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation from being counted as a failure to
                // retry.
                if (e is CancellationException) throw e
                runInRelease {
                    e.printStackTrace()
                }
                val fail = fromThrowable<String>(e)
                lastFetch = fail
                lastErr = fail.apiError
            }
            // No delay follows the final attempt, so 3 attempts wait on retryDelayMillis(1) and
            // retryDelayMillis(2).
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        // Report the last failure on the main thread when automatic error handling is on
        if (busy) {
            withContext(Dispatchers.Main.immediate) {
                lastErr?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, internalDispatchTarget)
                }
            }
        }
        // A successful attempt returns earlier, so this line runs only after every attempt has
        // failed.
        return lastFetch.apply {
            apiError = lastErr
        }
    }
}
