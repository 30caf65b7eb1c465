/*
 * Deletes a room keyword through RoomGatewayProtoRepository and retries failures as the
 * FetchPolicy allows. execute returns the first successful response at once, so error dispatch is
 * skipped. Each failed response or thrown exception replaces finalError, so only the last
 * attempt's error is kept. That error goes to DeleteRoomKeyWordErrorAction when autoHandError is
 * set, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.IntReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DeleteRoomKeyWordRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val viewModel: RoomKeyWordBlackViewModel,
    private val id: Long
) {

    suspend fun execute(): ApiResponse<IntReply> {
        var response = ApiResponse.empty<IntReply>()
        var finalError: ApiError? = null
        // A negative retryCount is clamped to 0, so -2 gives 1 attempt and 3 gives 4.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        // One initial attempt plus the configured retries; returns early on the first success.
        repeat(attempts) { attempt ->
            try {
                val currentResponse = RoomGatewayProtoRepository.deleteRoomKeyWord(viewModel.getSavedValue(), id)
                response = currentResponse
                if (currentResponse.isSuccess()) {
                    return currentResponse
                }

                finalError = ApiError(
                    code = currentResponse.code,
                    message = if (config.useLocalErrorMessage) {
                        currentResponse.codeToMsg()
                    } else {
                        currentResponse.message
                    }
                ).apply {
                    originalMessage = currentResponse.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting as a failed
                // attempt.
                if (e is CancellationException) throw e
                runInRelease(StackTracePrinter(e))
                response = fromThrowable(e)
                finalError = response.apiError
            }
            // There is no wait after the last attempt; the wait after attempt index 0 uses
            // retryDelayMillis(1).
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // Dispatch runs on the main dispatcher, without re-dispatching if it is already there.
            withContext(Dispatchers.Main.immediate) {
                DeleteRoomKeyWordErrorAction(
                    apiError = finalError,
                    specialHandler = gatewayErrorIgnoreInternalHandle
                ).dispatch()
            }
        }
        // This is reached only after every attempt fails, so the last error overrides the
        // response's own apiError.
        response.apiError = finalError
        return response
    }

}
