/*
 * Fetches fast-enter room login data from the room gateway and returns the first successful
 * response, retrying up to a configured count. Each failed attempt overwrites the kept response
 * and error. A failure can be a non-success response or a thrown exception. After the last
 * attempt, the final error is optionally dispatched on the main thread and attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FastEnterRoomInfoRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val fastEnterRoomType: Int
) {
    suspend operator fun invoke(): ApiResponse<RoomLoginModel> {
        // Negative maxRetries is clamped to zero, so there is always at least one attempt; for
        // example, maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var lastApiError: ApiError? = null
        var lastResponse: ApiResponse<RoomLoginModel> = ApiResponse.empty()
        for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getFastEnterRoomInfo(fastEnterRoomType)
                lastResponse = response
                if (response.isSuccess) {
                    return response
                }
                lastApiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply {
                    this.originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets coroutine cancellation stop the loop instead of
                // being counted as a failed attempt.
                if (e is CancellationException) throw e
                logError(StackTracePrinter(e))
                lastResponse = fromThrowable(e)
                lastApiError = lastResponse.apiError
            }
            val nextAttempt = attempt + 1
            // Every attempt is made; the flag only decides whether to wait between them
            if (nextAttempt < maxAttempts && config.useBackoff) {
                // The wait is keyed by the upcoming attempt number, which starts at 1; no wait
                // follows the final attempt.
                delay(retryDelayMillis(nextAttempt).milliseconds)
            }
        }
        if (autoHandError) {
            // The handler runs on the main dispatcher; if no error was recorded, nothing is
            // dispatched.
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
                }
            }
        }
        // The returned response carries the last recorded error, replacing any apiError it already
        // had.
        lastResponse.apiError = lastApiError
        return lastResponse
    }
}
