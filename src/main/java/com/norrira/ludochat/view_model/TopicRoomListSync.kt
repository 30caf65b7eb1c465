/*
 * Fetches one page of topic rooms, retrying failed responses and thrown errors up to the policy's
 * retry count, optionally waiting between tries, then optionally dispatching the last error on the
 * main thread before returning the final response.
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
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel

import java.util.concurrent.CancellationException

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 进行网络请求, 并在出错时处理, 然后返回 ApiResponse
 */
private suspend fun syncTopicRoomList(config: FetchPolicy, errorListener: DelegatingErrorListener, autoHandError: Boolean, realPageIndex: Int):
    ApiResponse<List<TopicRoomInfoModel>> {
    var lastResp: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null

    // Total attempts are max(retryCount, 0) + 1, so a retryCount of 2 gives three tries and a
    // negative count still gives one.
    repeat(max(config.retryCount, 0) + 1) { attempt ->
        try {
            val resp = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            lastResp = resp
            if (resp.isSuccess) {
                // A success returns at once, skipping the error dispatch below.
                return resp
            } else {
                apiError = ApiError(
                    resp.code,
                    if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message).apply { originalMessage = resp.message }
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps the coroutine cancellable instead of counting it as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e)::print)
            lastResp = fromThrowable(e)
            apiError = lastResp.apiError
        }

        // 还有剩余重试次数时, 按退避时间等待后再重试
        if (attempt + 1 < max(config.retryCount, 0) + 1) {
            if (config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }
    }

    if (autoHandError) {
        // The error handler runs on the main dispatcher.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, errorListener)
            }
        }
    }

    // The returned response carries the error from the last failed attempt.
    lastResp.apiError = apiError
    return lastResp
}
