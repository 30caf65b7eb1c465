/*
 * Fetches the user's room info from the gateway and retries on failure. A successful attempt is
 * returned at once. A failed attempt records an ApiError, built from the response code or from the
 * caught exception. An optional delay runs between attempts. After the last failure, the error may
 * be dispatched on the main thread, then attached to the last result, which is returned.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<RoomInfoModel>> {
    var result: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped, so there is at least one attempt; for example, retryCount
    // 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            val myRoomInfo = RoomGatewayProtoRepository.myRoomInfo()
            result = myRoomInfo
            // This returns from the whole function through the inline repeat, so error dispatch is
            // skipped.
            if (myRoomInfo.isSuccess) return myRoomInfo
            val message = if (config.useLocalErrorMessage) myRoomInfo.codeToMsg() else myRoomInfo.message
            apiError = ApiError(myRoomInfo.code, message).also {
                it.originalMessage = myRoomInfo.message
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown rather than treated as a failed attempt to retry.
            if (ex is CancellationException) throw ex
            runInRelease { ex.printStackTrace() }
            result = fromThrowable(ex)
            apiError = result.apiError
        }

        // There is no wait after the final attempt, and the delay function receives the 1-based
        // retry number.
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            val delayMillis = retryDelayMillis(attempt + 1)
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // 调度 UI 到 main
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    result.apiError = apiError
    return result
}
