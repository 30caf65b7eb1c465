/*
 * Sets a room's member team name through the gateway, retrying a failed or throwing call until it
 * succeeds or the attempts run out. A success is returned at once. Otherwise the last attempt's
 * response and ApiError are kept, optionally passed to the error handler on the main thread, and
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

suspend fun syncRoomMemberTeamName(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long, finalName: String,
): ApiResponse<String> {
    var response: ApiResponse<String> = ApiResponse.empty()
    var apiError: ApiError? = null

    // Negative retry counts are clamped so the call always runs at least once; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // Retries the call, waiting between attempts when the config allows it.
    repeat(maxAttempts) { retryIndex ->

        try {
            response = RoomGatewayProtoRepository.editRoomMemberTeamName(
                roomId,
                finalName)

            if (response.isSuccess()) {
                return response
            }
            // With code translation on, the message comes from the response code, and the raw
            // server message is still kept in originalMessage.
            val responseMsg = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }

            apiError = ApiError(code = response.code, message = responseMsg).apply {
                originalMessage = response.message
            }

        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        // No wait follows the last attempt, and the delay index starts at 1 for the wait after the
        // first attempt.
        if (retryIndex + 1 < maxAttempts && config.useBackoff) {
            val uiDelay = retryDelayMillis(retryIndex + 1).milliseconds
            delay(uiDelay)
        }
    }

    // This is reached only after every attempt has failed, so apiError holds the last failure.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
