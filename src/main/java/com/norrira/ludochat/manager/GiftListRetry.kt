/*
 * Calls the gift list endpoint up to retryCount + 1 times and returns the first successful
 * response unchanged. If every attempt fails, the last error can be sent to the global error
 * handler on the main thread, and it is attached to the final response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.PChatGiftModel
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

suspend inline fun requestGiftListWithRetry(
    config: FetchPolicy,
    ignoreInternalHandler: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<GiftGroupModel<PChatGiftModel>>> {
    var response: ApiResponse<List<GiftGroupModel<PChatGiftModel>>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one call is made; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getPrivateTagPropConfigList()
            if (response.isSuccess) return response
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(code = response.code, message = message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // No wait follows the last attempt, and without backoff the retries run back to back; the
        // delay gets the 1-based retry number, e.g. 1 before the second call.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Errors are reported on the main thread
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, ignoreInternalHandler) }
        }
    }
    // Gives an unsuccessful non-throwing response the error built from its code and message.
    response.apiError = lastError
    return response
}
