/*
 * Fetches one page of the gift-sender ranking, retrying up to the configured count and returning
 * the first successful response as is. Each failed attempt, whether a non-success response or a
 * thrown exception, replaces the kept response and error, so only the last attempt's failure
 * survives. When every attempt fails, the error is optionally dispatched on the main thread and
 * then attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.SendPropUserRankingReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 拉取送礼排行单页数据 */
internal class RankPageFetch(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int
) {
    suspend fun fetch(): ApiResponse<SendPropUserRankingReply> {
        var apiResponse = ApiResponse.empty<SendPropUserRankingReply>()
        var apiError: ApiError? = null
        // A negative retry count is clamped to zero, so at least one attempt is made; for example,
        // retryCount 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until totalAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getSenderGiftsRank(pageIndex)
                apiResponse = response

                // 成功时直接返回，不附带错误也不分发
                if (response.isSuccess()) {
                    return response
                }

                val parsedMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }

                apiError = ApiError(response.code, parsedMessage).also {
                    it.originalMessage = response.message
                }
            } catch (cause: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being turned into an
                // error response and retried.
                if (cause is CancellationException) {
                    throw cause
                }

                runInRelease {
                    cause.printStackTrace()
                }

                apiResponse = fromThrowable(cause)
                apiError = apiResponse.apiError
            }

            // No delay follows the last attempt; the delay is computed from the 1-based number of
            // the attempt just made.
            val isFinalTry = attempt + 1 >= totalAttempts
            if (!isFinalTry && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchBlock(apiError, gatewayErrorIgnoreInternalHandle).dispatch()
            }
        }

        // Reached only after every attempt failed, so the last attempt's error is stored on the
        // last response.
        apiResponse.apiError = apiError
        return apiResponse
    }
}
