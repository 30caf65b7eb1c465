package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomSettingReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the room setting through the gateway, retrying up to the configured count.
 *
 * A successful reply is returned at once. Otherwise the last reply is returned carrying the
 * last error, which is first handed to the error listener on the main thread when
 * [autoHandError] is set.
 */
internal suspend fun syncRoomSettingMsg(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomId: Long,
    barType: Int
): ApiResponse<RoomSettingReply> {
    var lastReply: ApiResponse<RoomSettingReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount is clamped to 0, so there is always at least one request; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val reply = RoomGatewayProtoRepository.getRoomSettingMsg(roomId, barType)
            lastReply = reply
            if (reply.isSuccess) {
                return reply
            }
            val resolvedMessage = if (config.useLocalErrorMessage) {
                reply.codeToMsg()
            } else {
                reply.message
            }
            lastError = ApiError(reply.code, resolvedMessage).apply {
                originalMessage = reply.message
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being recorded as a
            // failed reply and retried.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            val failureReply: ApiResponse<RoomSettingReply> = fromThrowable(throwable)
            lastReply = failureReply
            lastError = failureReply.apiError
        }
        // No delay follows the final attempt; waits use attempt+1, so the first pause is
        // retryDelayMillis(1).
        val isLastAttempt = (attempt + 1) >= maxAttempts
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // The listener runs on the main thread; immediate skips a re-dispatch when the caller is
        // already there.
        withContext(Dispatchers.Main.immediate) {
            lastError.dispatchApiError(gatewayErrorIgnoreInternalHandle)
        }
    }
    // The returned reply always carries the error of the final attempt, replacing any error it
    // held.
    return lastReply.apply { apiError = lastError }
}
