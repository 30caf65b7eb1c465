/*
 * Fetches fast-enter room info from the gateway repository, trying up to the policy's retry count
 * plus one times and, when backoff is on, pausing between tries. The first successful response is
 * returned at once. Each failed try, whether a non-success response or a thrown exception,
 * replaces the remembered error. After the last failure, that error is optionally dispatched on
 * the main dispatcher and then attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun RoomHallViewModel.syncFastEnterRoomInfo(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    fastEnterRoomType: Int
): ApiResponse<RoomLoginModel> {
    var response = ApiResponse.empty<RoomLoginModel>()
    var lastError: ApiError? = null
    // A negative retry count counts as zero, so at least one attempt always runs; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attemptIndex ->
        try {
            response = RoomGatewayProtoRepository.getFastEnterRoomInfo(
                fastEnterRoomType
            )
            if (response.isSuccess) {
                return@syncFastEnterRoomInfo response
            }
            lastError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or reported
            // as an API error.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastError = response.apiError
        }

        // Wait before the next attempt when backoff is enabled.
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            // retryDelayMillis gets 1 before the second attempt, 2 before the third, and so on.
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiErrorIfPresent(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Sets the last recorded error on the returned response, whichever way that attempt failed.
    response.apiError = lastError
    return response
}
