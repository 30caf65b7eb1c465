/*
 * Deletes a keyword from the current room through the gateway and retries failed or throwing
 * calls, with a pause between attempts. A success returns at once. Otherwise the last response
 * carries the last attempt's error, and that error is also dispatched on the main thread when
 * autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.IntReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Each instance serves one deletion of id, and the room id is read again from model on every
 * attempt.
 */
internal class SyncPremiseGatewayRetry(
    private val config: FetchPolicy,

    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val model: RoomKeyWordBlackViewModel,
    private val id: Long
) {
    // Calls the gateway up to maxAttempts times; the last error is attached to the returned response.
    suspend fun run(): ApiResponse<IntReply> {
        var lastResponse: ApiResponse<IntReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // One first try plus the retries, so maxRetries 2 gives 3 attempts and a negative value
        // still gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attempt ->
            try {
                lastResponse = RoomGatewayProtoRepository.deleteRoomKeyWord(model.getRoomId(), id)
                if (lastResponse.isSuccess) {
                    // This returns from run itself, so error dispatch is skipped and no apiError
                    // is attached.
                    return lastResponse
                }
                val message = if (config.useLocalErrorMessage) {
                    lastResponse.codeToMsg()
                } else {
                    lastResponse.message
                }
                apiError = ApiError(
                    lastResponse.code,
                    message
                ).apply {
                    originalMessage = lastResponse.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than being reported and
                // retried as a network failure.
                if (e is CancellationException) throw e
                logError { e }
                lastResponse = fromThrowable(e)
                apiError = lastResponse.apiError
            }

            // There is never a pause after the final attempt, and the wait in milliseconds comes
            // from retryDelay for the number of attempts made so far.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // Error handling runs on the main dispatcher, without a redispatch if the caller is
            // already there.
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchAction(apiError, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }

        return lastResponse.apply {
            this.apiError = apiError
        }
    }
}
