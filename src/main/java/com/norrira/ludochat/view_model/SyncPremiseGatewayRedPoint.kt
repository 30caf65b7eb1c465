/*
 * Asks the gateway for red-point data until one response succeeds or the attempts run out, keeping
 * the latest response and error from each try. The first success is returned at once. Otherwise
 * the last error can be dispatched on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RedPointModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 查询红点接口，按配置重试，全部失败后可在主线程通过ApiErrorDispatcher交由上层处理
 */
suspend fun syncPremiseGatewayRedPoint(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
) : ApiResponse<RedPointModel> {
    var lastResp = ApiResponse.empty<RedPointModel>()
    var lastApiError: ApiError? = null
    // A negative maxRetries still gives one attempt; maxRetries 2 gives 3 attempts.
    val totalAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    repeat(totalAttempts) { attempt ->
        kotlin.runCatching {
            val response = RoomGatewayProtoRepository.getHallRedPointByUser()
            lastResp = response
            if (response.isSuccess) {
                // This non-local return leaves both repeat and runCatching, ending the retries and
                // skipping error dispatch.
                return response
            }
            val code = response.code
            val message = if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message
            lastApiError = ApiError(code, message).also { it.originalMessage = response.message }
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            logError { exception.toString() }
            val errorResp = fromThrowable<RedPointModel>(exception)
            lastResp = errorResp
            lastApiError = errorResp.apiError
        }
        // There is no wait after the final attempt, and the backoff index starts at 1 for the wait
        // after the first try.
        if (attempt + 1 < totalAttempts && retryConfig.useBackoff) delay(retryDelayMillis(attempt + 1))
    }
    if(autoHandError){
        // Main.immediate runs inline when already on the main thread, without re-dispatching.
        withContext(Dispatchers.Main.immediate) {
            val apiError = lastApiError
            if (apiError != null) {
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Callers see the final attempt's error, including the code-to-message text when codeToMessage
    // is on.
    lastResp.apiError = lastApiError
    return lastResp
}
