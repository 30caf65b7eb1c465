/*
 * Fetches a room's custom theme list from the gateway repository, retrying failed calls as a
 * FetchPolicy directs, and returns the last response. Each failure, whether a non-success response
 * or a thrown error, becomes an ApiError. After the loop, that error is optionally dispatched on
 * the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.network.DelegatingErrorListener

suspend fun fetchRoomCustomThemeList(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<List<CustomThemeModel>> {
    var response = ApiResponse.empty<List<CustomThemeModel>>()
    var apiError: ApiError? = null
    // One first attempt plus the configured number of retries.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomCustomThemeListByRoomId(roomId)
            if (response.isSuccess) {
                // A success returns at once, which skips the remaining attempts, the error
                // dispatch and the apiError assignment.
                return response
            }
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
            ).also { error ->
                error.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting it as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            logError { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // No wait follows the final attempt. For example, retryTimes 2 gives attempts 0, 1 and 2,
        // with delays keyed 1 and 2 after the first two.
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }
    // Only the last attempt's error survives, because each failure overwrites apiError.
    response.apiError = apiError
    return response
}
