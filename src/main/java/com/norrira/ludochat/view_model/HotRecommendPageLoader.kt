/*
 * Fetches one page of hot recommended rooms from the room gateway, retrying failed attempts up to
 * the policy's retry count with optional backoff. Each failed attempt overwrites the previous
 * response and error, so only the last attempt's outcome is dispatched and attached on return,
 * while a success returns at once.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun loadRecommendPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var failure: ApiError? = null
    // A negative retry count still yields one attempt; for example retryCount 2 gives 3 attempts
    // in total.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    attemptLoop@ for (attempt in 0 until maxAttempts) {
        try {
            val requestResponse = RoomGatewayProtoRepository.getHotRecommendRoomList(pageIndex)
            response = requestResponse
            if (requestResponse.isSuccess()) {
                // 成功时直接返回，不派发错误也不回填。
                return requestResponse
            }

            failure = ApiError(
                code = requestResponse.code,
                message = if (config.useLocalErrorMessage) {
                    requestResponse.codeToMsg()
                } else {
                    requestResponse.message
                },
            ).apply {
                originalMessage = requestResponse.message  // 后端原文
            }
        } catch (throwable: Throwable) {
            // Rethrowing lets coroutine cancellation stop the loop instead of being counted as a
            // retryable failure.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease(PrintStackTraceTask(throwable))
            val packagedResponse: ApiResponse<List<RoomInfoModel>> = fromThrowable(throwable)
            response = packagedResponse
            failure = packagedResponse.apiError
        }

        // 没有退避时立即重试。
        if (attempt + 1 >= maxAttempts || !config.useBackoff) {
            continue@attemptLoop
        }
        delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }

    // The error is handled on the main dispatcher, and a null failure dispatches nothing.
    if (autoHandError) {
        // 切回主线程派发错误（main safe）.
        withContext(Dispatchers.Main.immediate) {
            failure?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // 把最终错误回填。
    response.apiError = failure
    return response
}
