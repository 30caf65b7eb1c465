/*
 * Places a set-top bid through the room gateway repository, retrying failed attempts and returning
 * the last response with its error attached. A success returns at once, with no error dispatch.
 * After every attempt fails, the last error is passed to the dispatcher on the main thread when
 * autoHandleError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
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
 * 置顶竞价，失败时按配置重试
 * @param config 重试配置
 * @param setTopId 置顶ID
 * @param price 竞价价格
 * @param times 次数
 */
class SetTopBidGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val setTopId: Int,
    private val price: Int,
    private val times: Long
) {
    suspend fun call(): ApiResponse<Long> {
        var response: ApiResponse<Long> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative retryCount becomes 0, so there is always at least one attempt; retryCount 2
        // gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until attempts) {
            try {
                response =
                    RoomGatewayProtoRepository.setTopBid(setTopId, price, times)
                if (response.isSuccess) return response
                // With retryOnCode the message is derived from the response code, and the server
                // text is kept in originalMessage.
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(response.code, msg).also {
                    it.originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation ends the loop instead of being turned
                // into a failed response and retried.
                if (e is CancellationException) throw e
                logError { e.printStackTrace() }
                response = fromThrowable(e)
                apiError = response.apiError
            }
            // 最后一次不需要再延时
            if (attempt + 1 < attempts && config.useBackoff) {
                // The delay index starts at 1, so the wait after the first failure uses
                // retryDelay(1).
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandleError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
            }
        }
        // This holds the error from the final attempt only, replacing errors from earlier
        // attempts.
        response.apiError = apiError
        return response
    }
}
