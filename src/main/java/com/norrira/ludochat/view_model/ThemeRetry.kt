/*
 * Requests that a shop theme be applied through the room gateway repository, retrying after an
 * unsuccessful response or a thrown error up to a configured count, with an optional pause between
 * tries. The last failure becomes an ApiError, which can be sent to the shared error handler on
 * the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShopResultModel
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

private suspend fun fetchThemeWithRetry(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandleError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {
    var response: ApiResponse<ShopResultModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts are clamped so there is always at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.useTheme(shopId)
            // A success returns from the whole function, skipping any remaining attempts and all
            // error handling.
            if (response.isSuccess()) return response

            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            lastError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // counted as a failed attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            val normalized = fromThrowable<ShopResultModel>(e)
            response = normalized
            lastError = normalized.apiError
        }

        // The back-off flag only controls the pause; further attempts happen either way.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis((attempt + 1)).milliseconds)
        }
    }

    if (autoHandleError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when no error was recorded.
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, errorListener)
            }
        }
    }
    // After all attempts fail, the last attempt's response is returned with the last recorded
    // error.
    return response.also { it.apiError = lastError }
}
