/*
 * Fetches the gift broadcast list, retrying failed or throwing attempts with optional backoff, and
 * returns the first success at once. If every attempt fails, the last response is returned
 * carrying the last error, which may first be dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftBroadcastListReply
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class GiftBroadcastSyncGateway(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {

    suspend fun invoke(): ApiResponse<GiftBroadcastListReply> {
        var result = ApiResponse.empty<GiftBroadcastListReply>()
        var apiError: ApiError? = null
        // One initial attempt plus the configured number of retries
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { attempt ->
            try {
                val r = RoomGatewayProtoRepository.giftBroadcastList()
                result = r
                // A success returns straight out of invoke, so no error is attached or dispatched.
                if (r.isSuccess()) return r
                apiError = ApiError(
                    r.code,
                    if (config.useLocalErrorMessage) r.codeToMsg() else r.message
                ).apply { originalMessage = r.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
                // failed attempt.
                if (e is CancellationException) throw e
                logError { e.printStackTrace() }
                val t = fromThrowable<GiftBroadcastListReply>(e)
                result = t
                apiError = t.apiError
            }
            // No wait follows the last attempt: with maxRetries 2 there are 3 attempts, with waits
            // of backoffDelay(1) and backoffDelay(2) between them.
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                val err = apiError ?: return@withContext
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
        // Only the final attempt's response and error reach the caller.
        result.apiError = apiError
        return result
    }
}
