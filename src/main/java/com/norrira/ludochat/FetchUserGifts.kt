/*
 * Fetches one page of a user's gifts from the gateway, trying up to retryCount extra times and
 * returning the first successful response at once. Each failed response or thrown error replaces
 * the kept response and ApiError, so only the final attempt's failure survives. Coroutine
 * cancellation is rethrown instead of retried. After the attempts run out, the error can be
 * reported on the main dispatcher, and it is then attached to the returned response.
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
import com.norrira.proto.UserPropHonorReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchUserGifts(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    uid: Long,
    pageIndex: Int,
): ApiResponse<UserPropHonorReply> {
    var lastResponse: ApiResponse<UserPropHonorReply> = ApiResponse.empty()
    var capturedApiError: ApiError? = null
    // A negative retryCount counts as zero: retryCount 2 gives 3 attempts, and -1 gives 1.
    val attemptCount = config.retryCount.coerceAtLeast(0) + 1

    repeat(attemptCount) { index ->
        runCatching {
            val response = RoomGatewayProtoRepository.getListOfUserGifts(uid, pageIndex)
            if (response.isSuccess) {
                // A non-local return out of the inline repeat and runCatching, so success skips
                // error reporting and the apiError assignment.
                return response
            }
            lastResponse = response

            val errorMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            val error = ApiError(response.code, errorMessage)
            // Keeps the server's text even when a local message replaced it.
            error.originalMessage = response.message
            capturedApiError = error
        }.onFailure { error ->
            if (error is CancellationException) {
                // Rethrown so cancelling the coroutine stops it rather than counting as a failed
                // attempt.
                throw error
            }

            runInRelease {
                error.printStackTrace()
            }

            lastResponse = fromThrowable(error)
            capturedApiError = lastResponse.apiError
        }

        // There is no wait after the final attempt: with 3 attempts, index 0 waits
        // retryDelayMillis(1), index 1 waits retryDelayMillis(2), and index 2 waits nothing.
        if (index + 1 < attemptCount && config.useBackoff) {
            // 计算当前失败的延迟时间（返回Long型毫秒）
            val delayMillis = retryDelayMillis(index + 1)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS)) // 将毫秒数转换为Duration对象
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            reportApiError(capturedApiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Overwrites any apiError the last response already carried.
    lastResponse.apiError = capturedApiError
    return lastResponse
}
