/*
 * Fetches a room prop from the gateway with bounded retries and returns the first successful
 * reply. Each failed attempt, whether an error reply or a thrown exception, overwrites the kept
 * response and error, so only the last failure is reported. When autoHandError is set, that error
 * is dispatched on the main thread before the response is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ClassDataReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal class PinningCardSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val propId: Long,
) {
    suspend operator fun invoke(): ApiResponse<ClassDataReplyDataModel> {
        var response: ApiResponse<ClassDataReplyDataModel> = ApiResponse.empty()
        var apiError: ApiError? = null
        // maxRetries is clamped so at least one attempt always runs: a value of -1 gives 1
        // attempt, and 2 gives 3.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository.generalUseKnapsackRoomProps(roomId, propId, 3)
                if (response.isSuccess) {
                    return response
                }
                // useCodeMessage selects a message derived from the response code instead of the
                // server text, while originalMessage keeps the server text either way.
                val msg =
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(response.code, msg).also {
                    it.originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops; every other throwable is logged
                // and converted into an error response.
                if (e is CancellationException) throw e
                logError { e.stackTraceToString() }
                val errResp: ApiResponse<ClassDataReplyDataModel> = fromThrowable(e)
                response = errResp
                apiError = errResp.apiError
            }
            // Back off before the next attempt only when the config allows retrying
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                // retryDelay receives the 1-based retry number, so the wait after the first
                // attempt uses 1.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            } else {
                return@repeat
            }
        }

        if (autoHandError) {
            // Main.immediate runs the block without re-dispatching when already on the main
            // thread.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Reached only after every attempt failed, so the last error is attached to the last
        // response.
        response.apiError = apiError
        return response
    }
}
