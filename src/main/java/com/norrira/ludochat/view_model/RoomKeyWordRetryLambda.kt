/*
 * Calls setRoomKeyWord with the view model's saved value and a keyword, retrying failed replies or
 * thrown errors up to the policy's retry count, with optional backoff between attempts. The first
 * successful reply returns at once. Otherwise the last response is returned carrying the last
 * ApiError, which is also dispatched on the main thread when autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.SetRoomKeyWordReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun RoomKeyWordBlackViewModel.retryRoomKeyWordSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    keyWord: String,
): ApiResponse<SetRoomKeyWordReply> {
    var lastResponse: ApiResponse<SetRoomKeyWordReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // One initial attempt plus the configured number of retries
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    // A retryCount of 2 gives 3 attempts, and a negative count still gives one.
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            lastResponse = RoomGatewayProtoRepository.setRoomKeyWord(
                getSavedValue(),
                keyWord
            )
            if (lastResponse.isSuccess) {
                return lastResponse
            }
            // An unsuccessful reply becomes an ApiError whose message is either local text for the
            // code or the server's text, while originalMessage always keeps the server's text.
            apiError = ApiError(
                code = lastResponse.code,
                message = if (config.useLocalErrorMessage) {
                    lastResponse.codeToMsg()
                } else {
                    lastResponse.message
                }
            ).apply { originalMessage = lastResponse.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            lastResponse = fromThrowable<SetRoomKeyWordReply>(e)
            apiError = lastResponse.apiError
        }
        // Delays happen only between attempts, never after the last one.
        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError.dispatch(gatewayErrorIgnoreInternalHandle)
        }
    }
    lastResponse.apiError = apiError
    return lastResponse
}
