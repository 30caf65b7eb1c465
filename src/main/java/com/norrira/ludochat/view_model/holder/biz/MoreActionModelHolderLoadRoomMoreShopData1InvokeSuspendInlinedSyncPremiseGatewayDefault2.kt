/*
 * Fetches room shop data from the gateway with retries and returns the first successful response.
 * Each failed response or thrown exception replaces the kept response and error, so only the last
 * attempt's result survives. When every attempt fails, that error may go to the global dispatcher
 * and is attached to the returned response.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.model.RoomMoreActionShopData
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MoreActionModelHolderLoadRoomMoreShopData1InvokeSuspendInlinedSyncPremiseGatewayDefault2(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    private val autoHandError: Boolean,
) {
    public suspend operator fun invoke(): ApiResponse<RoomMoreActionShopData> {
        var resp: ApiResponse<RoomMoreActionShopData> = ApiResponse.empty()
        var error: ApiError? = null
        // One initial attempt plus the configured number of retries
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(totalAttempts) { attempt ->
            try {
                val response0 = RoomGatewayProtoRepository.getRoomMoreActionShopData()
                resp = response0
                if (response0.isSuccess()) {
                    // Success leaves invoke at once, skipping later attempts and error dispatch.
                    return response0
                }
                error = ApiError(
                    response0.code,
                    if (config.useLocalErrorMessage) response0.codeToMsg() else response0.message,
                ).apply {
                    originalMessage = response0.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than retrying.
                if (e is CancellationException) throw e
                runOnMain { e.printStackTrace() }
                resp = fromThrowable(e)
                error = resp.apiError
            }
            // No wait follows the final attempt; with 3 attempts the waits are retryDelay(1) and
            // retryDelay(2).
            if (attempt + 1 < totalAttempts) {
                if (config.useBackoff) {
                    delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
                }
            }
        }
        // Dispatch runs on the main dispatcher only when autoHandError is set.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                error?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        resp.apiError = error
        return resp
    }
}
