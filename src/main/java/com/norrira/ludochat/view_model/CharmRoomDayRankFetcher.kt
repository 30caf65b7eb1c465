/*
 * Requests the room's daily diamond list from the gateway and retries on failure, with an optional
 * delay between attempts. It returns the first successful response as is. A failed response
 * becomes an ApiError with either a locally mapped message or the server message. A thrown
 * exception is converted with fromThrowable. After the last attempt, the final error can be
 * dispatched on the main thread, and it is attached to the returned response.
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
import com.norrira.proto.RevDiamondDaylistReq
import com.norrira.proto.RevDiamondDaylistResp
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 日榜列表获取策略执行器
 */
internal class CharmRoomDayRankFetcher(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val requestBody: RevDiamondDaylistReq
) {
    suspend operator fun invoke(): ApiResponse<out RevDiamondDaylistResp> {
        var result: ApiResponse<out RevDiamondDaylistResp> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retryCount still gives one attempt. For example, a retryCount of 2 gives 3
        // attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(attempts) { attempt ->
            try {
                result = RoomGatewayProtoRepository.getCharmRoomDayRank(requestBody)
                // On success the response is returned at once, so its apiError is left untouched
                // and no error is dispatched.
                if (result.isSuccess) return result
                // originalMessage keeps the server text even when a local message is shown.
                lastError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).apply { originalMessage = result.message }
            } catch (e: Throwable) {
                // Coroutine cancellation is rethrown so it is neither retried nor reported as an
                // error.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                result = fromThrowable(e)
                lastError = result.apiError
            }
            // 还有剩余次数且允许退避时，延迟后再重试
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        // Only the last attempt's error is dispatched, once, after all retries.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        result.apiError = lastError

        return result
    }
}
