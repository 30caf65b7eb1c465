/*
 * Fetches the room theme a shop has in use through the gateway repository, retrying after
 * failures. Each failed attempt, whether a non-success reply or a thrown error, overwrites the
 * previous response and error, so only the last attempt's failure is kept. When autoHandError is
 * set, that error is dispatched on the main thread before being attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UsedRoomThemeByShopIdReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShopViewModelSetCardThemeIdGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopId: Int,
) {
    suspend operator fun invoke(): ApiResponse<UsedRoomThemeByShopIdReply> {
        var response = ApiResponse.empty<UsedRoomThemeByShopIdReply>()
        var errorInfo: ApiError? = null

        // A negative retryCount still allows one call: retryCount 2 gives 3 attempts, and -1 gives
        // 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.setCardThemeId(shopId)
                // A success returns at once, with no error dispatch and no change to its apiError.
                if (response.isSuccess) return response

                val apiCode = response.code
                // Either way, originalMessage keeps the raw server message.
                val apiMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                errorInfo = ApiError(code = apiCode, message = apiMessage)
                    .also { err -> err.originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting as a failed
                // attempt and being retried.
                if (e is CancellationException) throw e

                logError { e.stackTraceToString() }

                response = fromThrowable(e)
                errorInfo = response.apiError
            }

            // 如果还有剩余重试次数，且配置中说要延迟，则 delay
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                // The delay is chosen by the number of the next attempt, 1 after the first
                // failure.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }


        if (autoHandError) {
            // The immediate dispatcher skips a redispatch when the caller is already on the main
            // thread.
            withContext(Dispatchers.Main.immediate) {
                ShopViewModelSetCardThemeIdSpecialErrorCall(
                    apiError = errorInfo,
                    specialHandler = gatewayErrorIgnoreInternalHandle
                )()
            }
        }

        // Only the last attempt's error is attached.
        response.apiError = errorInfo
        return response
    }
}
