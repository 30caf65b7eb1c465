/*
 * Calls RoomGatewayProtoRepository.useTheme for a shop and retries on failure according to the
 * FetchPolicy. A successful response is returned at once. Each failed response or caught throwable
 * becomes the latest ApiError, with optional delays between attempts. After the last attempt, that
 * error can be passed to the global dispatcher on the main thread, and it is attached to the
 * returned response.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun syncThemeWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<ShopResultModel> {
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<ShopResultModel> = ApiResponse.empty()
    
    // A negative retry count is clamped to zero, so at least one attempt runs; a retryCount of 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attempts) {
        lastResponse = try {
            val resp = RoomGatewayProtoRepository.useTheme(shopId)
            if (resp.isSuccess) return resp
            lastError = ApiError(
                code = resp.code,
                message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).apply { originalMessage = resp.message }
            resp
        } catch (t: Throwable) {
            // Rethrown so that coroutine cancellation is not treated as a retryable failure.
            if (t is CancellationException) throw t
            runInRelease(PrintStackAction(t))
            fromThrowable<ShopResultModel>(t).also { lastError = it.apiError }
        }

        // There is no wait after the final attempt; with 3 attempts, the waits use
        // retryDelayMillis(1) and retryDelayMillis(2).
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    return lastResponse.also { it.apiError = lastError }
}
