/*
 * Calls RoomGatewayProtoRepository.usedINRoomSpecialByUserId for one shopId and retries according
 * to the fetch policy. Each attempt either returns a success at once or records an ApiError, built
 * from the reply code or from a caught exception. Cancellation is rethrown instead of being
 * recorded. Once every attempt has failed, the last error can be passed to the global dispatcher
 * on the main thread, and it is attached to the returned response.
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
import com.norrira.proto.UsedINRoomSpecialByUserIdReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UsedEnterAnimSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopId:Int,
) {

    suspend operator fun invoke(): ApiResponse<UsedINRoomSpecialByUserIdReply> {

        var result: ApiResponse<UsedINRoomSpecialByUserIdReply> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A retryCount of zero or less still allows one attempt; a retryCount of 2 gives 3
        // attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.usedINRoomSpecialByUserId(shopId)
                if (result.isSuccess) {
                    return result
                }
                // originalMessage always keeps the server text, even when a local message replaces
                // it.
                lastError = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                ).also { error ->
                    error.originalMessage = result.message
                }
            } catch (e: Throwable) {
                // Rethrown so that cancelling the coroutine is not turned into an error response.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                result = fromThrowable(e)
                lastError = result.apiError
            }

            // Wait before the next attempt only when another one follows and backoff is enabled.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                // The delay index starts at 1, so the wait after the first attempt uses
                // retryDelayMillis(1).
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        // Reached only after every attempt failed, because a success returns earlier.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { apiError ->
                    ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        result.apiError = lastError
        return result
    }
}
