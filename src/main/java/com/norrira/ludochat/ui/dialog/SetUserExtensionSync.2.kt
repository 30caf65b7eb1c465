/*
 * Sets a user extension value through the room gateway, retrying on failure and returning the
 * first successful response. Each failed attempt, whether a non-success reply or a thrown
 * exception, replaces the remembered response and ApiError. Cancellation is rethrown at once.
 * After every attempt has failed, the last error can be dispatched on the main thread, and it is
 * attached to the returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class SetUserExtensionSync(
    private val config:                         FetchPolicy,
    private val errorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError:                  Boolean,
    private val targetValue:                           Int
) {

    suspend fun execute(): ApiResponse<out RoomCenterDefBoolReply> {
        var lastResponse: ApiResponse<out RoomCenterDefBoolReply> = ApiResponse.empty()
        var lastApiError:             ApiError?          = null
        // A negative retryCount is clamped to zero, so there is always at least one attempt; for
        // example, retryCount 2 gives 3 attempts.
        val maxAttempts                                   = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.setUserExtension(targetValue, 2)
                lastResponse = response
                if (response.isSuccess) {
                    return response
                }
                val code     = response.code
                val msg      = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                val apiError = ApiError(code, msg)
                // The server's own text is kept even when the displayed message is mapped locally.
                apiError.originalMessage = response.message
                lastApiError = apiError
            } catch (e: Throwable) {
                // Rethrowing lets coroutine cancellation stop the loop instead of being counted as
                // a failed attempt.
                if (e is CancellationException) throw e
                runInRelease(StackTracePrinter(e))
                val errResp: ApiResponse<out RoomCenterDefBoolReply> = fromThrowable(e)
                lastResponse = errResp
                lastApiError = errResp.apiError
            }

            // There is no pause after the final attempt, and the delay is looked up by the 1-based
            // number of the attempt just finished.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastApiError, errorIgnoreInternalHandle)
            }
        }
        // The error from the last attempt is attached whether or not it was dispatched.
        lastResponse.apiError = lastApiError
        return lastResponse
    }
}
