/*
 * Leaves a room through the gateway, retrying failed calls as the config allows. The first success
 * returns at once; otherwise the last failure is returned with its error, optionally handed to the
 * handler on the main thread.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class UnJoinRoomGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val type: Int
) : suspend () -> ApiResponse<String> {
    override suspend fun invoke(): ApiResponse<String> {
        var remoteResponse = ApiResponse.empty<String>()
        var remoteError: ApiError? = null
        // A negative retry count is clamped, so there is always at least one attempt; a count of 2
        // gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(totalAttempts) {
            try {
                remoteResponse = RoomGatewayProtoRepository.unJoinBar(roomId,type)
                if (remoteResponse.isSuccess) {
                    return remoteResponse
                }
                val errorCode = remoteResponse.code
                val errorMessage = if (config.useLocalErrorMessage) remoteResponse.codeToMsg() else remoteResponse.message
                remoteError = ApiError(errorCode,errorMessage).apply {
                    // The raw server message is kept even when the code-derived text replaces it.
                    originalMessage = remoteResponse.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed attempt.
                if (t is CancellationException) {
                    throw t
                }
                logError { t }
                remoteResponse = fromThrowable(t)
                remoteError = remoteResponse.apiError
            }
            // Wait before the next attempt only when the config asks for it
            if (it + 1 < totalAttempts && config.useBackoff) {
                // After attempt 0 fails this waits retryDelay(1); the final attempt never waits.
                delay(retryDelayMillis(it + 1))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(remoteError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // Only failures reach here; the response carries the error from the last attempt.
        remoteResponse.apiError = remoteError
        return remoteResponse
    }
}
