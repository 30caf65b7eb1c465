/*
 * Enters a random room through the room gateway and retries up to the configured count, returning
 * the first successful response at once. Each failed response or thrown error is turned into an
 * ApiError, and only the most recent one is kept. Once every attempt has failed, that error can be
 * dispatched on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomRandomModel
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

class EnterRandomRoomGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<RoomRandomModel> {
        var lastResponse = ApiResponse.empty<RoomRandomModel>()
        var lastError: ApiError? = null
        // A retryCount of 3 gives 4 attempts; a negative count still gives one attempt.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.enterRandomRoom()
                if (response.isSuccess) {
                    return response
                }
                lastResponse = response
                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        // Message text comes from the code locally or from the server, as
                        // configured.
                        response.codeToMsg()
                    } else {
                        response.message
                    },
                ).apply {
                    // Keeps the server's text even when a local message replaced it.
                    originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it stops the loop instead of counting as a failed
                // attempt.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                // The error response built from the throwable becomes the returned response, and
                // its apiError becomes the kept error.
                lastError = fromThrowable<RoomRandomModel>(e).also {
                    lastResponse = it
                }.apiError
            }

            // The backoff is computed from the number of attempts made so far.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                // There is no wait after the final attempt, so 4 attempts wait with
                // retryDelayMillis(1), (2) and (3).
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // The handler runs on the main dispatcher, and only when an error was recorded.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        lastResponse.apiError = lastError
        return lastResponse
    }
}
