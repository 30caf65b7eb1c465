/*
 * Buys a room lock for one shop id by calling the repository in a retry loop and returning the
 * first successful response at once. A failed response or a thrown exception replaces the
 * remembered response and error, while coroutine cancellation is rethrown. An optional backoff
 * delay runs between attempts. Once every attempt fails, the last error can be sent to the shared
 * dispatcher on the main thread.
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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BuyRoomLockSyncPremiseGateway(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopId: Int,
) {
    suspend fun execute(): ApiResponse<BuyLockModel> {
        var lastResponse: ApiResponse<BuyLockModel> = ApiResponse.empty()
        var lastApiError: ApiError? = null
        // Negative retry counts are clamped, so at least one attempt always runs; for example,
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // Retry until success; the last failure is attached to the returned response.
        repeat(maxAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.buyRoomLock(shopId)
                if (response.isSuccess) return response
                lastApiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                )
                lastApiError?.originalMessage = response.message
                lastResponse = response
            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation from being turned into an error response
                // and retried.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                val fallback = fromThrowable<BuyLockModel>(e)
                lastResponse = fallback
                lastApiError = fallback.apiError
            }

            // No delay follows the final attempt; after attempt 0 the wait is retryDelayMillis(1).
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        // The dispatcher is reached only when every attempt failed and autoHandError is set, and
        // it is called on the main dispatcher.
        if (autoHandError) withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
        lastResponse.apiError = lastApiError
        return lastResponse
    }
}
