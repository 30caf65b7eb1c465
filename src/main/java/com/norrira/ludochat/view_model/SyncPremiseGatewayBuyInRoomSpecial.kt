/*
 * Buys a room special through the gateway repository, retrying failed or throwing calls and
 * optionally waiting between attempts. Each failed attempt records its response and an ApiError,
 * while a successful response returns at once. After the last attempt, the final error may go to
 * the shared error dispatcher, and the last response is returned with that error attached.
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
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGatewayBuyInRoomSpecial(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
    useBirthdayDiscount: Int,
    useRoyalDiscount: Int,
    couponId: Int?,
): ApiResponse<BuyINRoomSpecialByUserIdReply> {
    var lastResponse: ApiResponse<BuyINRoomSpecialByUserIdReply> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A retry count of 3 gives 4 attempts, and a negative count is clamped so at least one call is
    // made.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.buyInRoomSpecialByUserId(
                shopId,
                useBirthdayDiscount,
                useRoyalDiscount,
                couponId)

            lastResponse = response

            if (response.isSuccess) {
                return response
            }

            // The server's message is kept in originalMessage even when message is replaced by the
            // local text for the code.
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }

        } catch (e: Throwable) {
            // Cancellation must propagate instead of being turned into an error response
            if (e is CancellationException) {
                throw e
            }
            runInRelease(StackTracePrinter(e))
            // Any other exception becomes a response, so the loop goes on to the next attempt
            // instead of failing.
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }

        // No delay follows the final attempt, and the backoff delay is keyed by the attempt number
        // counted from 1.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Handling runs on the main dispatcher, and nothing is dispatched when no error was
        // recorded.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The stored error replaces whatever apiError the last response held.
    return lastResponse.apply { apiError = lastError }
}
