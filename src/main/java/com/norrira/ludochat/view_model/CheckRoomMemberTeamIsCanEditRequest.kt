/*
 * Calls the room gateway repository for one room until it reports success or the attempt budget
 * runs out. Failed responses and thrown exceptions are both turned into an ApiError. If no attempt
 * succeeds, the last error can be dispatched on the main dispatcher before it is attached to the
 * final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Asks the gateway whether the room member team can be edited, retrying with backoff as [config] allows.
 * A successful response is returned as is; otherwise the last error is attached to the response.
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError:Boolean,
    roomId: Long
): ApiResponse<CanEditNameModel> {
    var result: ApiResponse<CanEditNameModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // maxRetryCount 2 gives 3 attempts.
    val total: Int = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until total) {
        try {
            result = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
            if (result.isSuccess) {
                return result
            }
            apiError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            //CancellationException外层处理
            if (e is CancellationException) {
                // Rethrown so that coroutine cancellation ends the loop instead of being counted
                // as a failed attempt.
                throw e
            }
            logError { e.stackTraceToString() }
            //错误转为ApiResponse返回
            val response: ApiResponse<CanEditNameModel> = fromThrowable<CanEditNameModel>(e)
            result = response
            apiError = response.apiError
        }
        // There is no wait after the final attempt, and backoffMillis is given the 1-based number
        // of the attempt that just finished.
        if (attempt + 1 < total && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    // Dispatching happens only when autoHandError is set, and always before the error is attached
    // to the result.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { apiErrorf ->
                ApiErrorDispatcher.Instance.handler.handle(apiErrorf, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Only the last attempt's error survives, because each failed attempt overwrites apiError.
    result.apiError = apiError
    return result
}
