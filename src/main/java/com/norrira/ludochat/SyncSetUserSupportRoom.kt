/*
 * Calls setUserSupportRoom until a response succeeds or the policy's attempts run out. A success
 * returns at once. Each failure, whether a failed response or a thrown error, replaces the kept
 * result and last ApiError. Afterwards the last error can go to the global dispatcher on the main
 * thread, and it is attached to the returned result.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterIntDefReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 调用 setUserSupportRoom，失败时按 config 重试；autoHandError 为 true 时在主线程分发最后一次错误。
 */
suspend fun syncSetUserSupportRoom(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    uid: Long,
    roomIdList: List<Long>,
    opType: Int
): ApiResponse<RoomCenterIntDefReply> {
    var result: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Retries come on top of the first call: a retryCount of 2 gives 3 attempts, and a negative
    // count still gives 1.
    val maxAttempt = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempt) {
        try {
            val call = RoomGatewayProtoRepository.setUserSupportRoom(uid, roomIdList, opType)
            // Kept so that once attempts run out, the last failed response is returned.
            result = call
            if (call.isSuccess) {
                return call
            }
            var msg = call.message
            if (config.useLocalErrorMessage) {
                msg = call.codeToMsg()
            }
            lastApiError = ApiError(call.code, msg).apply {
                originalMessage = call.message
            }
        } catch (e: Throwable) {
            // Rethrown so cancellation stops the coroutine instead of counting as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            }
            runInRelease(StackTracePrinter(e))
            result = fromThrowable(e)
            lastApiError = result.apiError
        }
        // The backoff pause happens only between attempts, never after the last one, and its
        // length depends on the attempts made so far.
        attempt++
        if (attempt < maxAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        val err = lastApiError
        withContext(Dispatchers.Main.immediate) {
            if (err != null) {
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The returned result carries the last error, with the local message when useLocalErrorMessage
    // is set.
    result.apiError = lastApiError
    return result
}
