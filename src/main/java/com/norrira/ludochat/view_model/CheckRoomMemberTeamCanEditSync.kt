/*
 * Calls the room gateway's team-edit check for a room, retrying failed or throwing calls up to the
 * configured count and returning the first successful response. Each failure replaces the kept
 * response and its ApiError, so only the last failure is reported back and optionally dispatched
 * on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend inline fun checkRoomMemberTeamCanEditSync(
    config: FetchPolicy,
    specialErrorHandler: ApiErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<CanEditNameModel> {
    var finalResponse: ApiResponse<CanEditNameModel> = com.norrira.ludochat.base.ApiResponse.unknown()
    var lastApiError: ApiError? = null
    // A negative retry count is clamped to zero, so retryCount 2 gives three calls and 0 or -1
    // gives one.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
            // An early success skips error dispatch and leaves the response's apiError untouched.
            if (response.isSuccess()) return response
            val code = response.code
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            finalResponse = response
            lastApiError = ApiError(code, msg).apply { originalMessage = response.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being logged and
            // retried.
            if (t is CancellationException) throw t
            logError { t.toString() }
            finalResponse = fromThrowable(t)
            lastApiError = finalResponse.apiError
        }
        // Further attempts run either way; only the pause between them is optional.
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // The pause after attempt 0 uses retryDelayMillis(1), and no pause follows the final
            // attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // Dispatch runs only when an error was recorded, on the main dispatcher.
    if (autoHandError) withContext(Dispatchers.Main.immediate) { lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialErrorHandler) } }
    finalResponse.apiError = lastApiError
    return finalResponse
}
