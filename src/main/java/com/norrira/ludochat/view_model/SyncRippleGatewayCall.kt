/*
 * Calls RoomGatewayProtoRepository.setUserMicWave with the ripple type and retries according to
 * the FetchPolicy until a reply succeeds. A failed reply or a thrown error becomes an ApiError,
 * and each attempt overwrites the error kept from the one before. If every attempt fails, the last
 * error can be passed to ApiErrorDispatcher on the main dispatcher. The final response is then
 * returned carrying that error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SyncRippleGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val rippleType: Int,
) {

    suspend fun execute(): ApiResponse<RoomCenterDefBoolReply> {
        var response: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // One initial attempt plus the configured number of retries.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(times = totalAttempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository.setUserMicWave(rippleType)
                if (response.isSuccess) {
                    // A success returns at once, so no error is dispatched and apiError is not set
                    // on the response.
                    return response
                }

                val code = response.code
                val message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                apiError = ApiError(code, message).also {
                    it.originalMessage = response.message
                }
            } catch (cause: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being retried as a
                // failure.
                if (cause is CancellationException) throw cause
                runInRelease { ErrorPrintAction(cause).printStack() }
                response = fromThrowable(cause)
                apiError = response.apiError
            }

            // return@repeat ends only this iteration: without backoff the remaining attempts run
            // back to back, and the last attempt never waits.
            if (attempt + 1 >= totalAttempts || !config.useBackoff) {
                return@repeat
            }
            // With 3 attempts, this waits retryDelayMillis(1) after the first and
            // retryDelayMillis(2) after the second.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // The returned response carries the error from the latest attempt.
        return response.also { lastResponse ->
            lastResponse.apiError = apiError
        }
    }
}
