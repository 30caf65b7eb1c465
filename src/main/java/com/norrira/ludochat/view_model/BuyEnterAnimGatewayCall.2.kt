/*
 * Buys an in-room special item through the gateway, retrying failed attempts up to the configured
 * count with optional backoff between them. Each failure, whether a non-success reply or a thrown
 * exception, replaces the last recorded ApiError, while cancellation is rethrown untouched. When
 * autoHandError is set, that final error is dispatched on the main thread with the ignore-internal
 * handler, and it is always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * gateway 调用 + retry config + ignoreInternalHandle 派发
 */
internal class BuyEnterAnimGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopId: Int,
    private val useBirthdayDiscount: Int,
    private val useRoyalDiscount: Int,
    private val couponId: Int?
) {
    suspend operator fun invoke(): ApiResponse<BuyINRoomSpecialByUserIdReply> {
        var response: ApiResponse<BuyINRoomSpecialByUserIdReply> = ApiResponse.empty()
        var lastApiError: ApiError? = null
        // A negative maxRetries is clamped to 0, so there is always at least one attempt;
        // maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository.buyRoomSpecialByUserId(
                    shopId, useBirthdayDiscount, useRoyalDiscount, couponId
                )
                if (response.isSuccess) {
                    // Returns from invoke itself, ending the loop at the first success without
                    // dispatching or attaching an error.
                    return response
                }
                val message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastApiError = ApiError(response.code, message).apply {
                    originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // reported, converted to a response and retried.
                if (throwable is CancellationException) throw throwable
                logError { throwable }
                response = fromThrowable(throwable)
                lastApiError = response.apiError
            }
            // Every failed attempt is retried; back off first when the config asks for it.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                // After attempt 0 fails the wait is retryDelay(1); the last attempt never waits.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastApiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Reached only when every attempt failed, so this is the error from the final attempt.
        response.apiError = lastApiError
        return response
    }
}
