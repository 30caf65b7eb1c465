/*
 * Retries one shop-theme request through RoomGatewayProtoRepository.useTheme and returns the first
 * successful response at once. Each failed response or thrown error becomes an ApiError,
 * optionally with code-to-message text, and a delay can separate attempts. When every attempt
 * fails, the last error may be dispatched on the main thread, then attached to the last response,
 * which is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SyncPremiseGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val shopId: Int,
) {
    suspend fun run(): ApiResponse<out ShopResultModel> {
        var response: ApiResponse<out ShopResultModel> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative retry count is clamped to zero, so at least one attempt always runs;
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                val result = shopId.let { RoomGatewayProtoRepository.useTheme(it) }
                response = result
                if (result.isSuccess) {
                    // Return on the first successful response
                    return result
                }
                val errMsg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                apiError = ApiError(result.code, errMsg).apply { originalMessage = result.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being recorded and
                // retried as a network error.
                if (e is CancellationException) throw e
                logError { e.toString() }
                val errApiResponse = fromThrowable<ShopResultModel>(e)
                response = errApiResponse
                apiError = errApiResponse.apiError
            }
            // No delay follows the final attempt; the first retry uses delay index 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }
        // Only reached after all attempts failed, so apiError holds the most recent failure.
        response.apiError = apiError
        return response
    }
}
