/*
 * Calls the room gateway purchase until a reply reports success or the attempts allowed by the
 * fetch policy run out. Each failed attempt, whether an unsuccessful reply or a thrown error,
 * replaces the remembered last error. The returned response is from the final attempt, with that
 * error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Retries the purchase call; the last error is reported on the main thread when autoHandError is set.
internal suspend fun buyInRoomSpecialWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
    useBirthdayDiscount: Int,
    useRoyalDiscount: Int,
    couponId: Int?
): ApiResponse<BuyINRoomSpecialByUserIdReply> {
    var response = ApiResponse.empty<BuyINRoomSpecialByUserIdReply>()
    var lastError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.buyInRoomSpecialByUserId(
                shopId,
                useBirthdayDiscount,
                useRoyalDiscount,
                couponId
            )
            if (response.isSuccess) {
                return response
            }
            // Keeps the server's own text in originalMessage even when a locally mapped message is
            // chosen.
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation ends the loop instead of counting as a
            // failed attempt.
            throw cancellation
        } catch (throwable: Throwable) {
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            lastError = response.apiError
        }
        // No wait follows the last attempt; with 3 attempts the waits are retryDelayMillis(1) and
        // retryDelayMillis(2).
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Overwrites any error on the last response with the remembered one.
    response.apiError = lastError
    return response
}
