/*
 * Fetches one page of a room's member list and retries failed attempts up to a configured limit.
 * Each attempt either returns a successful response at once or records the latest failed response
 * together with its ApiError. When attempts run out, that error can be sent to ApiErrorDispatcher
 * on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    pageIndex: Int,
): ApiResponse<RoomMemberGroupUserListModel> {
    var lastResponse = ApiResponse.empty<RoomMemberGroupUserListModel>()
    var apiError: ApiError? = null

    // Negative retry counts are clamped, so maxRetries 2 gives attempts 0, 1 and 2, and -1 gives a
    // single attempt.
    val totalAttempts = (config.retryCount.coerceAtLeast(0) + 1)
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.roomMemberTeamUserList(
                roomId,
                pageIndex
            )
            if (response.isSuccess) {
                return response
            }

            // The config chooses between the text mapped from the code and the server's message;
            // originalMessage keeps the server text either way.
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }

            apiError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }
            lastResponse = response
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logError { t }
            // Thrown errors become a response, so the result after the loop always has the same
            // shape.
            val mapped = fromThrowable<RoomMemberGroupUserListModel>(t)
            lastResponse = mapped
            apiError = mapped.apiError
        }

        // Waits before the next attempt only when the config asks for it; otherwise the next attempt starts at once
        val isLast = attempt == totalAttempts - 1
        if (!isLast && config.useBackoff) {
            // The delay index starts at 1 for the wait after the first attempt.
            delay(retryDelayMillis(attempt + 1))
        }
    }

    // Only the error from the final attempt survives, because every attempt overwrites apiError.
    val error = apiError

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            if (error != null) {
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    lastResponse.apiError = error
    return lastResponse
}
