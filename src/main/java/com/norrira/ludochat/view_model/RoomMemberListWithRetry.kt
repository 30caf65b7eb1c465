/*
 * Loads one page of members for a room through the gateway, using the view model's page and
 * lastScore as the cursor, and retries until a success or until attempts run out. A failed
 * response or a thrown exception is each turned into an ApiError. After the final failure, that
 * error can be dispatched on the main thread, and it is attached to the last response returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberList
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
import com.norrira.ludochat.ext_fun.logError

/**
 * 全局房间成员列表加载器。
 */
suspend fun fetchRoomMemberListWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    viewModel: RoomMemberViewModel
): ApiResponse<RoomMemberList> {
    // Negative retry counts are clamped to zero, so at least one request is always made; a
    // retryCount of 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var apiError: ApiError? = null
    var lastResponse: ApiResponse<RoomMemberList> = ApiResponse.empty()

    repeat(maxAttempts) { index ->
        try {
            lastResponse = RoomGatewayProtoRepository.getRoomMemberList(
                roomId,
                viewModel.page,
                viewModel.lastScore
            )
            if (lastResponse.isSuccess) {
                // A success returns at once, so neither error dispatch nor apiError attachment
                // happens.
                return lastResponse
            }
            apiError = ApiError(
                code = lastResponse.code,
                message = if (config.useLocalErrorMessage) lastResponse.codeToMsg()
                else lastResponse.message,
            ).apply {
                originalMessage = lastResponse.message
            }
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported and
            // retried as a network failure.
            throw cancellationException
        } catch (throwable: Throwable) {
            logError { throwable }
            lastResponse = fromThrowable(throwable)
            apiError = lastResponse.apiError
        }

        // Without a delay the next attempt starts right away.
        val shouldDelay = index + 1 < maxAttempts && config.useBackoff
        if (!shouldDelay) {
            // This only skips the delay; the loop continues to any attempt that remains.
            return@repeat
        }

        // After the first failed attempt (index 0), the wait is retryDelay(1) milliseconds.
        delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // Dispatch runs only when the last attempt left an error.
            apiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    return lastResponse.also {
        it.apiError = apiError
    }
}
