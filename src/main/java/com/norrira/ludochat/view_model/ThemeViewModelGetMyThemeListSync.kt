/*
 * Fetches the room theme list from the gateway, making up to maxRetries plus one attempts with an
 * optional pause between them. A successful response is returned at once. Otherwise each failure,
 * whether returned or thrown, replaces the recorded error, so only the final error is dispatched
 * and attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Requests the theme list, retrying as [config] allows. On failure the last error is
 * attached to the returned response and, if [autoHandError], dispatched on the main thread.
 */
internal suspend fun syncMyThemeList(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean,
    shopTime: Long
): ApiResponse<RoomMyThemeModel> {
    var response: ApiResponse<RoomMyThemeModel> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative maxRetries is clamped, so at least one request is always made; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getMyThemeList(shopTime)
            if (response.isSuccess) return response
            // When retryOnCode() holds, the message comes from the code mapping and the server's
            // own text is kept in originalMessage.
            lastApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than being counted as a
            // failed attempt and retried.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            response = fromThrowable(throwable)
            lastApiError = response.apiError
        }
        // No pause follows the last attempt, and retryDelayMillis receives the number of the
        // attempt just finished, starting at 1.
        if (attempt + 1 < maxAttempts && config.useBackoff)
            delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    // The handler runs on the main dispatcher, at once if already there, and does nothing when no
    // error was recorded.
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        lastApiError?.dispatch(specialHandler)
    }
    // The caller gets the last error even when autoHandError is false.
    response.apiError = lastApiError
    return response
}
