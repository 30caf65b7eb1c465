/*
 * Buys a theme through the room gateway, repeating failed calls up to the configured retry count
 * and returning the first successful response at once. Each failure, whether a non-success
 * response or a thrown exception, replaces the stored response and its ApiError, so only the final
 * failure is kept. Only when every attempt fails and autoHandError is set is that error dispatched
 * on the main dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.ReportThrowable
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.model.BuyResultModel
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

@Suppress("LongParameterList")
internal suspend fun buyThemeWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
    useDiscount: Int,
    useRoyalDiscount: Int,
    roomId: Long,
    couponId: Int?,
): ApiResponse<BuyResultModel> {
    var last: ApiResponse<BuyResultModel> = ApiResponse.Companion.empty<BuyResultModel>()
    var lastApiError: ApiError? = null
    // There is always at least one attempt: maxRetries 2 gives 3 attempts, and a negative value
    // gives 1.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.buyTheme(
                shopId = shopId,
                useDiscount = useDiscount,
                useRoyalDiscount = useRoyalDiscount,
                roomId = roomId,
                couponId = couponId,
            )
            last = response
            if (response.isSuccess()) {
                return response
            }
            // The message is mapped from the code when hasCodeMessage is set, and originalMessage
            // keeps the server text either way.
            lastApiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (ce: CancellationException) {
            // Cancellation must escape, or the Throwable catch below would turn it into a failed
            // response and keep looping.
            throw ce
        } catch (e: Throwable) {
            runOnMain { e.ReportThrowable() }
            last = fromThrowable<BuyResultModel>(e)
            lastApiError = last.apiError
        }
        // Back off only when retrying is enabled; otherwise the next attempt starts at once.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // After attempt 0 fails the wait is retryDelay(1), so the argument counts completed
            // attempts.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The loop always runs at least once, so last is never the initial empty response here.
    last.apiError = lastApiError
    return last
}
