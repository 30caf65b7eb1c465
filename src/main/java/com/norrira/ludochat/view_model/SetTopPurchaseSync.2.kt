/*
 * Calls the gateway's setTop for the stored id, retrying up to retryCount extra times, and returns
 * the first successful response unchanged. Each failure, whether a non-success response or a
 * thrown error converted to an ApiResponse, replaces the kept result and error, so only the last
 * attempt's outcome survives. When all attempts fail, the error block runs on the main dispatcher
 * if autoHandError is set, and the last error is attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SetTopPurchaseSync(
    private val config: FetchPolicy,
    private val handler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val setTopId: Int,
) {

    suspend fun invoke(): ApiResponse<Long> {
        var result: ApiResponse<Long> = ApiResponse.empty()
        var error: ApiError? = null
        // A retryCount of zero or below still gives one attempt; retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.setTop(this.setTopId)
                result = response
                if (response.isSuccess) {
                    return response
                } else {
                    // The shown message is codeToMsg() when useCodeMessage() is set, otherwise the
                    // server text, which originalMessage keeps either way.
                    val e = ApiError(
                        response.code,
                        if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                    )
                    e.originalMessage = response.message
                    error = e
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being reported and
                // retried.
                if (t is CancellationException) throw t
                logError { SetTopExceptionAction(t) }
                val errorResponse = fromThrowable<Long>(t)
                result = errorResponse
                error = errorResponse.apiError
            }
            attempt++
            // The next attempt only waits when the config allows it; it runs either way.
            if (attempt < maxAttempts && config.useBackoff) {
                // The delay uses the already incremented count, so the first wait is
                // retryDelayMillis(1).
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                SetTopErrorBlock(error, handler).invoke()
            }
        }
        // The last error overwrites whatever apiError the kept result carried.
        result.apiError = error
        return result
    }
}
