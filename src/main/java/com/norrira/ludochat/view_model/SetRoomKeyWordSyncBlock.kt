/*
 * Calls the room gateway to set a keyword and retries on failure until a success or until the
 * attempt limit is used up, optionally waiting between attempts. Each failure, whether a failed
 * reply or a thrown exception, becomes an ApiError. After the last failure, that error can be
 * dispatched on the main thread, and it is always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.SetRoomKeyWordReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//region 同步
/**
 * 同步修改关键词黑名单
 */
suspend fun setRoomKeyWordSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    viewModel: RoomKeyWordBlackViewModel,
    keyWord: String,
): ApiResponse<SetRoomKeyWordReply> {
    var response: ApiResponse<SetRoomKeyWordReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so there is always at least one call; for example,
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.setRoomKeyWord(
                viewModel.getRoomId(),
                keyWord)

            if (response.isSuccess) {
                // Success returns at once, so no error is dispatched or attached.
                return response
            }

            // The user-facing message comes from the code table or from the server text, depending
            // on config; the raw server text is kept in originalMessage.
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of
                // retrying.
                throw throwable
            }

            logError { throwable.toString() }
            // Converts the exception into a failed response, so callers still receive an
            // ApiResponse.
            val networkResponse = fromThrowable<SetRoomKeyWordReply>(throwable)
            apiError = networkResponse.apiError
            response = networkResponse
        }

        // 失败后按配置延迟重试
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            // The first wait uses index 1, and there is no wait after the final attempt.
            delay(retryDelayMillis(attempt + 1))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Returns the last attempt's response, carrying the last error.
    response.apiError = apiError
    return response
}
//endregion
