/*
 * Fetches a page of hot rooms from the room gateway, retrying failed attempts with a delay between
 * them. Each attempt either returns at once on success or records an ApiError, built from the
 * failed response or from the thrown exception. Once every attempt has failed, the last error may
 * be dispatched on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: ApiErrorListener? = null,
    autoHandError: Boolean = false,
    pageIndex: Int,
    region: Int,
    countryId: Int
): ApiResponse<List<RoomInfoModel>> {
    var apiError: ApiError? = null
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()

    // Negative maxRetries is clamped to zero, so maxRetries = 2 gives 3 attempts and -1 gives a
    // single attempt.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            result = RoomGatewayProtoRepository.popularRoomList(pageIndex, region, countryId)

            if (result.isSuccess) {
                // 成功：直接返回
                return result
            }

            apiError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) {
                    result.codeToMsg()  // 用 code 映射的 msg
                } else {
                    result.message  // 用服务器 message
                }
            ).apply {
                // originalMessage 为服务器原始 message
                this.originalMessage = result.message
            }

        } catch (e: Throwable) {
            // Cancellation is rethrown so it ends the loop instead of being counted and reported
            // as a failed attempt.
            if (e is CancellationException) throw e
            logError { e }

            result = fromThrowable(e)
            apiError = result.apiError
        }

        // 如果不是最后一次尝试，且允许重试 → 先等待
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            // The wait uses the number of the attempt just finished, so after the first failure
            // retryDelayMillis(1) is waited, and no wait follows the last attempt.
            val delayMs = retryDelayMillis(attemptIndex + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // 到这里都是失败了 + 重试全部用完
    // 决定是否需要自动处理错误
    if (autoHandError) {
        // Dispatch runs on the main dispatcher, and only when autoHandError is set and an error
        // was recorded.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // 即使失败、也把最终的 apiError 放进去
    result.apiError = apiError
    // On failure this is the last attempt's response, carrying the last recorded error.
    return result
}
