/*
 * Sends the convene-room-member request up to retryCount + 1 times and returns the first
 * successful response at once. Each failed attempt, whether a non-success result or a thrown
 * error, overwrites the kept response and ApiError, so only the last attempt's error survives.
 * With useBackoff it waits between attempts. When every attempt fails, it can hand that error to
 * the shared dispatcher on the main thread, and it always attaches the error to the returned
 * response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 按 config 重试召集房间成员请求；异常时打印堆栈，全部失败后可在主线程分发错误。
 */
internal suspend fun syncRallyMember(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandleError: Boolean,
): ApiResponse<Boolean> {
    var response: ApiResponse<Boolean> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to zero: retryCount 2 gives 3 attempts, and -1 gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val result = RoomGatewayProtoRepository.conveneOpportunityRoomMember()
            response = result
            if (result.isSuccess) {
                return result
            }
            apiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply { originalMessage = result.message }
        } catch (throwable: Throwable) {
            // Rethrown so that coroutine cancellation stops the loop instead of being counted as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // There is no wait after the final attempt; the wait after attempt 0 uses
        // retryDelayMillis(1).
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandleError) {
        // Main.immediate skips a re-dispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorListener) }
        }
    }
    response.apiError = apiError
    return response
}
