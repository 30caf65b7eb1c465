/*
 * Loads ranking detail from the gateway repository, making up to retryCount()+1 attempts and
 * returning at once on the first successful response. A failed attempt records an ApiError in one
 * of two ways: from the response code, with the message optionally passed through codeToMsg, or
 * from a thrown exception mapped by fromThrowable. Between attempts it waits
 * retryDelayMillis(attempt), but only when shouldRetry allows it. Once every attempt has failed,
 * the last error can be handed to dispatchApiError on the main dispatcher, and it is attached to
 * the last response that is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RankingDetailDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

/**
 * 获取排行榜详情，请求失败时按配置自动重试。
 *
 * @param config 重试策略配置，决定重试次数、重试间隔以及失败码转换方式。
 * @param gatewayErrorHandler 网关错误处理回调。
 * @param autoHandleError 是否在主线程自动处理网关错误。
 * @param model 触发请求的 ViewModel 实例。
 * @param rankType 排行类型。
 * @param timeType 时间/期别类型。
 * @return 接口响应，失败时附带错误信息。
 */
suspend fun rankingDetailWithRetry(
    config: FetchPolicy,
    gatewayErrorHandler: DelegatingErrorListener?,
    autoHandleError: Boolean,
    model: TopDataViewModel,
    rankType: String,
    timeType: String
): ApiResponse<RankingDetailDataModel> {
    // Negative counts are clamped so at least one attempt always runs; for example, retryCount -2
    // gives maxAttempts 1.
    val retryTimes = config.retryCount.coerceAtLeast(0)
    val maxAttempts = retryTimes + 1
    var attempt = 0
    // The loop runs at least once, so this placeholder is always replaced before it is returned.
    var lastResponse: ApiResponse<RankingDetailDataModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    while (attempt < maxAttempts) {
        try {
            lastResponse = RoomGatewayProtoRepository.getRankingData(
                model.totalCount,
                model.rankCode(rankType),
                model.periodCode(timeType),
                model.sanitizeTime(rankType, timeType)
            )
            if (lastResponse.isSuccess) {
                return lastResponse
            }
            val code: Int = lastResponse.code
            val message: String = if (config.useLocalErrorMessage) {
                lastResponse.codeToMsg()
            } else {
                lastResponse.message
            }
            // originalMessage keeps the server's own text even when message holds the converted
            // one.
            lastError = ApiError(code, message).apply {
                originalMessage = lastResponse.message
            }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of counting as a
            // failed attempt.
            if (e is CancellationException) {
                throw e
            }
            logError { e.toString() }
            lastResponse = fromThrowable<RankingDetailDataModel>(e)
            lastError = lastResponse.apiError
        }
        attempt++
        // Without a retry delay the next attempt starts right away
        if (attempt >= maxAttempts || !config.useBackoff) {
            continue
        }
        // No delay follows the final attempt; with retryCount 2, the waits are retryDelayMillis(1)
        // and then retryDelayMillis(2).
        val delayMs: Long = retryDelayMillis(attempt)
        delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
    }
    if (autoHandleError) {
        // The immediate main dispatcher lets the handler run without re-dispatching when the
        // caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorHandler)
        }
    }
    // The error from the final attempt is put on the returned response, even when that response
    // came from fromThrowable.
    lastResponse.apiError = lastError
    return lastResponse
}
