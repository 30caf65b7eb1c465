/*
 * Runs the in-room purchase request up to retryCount + 1 times and returns the first successful
 * response at once. Each failed attempt, whether a non-success reply or a thrown exception,
 * replaces the remembered last error. An optional backoff delay separates attempts. Once every
 * attempt has failed, the last error can be sent to the global error handler, and it is attached
 * to the final response.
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

/**
 * 对单次 [RoomGatewayProtoRepository.buyInRoomSpecialByUserId] 调用做带退避重试。
 */
internal suspend inline fun buyEnterAnimRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
    useBirthdayDiscount: Int,
    useRoyalDiscount: Int,
    couponId: Int?
): ApiResponse<BuyINRoomSpecialByUserIdReply> {
    var response: ApiResponse<BuyINRoomSpecialByUserIdReply> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative retryCount counts as zero, so retryCount 2 gives three attempts, numbered 0 to 2.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            response = RoomGatewayProtoRepository.buyInRoomSpecialByUserId(
                shopId = shopId,
                useBirthdayDiscount = useBirthdayDiscount,
                useRoyalDiscount = useRoyalDiscount,
                couponId = couponId
            )
            // This is a non-local return from the inline repeat, so a success skips error
            // dispatch.
            if (response.isSuccess) return response

            // originalMessage keeps the server text even when a local message replaces it.
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being retried.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastError = response.apiError
        }

        // No delay follows the last attempt; with retryCount 2, the waits use retryDelayMillis(1)
        // and then retryDelayMillis(2).
        if (attempt < config.retryCount.coerceAtLeast(0)) {
            if (config.useBackoff) {
                delay((retryDelayMillis(attempt + 1)).milliseconds)
            }
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This replaces any apiError the last response already carried.
    response.apiError = lastError
    return response
}
