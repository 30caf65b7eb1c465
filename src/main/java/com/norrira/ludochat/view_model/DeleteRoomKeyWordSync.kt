/*
 * Deletes one keyword from the current room through the gateway repository, retrying failed calls
 * and returning the last reply. Each attempt either returns a successful reply at once or records
 * an ApiError, built from the reply's code or from the thrown exception. After the final failure,
 * the error may be dispatched on the main thread, and it is then attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.IntReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun RoomKeyWordBlackViewModel.deleteRoomKeyWordSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandleError: Boolean,
    id: Long
): ApiResponse<IntReply> {
    var response: ApiResponse<IntReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // This counts the first call plus the retries. A negative maxRetries is clamped to 0, so
    // maxRetries 2 gives 3 attempts and -1 gives 1.
    val totalAttempts = maxOf(config.retryCount, 0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.deleteRoomKeyWord(getRoomId(), id)
            response = resp
            // A successful reply is handed back as is, without error handling
            if (resp.isSuccess) {
                return resp
            }
            val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            apiError = ApiError(resp.code, message).apply {
                originalMessage = resp.message
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops here instead of being
            // reported and retried.
            if (t is CancellationException) throw t
            logError { t.toString() }
            val resp = fromThrowable<IntReply>(t)
            response = resp
            apiError = resp.apiError
        }

        // Backoff runs only between attempts, never after the last one, and gets the 1-based
        // number of the attempt that just failed.
        val isLastAttempt = attempt + 1 >= totalAttempts
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandleError) {
        // Main.immediate does not dispatch again when the code is already running on the main
        // thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
