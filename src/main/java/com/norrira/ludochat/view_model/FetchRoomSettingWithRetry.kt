/*
 * Calls the room-setting gateway up to retryCount + 1 times and returns the first successful
 * reply, or else the reply from the last failed attempt. Each failure, whether a non-success
 * response or a thrown exception, replaces the stored error, so only the last attempt's error is
 * kept.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomSettingReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the room setting, retrying as [config] allows; when [autoHandError] is set, the last [ApiError]
 * is dispatched together with [gatewayErrorIgnoreInternalHandle] on the main thread.
 */
suspend fun fetchRoomSettingWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    barType: Int,
): ApiResponse<RoomSettingReply> {
    var apiErrorForLater: ApiError? = null
    var lastRep: ApiResponse<RoomSettingReply> = ApiResponse.empty()
    // A negative retryCount counts as zero, so there is always one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attemptIndex in 0 until totalAttempts) {
        try {
            lastRep = RoomGatewayProtoRepository.getRoomSettingMsg(roomId, barType)
            // A success returns at once, skipping error dispatch and the apiError assignment at
            // the end.
            if (lastRep.isSuccess) return lastRep

            val code = lastRep.code
            // The text shown may be a locally mapped message, but originalMessage always keeps the
            // server's own text.
            val message = if (config.useLocalErrorMessage) lastRep.codeToMsg() else lastRep.message
            val error = ApiError(code, message)
            error.originalMessage = lastRep.message
            apiErrorForLater = error
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // recorded as a failed attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            lastRep = fromThrowable(e)
            apiErrorForLater = lastRep.apiError
        }
        // Stops before waiting, so there is no delay after the final attempt.
        if (attemptIndex >= totalAttempts - 1) break
        if (config.useBackoff) {
            // The first retry passes 1, the second 2, and so on.
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiErrorForLater?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    lastRep.apiError = apiErrorForLater
    return lastRep
}
