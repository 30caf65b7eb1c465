/*
 * Fetches the contribution room day rank from the gateway, retrying on failure and returning the
 * first successful response directly. Each failed attempt, whether a non-success response or a
 * thrown error, replaces the shared response and error. Once attempts run out, the last error may
 * go to the app-wide handler and is attached to the returned response.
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
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewayContributeRoomDayRank(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    requestBody: SingleBarDaylistIn
): ApiResponse<SingleBarDaylistOut> {
    var response: ApiResponse<SingleBarDaylistOut> = ApiResponse.Companion.empty()
    var error: ApiError? = null
    // A negative retry count still allows one attempt, and a retry count of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getContributeRoomDayRank(requestBody)
            // Returning here skips the error handler.
            if (response.isSuccess) return response
            error = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation from being counted as a retryable failure.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            response = fromThrowable(e)
            error = response.apiError
        }
        // No delay follows the final attempt.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    // The handler runs on the main dispatcher.
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        error?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
        }
    }
    return response.also { it.apiError = error }
}
