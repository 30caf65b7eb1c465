package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

/**
 * 按当前策略请求道具中心分组与横幅，失败时按配置重试
 */
class GarraRexBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) : suspend () -> ApiResponse<GarraRexGroupAndBannerReplyModel> {

    override suspend fun invoke(): ApiResponse<GarraRexGroupAndBannerReplyModel> {
        var apiError: ApiError? = null
        var apiText: ApiResponse<GarraRexGroupAndBannerReplyModel> =
            ApiResponse.empty()
        // A negative retryCount is clamped to 0, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val maxAttempt: Int = config.retryCount.coerceAtLeast(minimumValue = 0) + 1
        var attempt: Int = 0
        while (attempt < maxAttempt) {
            try {
                apiText =
                    RoomGatewayProtoRepository.getPropGroupCenterList(roomId)
                if (apiText.isSuccess) {
                    return apiText
                }
                apiError = ApiError(
                    code = apiText.code,
                    message =
                        if (config.useLocalErrorMessage) {
                            apiText.codeToMsg()
                        } else {
                            apiText.message
                        }
                )
                // Keep the server text even when the shown message is the local one mapped from
                // the code.
                apiError.originalMessage = apiText.message
            } catch (e: Throwable) {
                // Rethrow cancellation so a cancelled coroutine stops instead of being recorded as
                // an error and retried.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease(block = { e.printStackTrace() })
                apiText = fromThrowable(throwable = e)
                apiError = apiText.apiError
            }
            attempt++
            if (attempt < maxAttempt && config.useBackoff) {
                // attempt already counts finished tries, so no delay follows the final attempt.
                delay(duration = retryDelayMillis(attempt = attempt).milliseconds)
            }
        }
        // 在 Main 线程分发最后一次的错误
        if (autoHandError) {
            // Copied into a val so the null check inside the lambda can smart-cast.
            val apiErrorSnapshot: ApiError? = apiError
            withContext(context = Dispatchers.Main.immediate) {
                if (apiErrorSnapshot != null) {
                    ApiErrorDispatcher.Instance.handler.handle(apiErrorSnapshot, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Reached only after every attempt failed; the returned response carries the last error.
        apiText.apiError = apiError
        return apiText
    }

}
