/*
 * Fetches a user's in-room special items from the room gateway by shop id, retrying up to a
 * configured number of extra attempts and returning the first successful response at once. Both
 * returned and thrown failures become an ApiError. The last one is attached to the final response
 * and, when autoHandError is set, passed to the error handler on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UsedINRoomSpecialByUserIdReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

class UsedEnterAnimSyncPremiseGateway {

    companion object {
        suspend fun usedEnterAnimSyncPremiseGateway(
            config: FetchPolicy,
            gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
            autoHandError: Boolean,
            shopId: Int
        ): ApiResponse<UsedINRoomSpecialByUserIdReply> {
            return with(this) {
                var result = ApiResponse.empty<UsedINRoomSpecialByUserIdReply>()
                var lastError: ApiError? = null
                // maxRetries is clamped at zero, so -2 still gives one attempt, while 3 gives four
                // attempts.
                val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
                // Every attempt is made; the delay between attempts is only applied when enabled.
                for (attempt in 0 until maxAttempts) {
                    try {
                        result =
                            RoomGatewayProtoRepository.usedINRoomSpecialByUserId(shopId)
                        // return@with leaves the whole block, so a success skips the error handler
                        // and keeps its own apiError.
                        if (result.isSuccess) return@with result
                        val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                        lastError = ApiError(result.code, msg).apply {
                            originalMessage = result.message
                        }
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so the coroutine stops instead of being
                        // reported and retried.
                        if (e is CancellationException) throw e
                        logError { e.toString() }
                        result = fromThrowable<UsedINRoomSpecialByUserIdReply>(e)
                        val apiError = result.apiError
                        lastError = apiError
                    }
                    // No wait follows the final attempt. After attempt index 0 the wait is
                    // retryDelay(1).
                    if (attempt + 1 >= maxAttempts || !config.useBackoff) continue
                    kotlinx.coroutines.delay(
                        retryDelayMillis(
                            attempt + 1
                        ).milliseconds
                    )
                }
                if (autoHandError) {
                    // Main.immediate runs the handler without redispatching when the caller is
                    // already on the main thread.
                    withContext(Dispatchers.Main.immediate) {
                        dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
                    }
                }
                // The response from the last failed attempt is returned, carrying the last error.
                result.apiError = lastError
                result
            }
        }
    }
}
