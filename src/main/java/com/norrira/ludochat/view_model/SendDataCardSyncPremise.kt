/*
 * Calls the room gateway for a room and prop, retrying failures per the fetch policy, and returns
 * the first successful response as is. Each failure, returned or thrown, replaces the saved error,
 * which after the last attempt may be dispatched on the main thread and is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

suspend fun sendDataCardSyncPremise(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    propId: Long,
): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
    var response = ApiResponse.empty<ShowRoomInternettrafficInfoReplyDataModel>()
    var gatewayError: ApiError? = null
    // One initial attempt plus the configured number of retries
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    // A retryCount of 2 gives three attempts; a negative count still gives one.
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.useKnapsackRoomPropsListByUser(roomId, propId)
            if (response.isSuccess) {
                return response
            }
            // The displayed message is the local text for the code or the server text, and the
            // server text is kept as originalMessage either way.
            gatewayError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            )
            gatewayError.originalMessage = response.message
        } catch (ce: CancellationException) {
            // Rethrown so cancellation stops the loop instead of being retried as a failure.
            throw ce
        } catch (t: Throwable) {
            runInRelease { t.printStackTrace() }
            response = fromThrowable(t)
            gatewayError = response.apiError
        }
        // Waits only between attempts, never after the last one.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(gatewayError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Attached whether or not the error was dispatched.
    response.apiError = gatewayError
    return response
}
