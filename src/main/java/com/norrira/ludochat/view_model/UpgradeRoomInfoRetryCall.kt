/*
 * Runs a bounded retry loop around RoomGatewayProtoRepository.getUpgradeRoomInfo and keeps only
 * the newest response and error across attempts. Failed responses and thrown exceptions both
 * become an ApiError. When no attempt succeeds, the caller gets a response carrying that error.
 * When autoHandError is set, the final error first goes to UpgradeRoomErrorDispatch on the main
 * dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the upgrade room info for a room, retrying as the config allows.
 * A successful response is returned directly; otherwise the last response is returned
 * with its error attached, after optionally dispatching that error on Main.immediate.
 */
class UpgradeRoomInfoRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {

    suspend fun execute(): ApiResponse<UpgradeRoomModel> {
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<UpgradeRoomModel> = ApiResponse.empty()
        // A negative retry count is clamped to zero, so there is always at least one attempt; for
        // example, retryCount 2 gives 3 attempts with indices 0 to 2.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.getUpgradeRoomInfo(roomId)
                lastResponse = response

                if (response.isSuccess) {
                    return response
                }

                val code = response.code
                val csMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastError = ApiError(code, csMessage).also { error ->
                    error.originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so coroutine cancellation still ends the loop, rather
                // than being counted as a failed attempt.
                if (throwable is CancellationException) throw throwable
                logError { "syncPremiseGateway error: ${throwable.message}" }
                val errorResponse = fromThrowable<UpgradeRoomModel>(throwable)
                lastResponse = errorResponse
                lastError = errorResponse.apiError
            }

            // No delay follows the final attempt; with 3 attempts, only attempts 0 and 1 wait,
            // using retry delay indices 1 and 2.
            val hasNextAttempt = attempt < maxAttempts - 1
            if (hasNextAttempt && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                UpgradeRoomErrorDispatch(lastError, gatewayErrorIgnoreInternalHandle).execute()
            }
        }

        // The returned response gets the error from the last attempt, replacing any apiError it
        // already carried.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
