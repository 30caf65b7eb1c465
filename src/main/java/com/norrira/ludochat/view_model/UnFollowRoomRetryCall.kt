/*
 * Repeats a followRoom gateway call for one room until it succeeds or the attempts run out,
 * optionally pausing between attempts. Each failed attempt, whether a non-success response or a
 * thrown exception, replaces the kept response and error, so only the last failure is reported.
 * When autoHandError is set, that error goes to the listener on the main dispatcher before the
 * response is returned with it attached.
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UnFollowRoomRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {
    suspend fun run(): ApiResponse<Int> {
        var lastResponse: ApiResponse<Int> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retryCount is clamped to zero, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val apiResponse = RoomGatewayProtoRepository.followRoom(
                    roomId,
                    1)
                lastResponse = apiResponse
                if (apiResponse.isSuccess) {
                    return apiResponse
                }
                // The shown text comes from codeToMsg() or the server message, but the server
                // message is kept as originalMessage either way.
                val errorText = if (config.useLocalErrorMessage) {
                    apiResponse.codeToMsg()
                } else {
                    apiResponse.message
                }
                lastError = ApiError(
                    code = apiResponse.code,
                    message = errorText,
                ).apply { originalMessage = apiResponse.message }
            } catch (exception: Throwable) {
                // Cancellation propagates; any other failure becomes this attempt's response.
                if (exception is CancellationException) {
                    throw exception
                }
                runInRelease { exception.printStackTrace() }
                // The exception is turned into a response, and that response's apiError becomes
                // this attempt's error.
                val fallback = fromThrowable<Int>(exception)
                lastResponse = fallback
                lastError = fallback.apiError
            }

            // No wait follows the final attempt: with 3 attempts, waits use retryDelayMillis(1)
            // and retryDelayMillis(2) only.
            val shouldBackoff = (attempt + 1) < maxAttempts && config.useBackoff
            if (shouldBackoff) {
                delay(retryDelayMillis((attempt + 1)).toLong())
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    gatewayErrorIgnoreInternalHandle.onApiError(it)
                }
            }
        }

        // The failure's error is attached to the returned response, so callers see it even when
        // autoHandError is off.
        return lastResponse.also {
            it.apiError = lastError
        }
    }
}
