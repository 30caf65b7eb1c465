/*
 * Loads one page through a SuspendListDataHandler, retrying failed fetches and turning both
 * unsuccessful responses and thrown errors into an ApiError. The companion's load builds a
 * single-use loader and runs it at once. Each attempt either returns a successful response
 * immediately or records the latest response and error, optionally waiting before the next try.
 * After the last attempt the error may be dispatched on the main thread, then attached to the
 * returned response.
 */
package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

/**
 * 带错误处理与重试的单页加载器。
 *
 * - 最多尝试 `maxRetries + 1` 次；若启用退避，则在下一次尝试前等待退避时间；
 * - 成功即返回结果；
 * - [autoHandError] 为 true 时，全部尝试失败后在**主线程**上播报最终错误；
 * - 失败时返回的 [ApiResponse] 已回填 apiError。
 */
internal class RetryingPageLoader<T> private constructor(
    private val config: FetchPolicy,
    private val specialHandler: ApiErrorListener,
    private val autoHandError: Boolean,
    private val handler: SuspendListDataHandler<T>,
    private val pageIndex: Int
) {

    /** 执行加载（含重试），返回最终的 [ApiResponse]（失败时 `apiError` 已填充） */
    suspend fun load(): ApiResponse<T> {
        var response: ApiResponse<T> = ApiResponse.empty()
        var apiError: ApiError? = null
        // Negative maxRetries is clamped to zero, so at least one attempt always runs; maxRetries
        // = 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 1..maxAttempts) {
            try {
                val result = handler.fetchPage(pageIndex)
                // Kept even on failure so that, after the last attempt, the caller gets the
                // server's final response rather than the empty placeholder.
                response = result
                if (result.isSuccess()) return result
                apiError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).apply { originalMessage = result.message }
            } catch (t: Throwable) {
                // 取消信号不能被吞掉：必须向上传播以中断协程。
                if (t is CancellationException) throw t
                logError { t.printStackTrace() }
                response = fromThrowable<T>(t)
                apiError = response.apiError
            }
            // There is no wait after the final attempt; with 3 attempts, backoff runs only after
            // attempts 1 and 2.
            if (attempt < maxAttempts && config.useBackoff) {
                // 下一次尝试前等待退避时间
                delay(retryDelayMillis(attempt))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // Only the error from the last attempt is dispatched, because each attempt
                // overwrites the previous one.
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
            }
        }
        // The same error that was dispatched is written back, so the caller can inspect it without
        // re-deriving it.
        response.apiError = apiError
        return response
    }

    companion object {
        /** 一次性入口 */
        suspend fun <T> load(
            config: FetchPolicy,
            specialHandler: ApiErrorListener,
            autoHandError: Boolean,
            handler: SuspendListDataHandler<T>,
            pageIndex: Int
        ): ApiResponse<T> = RetryingPageLoader(config, specialHandler, autoHandError, handler, pageIndex).load()
    }
}
