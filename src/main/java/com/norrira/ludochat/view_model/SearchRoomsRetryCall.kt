/*
 * Fetches one page of rooms for a search term, retrying failed or throwing attempts with optional
 * backoff between them. A non-success result gets an ApiError whose message comes from its code
 * when config asks, keeping the raw message as originalMessage. Exceptions other than cancellation
 * are reported and turned into a response. A success returns at once; otherwise the last response
 * comes back with the last error attached, after that error is optionally dispatched on the main
 * thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class SearchRoomsRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val searchValueUnicode: String,
    private val pageIndex: Int,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomInfoModel>> {
        var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        var lastApiError: ApiError? = null
        // One initial attempt plus the configured number of retries
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        // A maxRetries of 2 gives attempts 0, 1 and 2; a negative value is clamped, so attempt 0
        // still runs.
        for (attempt in 0 until totalAttempts) {
            try {
                val response = RoomGatewayProtoRepository
                    .searchRooms(searchValueUnicode, pageIndex)
                    .also { result ->
                        lastApiError = if (result.isSuccess()) null else ApiError(
                            result.code,
                            if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                        ).also { err -> err.originalMessage = result.message }
                    }

                if (response.isSuccess()) return response

                lastResponse = response
            } catch (t: Throwable) {
                // Rethrowing cancellation stops it from being counted as a failed attempt and
                // retried.
                if (t is CancellationException) throw t
                logError(StackTracePrinter(t))
                lastResponse = fromThrowable(t)
                lastApiError = lastResponse.apiError
            }

            // Wait before the next attempt only when another one follows
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                // The retry number passed is 1-based; with three attempts, waits follow only
                // attempts 0 and 1.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                handleError(lastApiError)
            }
        }
        return lastResponse.also { response ->
            response.apiError = lastApiError
        }
    }

    private fun handleError(error: ApiError?) {
        val apiError = error ?: return
        ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorHandler)
    }
}
