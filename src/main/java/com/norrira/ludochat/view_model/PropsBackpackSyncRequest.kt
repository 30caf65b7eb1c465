/*
 * Fetches the props backpack through the room gateway and retries on failure, with an optional
 * delay between attempts. A successful response is returned at once. Each failed attempt, whether
 * a non-success response or a thrown error, overwrites the stored response and error, so only the
 * last failure is kept. When autoHandError is set, that last error goes to the gateway error
 * handler on the main dispatcher before the failed response is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 道具背包同步请求的重试策略
 *
 * @param config [FetchPolicy] 重试策略配置实例
 * @param gatewayErrorHandler 网关错误处理器，在 [autoHandError] 为 true 时于主线程接收最后一次错误
 * @param autoHandError 是否在所有重试失败后自动处理错误
 */
internal class PropsBackpackSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {


    /**
     * 执行请求，自动处理重试逻辑
     *
     * @return 成功时返回 [ApiResponse<TResp>]，失败时返回包含错误信息的 [ApiResponse]
     */
    suspend fun execute(): ApiResponse<GetKnapsackReplyDataModel> {
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
        // A negative maxRetries is clamped to zero, so at least one request is always made;
        // maxRetries 2 gives 3 attempts.
        val attempts = (config.retryCount.coerceAtLeast(0) + 1)

        for (index in 0 until attempts) {
            try {
                val response =
                    RoomGatewayProtoRepository.getKnapsackRoomPropsListByUser()
                if (response.isSuccess) {
                    return response
                }
                lastResponse = response
                val code = response.code
                val msg =
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                lastError = ApiError(code, msg).apply {
                    originalMessage = response.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting as a failed
                // attempt and retrying.
                if (t is CancellationException) throw t
                logError(ErrorLogAction(t))
                lastResponse = fromThrowable<GetKnapsackReplyDataModel>(t)
                lastError = lastResponse.apiError
            }
            // There is no delay after the final attempt; with 3 attempts, backoff runs only after
            // index 0 and 1, using backoffMillis(1) and backoffMillis(2).
            val shouldBackoff = index + 1 < attempts && config.useBackoff
            if (shouldBackoff) {
                val backoffYoga = retryDelayMillis(index + 1)
                delay(backoffYoga.milliseconds)
            }
        }

        if (autoHandError) {
            // The immediate main dispatcher runs the handler without re-dispatching when the
            // caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorHandler)

            }
        }
        // The stored error is attached to the returned response so callers see the error from the
        // final attempt.
        lastResponse.apiError = lastError
        return lastResponse
    }

}
