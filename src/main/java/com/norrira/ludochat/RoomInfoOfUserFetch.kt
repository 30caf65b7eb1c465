/*
 * Fetches a user's room info from the gateway repository, retrying failed or throwing attempts as
 * the fetch policy allows, with optional backoff. A success returns at once; otherwise the last
 * error may be dispatched on the main thread and is attached to the last response.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel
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

internal class RoomInfoOfUserFetch(
    private val config : FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uid: Long,
) {
    suspend operator fun invoke(): ApiResponse<RoomInfoOfUserModel> {
        var lastResponse: ApiResponse<RoomInfoOfUserModel> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retry count is treated as zero, so at least one attempt runs; a retryCount of
        // 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until attempts) {
            try {
                lastResponse = RoomGatewayProtoRepository.roomInfoOfUser(uid)
                if (lastResponse.isSuccess) return lastResponse
                // The message is either the locally mapped text for the code or the server's text,
                // and the server text is kept as originalMessage.
                lastError = ApiError(
                    code = lastResponse.code,
                    message = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                ).also { it.originalMessage = lastResponse.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of retrying.
                if (e is CancellationException) throw e
                runInRelease(StackTraceLogger(e))
                lastResponse = fromThrowable(e)
                lastError = lastResponse.apiError
            }
            // There is no wait after the final attempt; attempt 0 waits retryDelayMillis(1).
            if (attempt < attempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }
        if (autoHandError) {
            // Dispatch runs on the main thread, without re-dispatching if already there.
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchAction(apiError = lastError, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }
        lastResponse.apiError = lastError
        return lastResponse
    }
}
