/*
 * Buys a room lock for a shop through the gateway repository, retrying up to the policy's retry
 * count and optionally waiting between attempts. Each failed response or caught exception replaces
 * the remembered response and error, while the first success is returned at once with no error
 * dispatched. Once every attempt has failed, the last error can be passed to the global dispatcher
 * on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.BuyLockModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun buyRoomLockWithRetry(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<out BuyLockModel> {
    var lastResponse: ApiResponse<out BuyLockModel> = ApiResponse.empty()

    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // a retry count of 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.buyRoomLock(shopId)
            lastResponse = response
            if (response.isSuccess) {
                return response // Success is returned as is, without dispatching an error
            } else {
                // Failure logic
                lastError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancellation is neither turned into a failed response nor retried.
            throw cancellation // Propagate coroutine cancellation
        } catch (throwable: Throwable) {
            // Exception logic
            runInRelease(ThrowablePrinter(throwable))

            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }

        // Wait for the next attempt if needed
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // No wait follows the final attempt; the delay is based on the number of attempts
            // already made.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // Dispatch error if needed
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Nothing is dispatched when no error was recorded.
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) }
        }
    }
    // Overwrites the response's own error with the last recorded one.
    return lastResponse.also { it.apiError = lastError }
}
