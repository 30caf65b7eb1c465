/*
 * Buys an in-room special through RoomGatewayProtoRepository, making up to maxRetries plus one
 * attempts with optional backoff between them. The first successful reply returns at once.
 * Otherwise the last reply or converted exception is returned carrying the last ApiError, which is
 * first dispatched on the main thread via BuyEnterAnimDispatchError when autoHandError is set.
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
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/** 通过网关购买进场特效：按配置重试，失败时可在主线程分发错误。 */
internal class BuyEnterAnimGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopId: Int,
    private val useBirthdayDiscount: Int,
    private val useRoyalDiscount: Int,
    private val couponId: Int?,
) {

    suspend fun invoke(): ApiResponse<BuyINRoomSpecialByUserIdReply> {
        var lastErr: ApiError? = null
        var lastResponse = ApiResponse.empty<BuyINRoomSpecialByUserIdReply>()
        // A negative maxRetries is clamped to 0, so there is always at least one attempt;
        // maxRetries 2 gives 3 attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0) + 1)
        for (attempt in 0 until maxAttempts) {
            try {
                val r = RoomGatewayProtoRepository.buyInRoomSpecialByUserId(
                    shopId,
                    useBirthdayDiscount,
                    useRoyalDiscount,
                    couponId,
                )
                lastResponse = r
                if (r.isSuccess) return r
                // originalMessage keeps the server text even when localizeErrors swaps in
                // codeToMsg().
                val msg = if (config.useLocalErrorMessage) r.codeToMsg() else r.message
                lastErr = ApiError(r.code, msg).also { e -> e.originalMessage = r.message }
            } catch (t: Throwable) {
                // Cancellation is rethrown so it is neither reported nor retried.
                if (t is CancellationException) throw t
                logError { t }
                val onErr = fromThrowable<BuyINRoomSpecialByUserIdReply>(t)
                lastResponse = onErr
                lastErr = onErr.apiError
            }
            // There is no wait after the last attempt, and the first retry waits
            // retryDelayMillis(1).
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            val dispatchError = BuyEnterAnimDispatchError(lastErr, gatewayErrorIgnoreInternalHandle)
            // Main.immediate runs the dispatch inline when already on the main thread.
            withContext(Dispatchers.Main.immediate) { dispatchError.dispatch() }
        }
        // Set even when autoHandError is false, so callers can inspect the failure.
        lastResponse.apiError = lastErr
        return lastResponse
    }
}
