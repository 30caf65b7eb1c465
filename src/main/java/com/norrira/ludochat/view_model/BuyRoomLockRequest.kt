/*
 * Buys a room lock for a shop id through the gateway repository, repeating the request until one
 * succeeds or the attempts run out. Each failed attempt, whether an unsuccessful response or an
 * exception converted to a response, replaces the kept response and ApiError. A success returns at
 * once with no error attached; otherwise the error may first be dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyLockModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun requestBuyLockWithRetry(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener,
    autoHandleError: Boolean,
    shopId:Int,
): ApiResponse<BuyLockModel> {
    var attempt = 0
    // Overwritten by every attempt, so the failure path returns the final attempt's response
    // rather than the first.
    var completeResponse = ApiResponse.empty<BuyLockModel>()
    var lastApiError: ApiError? = null

    // 至少执行一次 + 最大重试次数
    val totalAttempts = maxOf(0, config.retryCount) + 1

    while (attempt < totalAttempts) {
        try {
            val repo = RoomGatewayProtoRepository
            val response = repo.buyRoomLock(shopId)
            completeResponse = response

            if (response.isSuccess) {
                return response
            }

            // 构建 ApiError
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(response.code, message).apply {
                originalMessage = response.message
            }

        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            logError { throwable }
            val errorResponse = fromThrowable<BuyLockModel>(throwable)
            completeResponse = errorResponse
            lastApiError = errorResponse.apiError
        }

        attempt++
        // Without retryEnabled the next attempt starts immediately, with no delay
        if (attempt < totalAttempts && config.useBackoff) {
            // The delay is keyed on attempts already made, so 1 before the second attempt, and it
            // is skipped after the last attempt.
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandleError) {
        // Dispatch runs on the main dispatcher, without re-dispatching if already there, and is
        // skipped when the last error is null.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }

    completeResponse.apiError = lastApiError
    return completeResponse
}
