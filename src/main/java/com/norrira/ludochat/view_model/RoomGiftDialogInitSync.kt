/*
 * Fetches gift dialog init data for GiftViewModel through a bounded retry loop and returns the
 * first successful response at once. Each failure, whether an unsuccessful reply or a thrown
 * error, replaces the saved response and error, so only the last attempt's outcome is kept. After
 * the loop, that last error may be dispatched on the main dispatcher and is then attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomGiftDialogInitReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the room gift dialog init data, making up to
 * [FetchPolicy.retryCount] + 1 attempts with an optional backoff delay
 * between them. When [autoHandError] is set, the last [ApiError] is
 * handed to [ApiErrorDispatcher] on the main thread.
 */
suspend fun GiftViewModel.syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<RoomGiftDialogInitReply> {
    var response: ApiResponse<RoomGiftDialogInitReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts are clamped, so there is always at least one attempt; a retry count of
    // 2 gives three attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getRoomGiftDialogInit(getSavedValue())
            if (response.isSuccess) return response
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine can still be cancelled, instead of
            // the loop swallowing it and retrying.
            if (e is CancellationException) throw e
            logError { "syncPremiseGateway: ${e.stackTraceToString()}" }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        // Only the backoff delay depends on canRetry(); the next attempt runs either way.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = apiError
    return response
}
