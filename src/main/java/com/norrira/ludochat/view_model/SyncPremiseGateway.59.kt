/*
 * Deletes a shop's room custom theme through RoomGatewayProtoRepository, retrying up to the
 * configured count with optional delays between tries. A failed response or a thrown error becomes
 * an ApiError, which may be dispatched on the main thread, and the last response is returned
 * carrying that error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGateway(
    config : FetchPolicy,
    gatewayErrorIgnoreInternalHandle : ApiErrorListener,
    autoHandError : Boolean,
    shopId : Int
) : ApiResponse<Int>{
    var finalResponse : ApiResponse<Int> = ApiResponse.empty()
    var apiError : ApiError? = null
    // A negative maxRetries is clamped to zero, so there is always at least one call; for example,
    // maxRetries 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts){
        try {
            val response = RoomGatewayProtoRepository
                .deleteRoomCustomThemeByShopId(shopId)
            finalResponse = response
            if (response.isSuccess) {
                return response
            }
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                                  } else {
                    response.message
                }
            ).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // counted as a failed attempt and retried.
            if (e is CancellationException) throw e
            logError { "syncPremiseGateway failed: $e" }
            finalResponse = fromThrowable(e)
            apiError = finalResponse.apiError
        }
        // 最后一次失败后不需要等待，避免无任何意义的延迟。
        if (attempt + 1 >= totalAttempts) break
        if (config.useBackoff) {
            // attempt 从 0 开始，因此用户的第一次失败对应第 1 次重试延迟。
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandError){
        // A success returns early, so reaching here means every attempt failed, and apiError holds
        // the error from the last attempt.
        withContext(Dispatchers.Main.immediate){
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The empty initial value is always replaced, because at least one attempt runs.
    return finalResponse.apply {
        this.apiError = apiError
    }
}
