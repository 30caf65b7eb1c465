/*
 * Fetches a user's support-room info from the gateway, retrying up to retryCount extra times with
 * optional backoff. A successful response returns at once; otherwise each attempt records an
 * ApiError from the response code or from a thrown exception. After the last failure, the error is
 * optionally dispatched on the main thread and attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetUserSupportRoomInfoDeply
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncUserSupportRoomInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    uid: Long,
): ApiResponse<GetUserSupportRoomInfoDeply>
{
    var response: ApiResponse<GetUserSupportRoomInfoDeply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retryCount clamps to zero, so one attempt always runs; retryCount 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts)
    {
        try
        {
            response = RoomGatewayProtoRepository.getUserSupportRoomInfo(uid)
            if (response.isSuccess)
            {
                return response
            }
            // The server's text stays in originalMessage even when a locally mapped message is
            // shown.
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also {
                it.originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // 取消异常直接抛出，避免吞掉协程取消
            if (throwable is CancellationException) throw throwable

            runInRelease { throwable.printStackTrace() }

            // 异常统一转换为 ApiResponse 和 ApiError
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // No wait follows the final attempt; after attempt 0 fails it waits retryDelayMillis(1).
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError)
    {
        // Errors are dispatched on the main thread, without redispatch if already there.
        withContext(Dispatchers.Main.immediate)
        {
            dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    response.apiError = apiError
    return response
}
