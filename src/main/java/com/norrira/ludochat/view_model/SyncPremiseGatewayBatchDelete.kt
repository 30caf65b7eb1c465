/*
 * Asks the repository whether members of a room can be batch-deleted, retrying failed or throwing
 * attempts with optional backoff. Each failure records an ApiError. A success returns at once,
 * with no error dispatch. After the final failure, the last error is optionally dispatched on the
 * main thread and attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RoomMemberManagerViewModel.syncPremiseGatewayBatchDelete(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long
): ApiResponse<Boolean> {
    var finalResponse: ApiResponse<Boolean> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // For example, retryCount 2 gives 3 attempts, and a negative retryCount still gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1 // 含首次，至少一次
    var attempt = 0
    while (attempt < attempts) {
        try {
            val result = RoomGatewayProtoRepository.isBatchDeleteRoomMember(roomId)
            finalResponse = result
            if (finalResponse.isSuccess) {
                return finalResponse
            }
            // The local text comes from the response code, and originalMessage keeps the server
            // text either way.
            val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            lastApiError = ApiError(result.code, message).apply {
                originalMessage = result.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried as
            // a failure.
            if (e is CancellationException) throw e
            runInRelease(PrintStackTraceAction(e))
            finalResponse = fromThrowable(e)
            lastApiError = finalResponse.apiError
        }
        // The backoff delay runs only between attempts, never after the last one.
        attempt++
        if (attempt < attempts) {
            if (config.useBackoff) {
                delay(retryDelayMillis(attempt))
            }
        }
    }
    // 如果需要统一错误处理
    if (autoHandError) {
        // The error is dispatched on the main dispatcher, immediately if already there.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // 返回最终结果
    finalResponse.apiError = lastApiError
    return finalResponse
}
