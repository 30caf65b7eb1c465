/*
 * Fetches a page of room operation records from the gateway, trying up to retryCount + 1 times and
 * returning the first successful response at once. Each failed response or thrown exception
 * replaces the remembered error. After the last attempt that error may be sent to the global
 * dispatcher on the main thread, and it is always attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

/**
 * Loads the room operation record list through the gateway, retrying as the policy allows.
 * The last error is attached to the returned response and, if requested, dispatched on the main thread.
 */
internal suspend fun syncPremiseGatewayDefault2(
    gatewayPolicy: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    barid: Long,
    searchUid: String,
    recordType: Int,
    pageIndex: Int
): ApiResponse<List<OpRecordUserModel>> {
    var response: ApiResponse<List<OpRecordUserModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount is clamped to zero, so there is at least one attempt; retryCount 2
    // gives 3 attempts.
    val totalAttempts = gatewayPolicy.retryCount.coerceAtLeast(0) + 1

    repeat(totalAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getRoomOpRecordList(barid, searchUid, recordType, pageIndex)
            if (response.isSuccess())
                // This return leaves the whole function from inside repeat, so a success skips
                // error dispatch and leaves apiError untouched.
                return response
            lastError = ApiError(
                code = response.code,
                message = if (gatewayPolicy.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops at once instead of counting
            // as a failed attempt.
            if (cause is CancellationException) throw cause
            runInRelease { cause.printStackTrace() }
            response = fromThrowable(cause)
            lastError = response.apiError
        }

        // There is no wait after the final attempt, and the first wait uses retryDelayMillis(1).
        if (attempt + 1 < totalAttempts && gatewayPolicy.useBackoff) {
            val retryDelayMs = retryDelayMillis(attempt + 1).milliseconds
            delay(retryDelayMs)
        }
    }

    if (autoHandError) {
        // The immediate dispatcher runs the handler without re-dispatching when the caller is
        // already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Only reached after every attempt failed, so this is the last attempt's response.
    response.apiError = lastError
    return response
}
