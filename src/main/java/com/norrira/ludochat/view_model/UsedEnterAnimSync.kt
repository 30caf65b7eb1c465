/*
 * Fetches the user's used in-room special for a shop ID, retrying failed or throwing attempts as
 * the fetch policy allows and pausing between them when backoff is enabled. A success is returned
 * at once. Otherwise the last attempt's response is returned with its error attached, and that
 * error is optionally dispatched on the main thread first.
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun usedEnterAnimSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int
): ApiResponse<UsedINRoomSpecialByUserIdReply> {
    // Overwritten on every attempt, so only the final attempt's reply or failure survives the
    // loop.
    var response = ApiResponse.empty<UsedINRoomSpecialByUserIdReply>()
    var lastError: ApiError? = null
    // One initial attempt plus the configured number of retries
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val r = RoomGatewayProtoRepository.usedINRoomSpecialByUserId(shopId)
            response = r

            // An early success skips error dispatch and leaves the reply's apiError as received.
            if (r.isSuccess()) return r

            val msg = if (config.useLocalErrorMessage) r.codeToMsg() else r.message
            lastError = ApiError(r.code, msg).apply { originalMessage = r.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // With retryCount 2 there are three attempts, with delays of retryDelayMillis(1) and
        // retryDelayMillis(2) and no wait after the last one.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Only the final attempt's error reaches the handler, and it runs on the main dispatcher.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = lastError
    return response
}
