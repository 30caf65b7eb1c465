/*
 * Fetches ranking detail data for a rank type and time type from the gateway repository, making
 * the configured retry count plus one attempts. Each attempt stores its response or failure, and a
 * successful response returns at once, skipping error handling. After the last failed attempt, the
 * last error can be dispatched on the main thread when autoHandleError is set. The error is then
 * attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RankingDetailDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RankListFetchBlock(
    private val config: FetchPolicy,
    private val errorListener: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val viewModel: TopDataViewModel,
    private val rankType: String,
    private val timeType: String,
) {

    suspend operator fun invoke(): ApiResponse<RankingDetailDataModel> {
        var result: ApiResponse<RankingDetailDataModel> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative retry count counts as zero, so at least one request is always made; for
        // example, a retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // 按配置重试请求，成功即返回；失败时记录最后一次的错误
        for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getRankingData(
                    viewModel.totalCount,
                    viewModel.rankCode(rankType),
                    viewModel.periodCode(timeType),
                    viewModel.sanitizeTime(rankType, timeType)
                )
                result = response
                if (response.isSuccess) return response
                // Uses the local message for the code when configured, otherwise the server
                // message; the server message is kept as originalMessage either way.
                apiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply { originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // recorded as an error and retried.
                if (e is CancellationException) throw e
                runInRelease(ExceptionPrinter(e))
                result = fromThrowable(e)
                apiError = result.apiError
            }
            // There is no wait after the final attempt; with backoff, the wait before the next
            // attempt is retryDelayMillis(attempt + 1), starting at 1.
            if (attempt + 1 >= maxAttempts) continue
            if (config.useBackoff) delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
        if (autoHandleError) withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, errorListener)
            }
        }
        // Overwrites the result's error with the one recorded by the last attempt.
        result.apiError = apiError
        return result
    }
}
