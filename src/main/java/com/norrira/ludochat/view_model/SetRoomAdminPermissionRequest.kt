/*
 * Sends one room-admin permission change to the gateway, retrying failed calls, and returns the
 * first successful response. If every attempt fails, it returns the last response with its error
 * attached. Error dispatch on the main thread happens only when autoHandError is set.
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

class SetRoomAdminPermissionRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val authCode: Long,
    private val enabled: Long,
) {
    /** Calls the gateway with retries; the last error is optionally handled on the main thread. */
    suspend fun invoke(): ApiResponse<String> {
            var lastError: ApiError? = null
            var result = ApiResponse.empty<String>()
            // A negative retryCount becomes zero, so at least one call is always made; for
            // example, retryCount 2 gives 3 attempts.
            val attempts = config.retryCount.coerceAtLeast(0) + 1
            for (attempt in 0 until attempts) {
                try {
                    result = RoomGatewayProtoRepository.setRoomAdminPermission(roomId, authCode, enabled)
                    if (result.isSuccess) return result
                    // With useLocalErrorMessage the shown text comes from codeToMsg, while the
                    // server's text is kept in originalMessage.
                    lastError = ApiError(result.code, if (config.useLocalErrorMessage) result.codeToMsg() else result.message).also { it.originalMessage = result.message }
                } catch (t: Throwable) {
                    // Cancellation is rethrown so that the coroutine stops, rather than the
                    // cancellation being retried or reported as an API error.
                    if (t is CancellationException) throw t
                    runInRelease { t.printStackTrace() }
                    result = fromThrowable(t)
                    lastError = result.apiError
                }
                // No delay follows the final attempt. retryDelayMillis gets the 1-based number of
                // the attempt that comes next.
                if (attempt + 1 < attempts && config.useBackoff) delay(retryDelayMillis(attempt + 1))
            }
            if (autoHandError) {
                withContext(Dispatchers.Main.immediate) {
                    dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
                }
            }
            // The returned response always carries the error from the last failed attempt.
            result.apiError = lastError
            return result
        }
}
