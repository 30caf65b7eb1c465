/*
 * Fetches the member team home page for the view model's room from the gateway repository,
 * retrying on failure with optional backoff between attempts. Each attempt either returns a
 * successful response at once or records an ApiError, built from the response code or from a
 * thrown exception. Once every attempt has failed, the last error can be dispatched on the main
 * thread, and the last response is returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.MemberTeamModel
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

/**
 * Gateway 网络请求
 *
 */
internal class MemberTeamHomeRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val viewModel: MemberGroupMemberViewModel,
) {
    suspend operator fun invoke(): ApiResponse<MemberTeamModel> {
        var data: ApiResponse<MemberTeamModel> = ApiResponse.empty()
        var apiError: ApiError? = null

        // 总共需要尝试的次数：1（初始） + maxRetries（重试）。
        val totalAttempts = 1 + config.retryCount.coerceAtLeast(0)

        // Attempt indices run from 0 to maxRetries, so maxRetries 2 gives attempts 0, 1 and 2.
        for (attempt in 0 until totalAttempts) {
            try {
                data = RoomGatewayProtoRepository
                    .roomMemberTeamHomePage(viewModel.getSavedValue())
                if (data.isSuccess) {
                    return data
                }

                val code = data.code
                // The ApiError message is either derived from the code or taken from the server,
                // while the server's text is always kept as originalMessage.
                val msg = if (config.useLocalErrorMessage) data.codeToMsg() else data.message

                apiError = ApiError(
                    code,
                    msg,
                ).also {
                    it.originalMessage = data.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being retried
                // or turned into an error response.
                if (t is CancellationException) throw t
                logError { t.stackTraceToString() }
                data = fromThrowable<MemberTeamModel>(t)
                apiError = data.apiError
            }

            // 计算下一轮退避时间。如果是最后一次尝试，不再等待。
            if (attempt < totalAttempts - 1 && config.useBackoff) {
                // The backoff index starts at 1, and there is never a wait after the final
                // attempt.
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        // 自动处理错误：在主线程分发 apiError
        if (autoHandError) {
            // Main.immediate runs the dispatch without re-posting when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }

        // 最终失败，返回最后一次协议中的 data（可能包含错误码），并把解析好的 apiError 填上
        data.apiError = apiError
        return data
    }
}
