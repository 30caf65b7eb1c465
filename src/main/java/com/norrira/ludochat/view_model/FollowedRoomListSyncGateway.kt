/*
 * Fetches one page of the room list from the gateway repository and retries on failure as the
 * retry config allows. A successful response is returned at once. Each failed attempt, whether an
 * unsuccessful response or a thrown exception, replaces the stored last response and error. After
 * the final failure, the last error is optionally dispatched on the main thread and then attached
 * to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 关注房间分页拉取，失败时按配置重试。
 */
class FollowedRoomListSyncGateway(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int
) {

    suspend operator fun invoke(): ApiResponse<List<RoomInfoModel>> {
        var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        var lastError: ApiError? = null
        // With a retryCount of 2 this makes 3 attempts, and a negative count still gives exactly
        // one attempt.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getFollowedRoomListInfo(pageIndex)
                if (response.isSuccess) {
                    return response
                }

                val errorMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastError = ApiError(response.code, errorMessage).apply {
                    originalMessage = response.message
                }
                lastResponse = response
            } catch (t: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops at once instead of
                // counting as a failed attempt.
                if (t is CancellationException) {
                    throw t
                }
                logError { t.toString() }
                lastResponse = fromThrowable(t)
                lastError = lastResponse.apiError
            }

            // There is no wait after the last attempt, and the delay is based on the 1-based retry
            // number.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // Dispatch happens only when an error was recorded, and Main.immediate skips a
            // redispatch if the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The error is attached here so callers get it even when autoHandError is false.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
