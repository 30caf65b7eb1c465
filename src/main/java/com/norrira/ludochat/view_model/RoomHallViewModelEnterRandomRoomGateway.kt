/*
 * Fetches a random room from the gateway repository, retrying failed or throwing attempts
 * according to FetchPolicy with optional backoff between them. After all attempts fail, it can
 * dispatch the last error on the main thread, and it returns the final response with that error
 * attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomRandomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class RoomHallViewModelEnterRandomRoomGateway(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean
) {
    /**
     * Returns as soon as an attempt succeeds; otherwise makes every attempt, so maxRetries 2 gives
     * three fetches, and returns the last response.
     */
    suspend operator fun invoke(): ApiResponse<RoomRandomModel> {
        var lastApiError: ApiError? = null
        var result = ApiResponse.empty<RoomRandomModel>()
        // One initial attempt plus up to maxRetries retries, with optional backoff in between.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until totalAttempts) {
            try {
                result = RoomGatewayProtoRepository.enterRandomRoom()
                if (result.isSuccess) return result
                val code = result.code
                // The failed response is kept as result, and its raw message is preserved as
                // originalMessage even when a code-derived message is shown.
                val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                lastApiError = ApiError(code, message).apply {
                    originalMessage = result.message
                }
            } catch (t: Throwable) {
                // Rethrown so that coroutine cancellation ends the whole call instead of counting
                // as a failed attempt.
                if (t is CancellationException) throw t
                logError { t.toString() }
                result = fromThrowable(t)
                lastApiError = result.apiError
            }
            val attemptsUsed = attempt + 1
            // Never waits after the final attempt; the backoff grows with attempts used, 1 after
            // the first failure.
            if (attemptsUsed < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attemptsUsed).milliseconds)
            }
        }
        if (autoHandError) {
            // The dispatch runs on the main dispatcher, while the caller suspends until it
            // finishes.
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        result.apiError = lastApiError
        return result
    }
}
