package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomComDefReply

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PinOnTopSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val positive: Boolean
) : suspend () -> ApiResponse<out RoomComDefReply> {
   override suspend operator fun invoke(): ApiResponse<out RoomComDefReply> {
        var result = ApiResponse.empty<RoomComDefReply>()
        var lastError: ApiError? = null
        // Always at least one attempt: a retryCount of 2 gives 3 attempts, and a negative count
        // gives 1.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        // Retries the gateway call; a failed attempt keeps its error for the final response.
        for (attempt in 0 until totalAttempts) {
            try {
                result = RoomGatewayProtoRepository.setTopRoomOnJoined(roomId, if (positive) 1 else 0)

                if (result.isSuccess) {
                    return result
                }

                lastError = ApiError(
                    code = result.code,
                    msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).apply { originalMessage = result.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // recorded as a failed attempt and retried.
                if (throwable is CancellationException) throw throwable
                runInRelease(throwable::printStackTrace)
                result = fromThrowable<RoomComDefReply>(throwable)
                lastError = result.apiError
            }

            // There is no wait after the final attempt; delays are indexed from 1.
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // Only the last attempt's error is dispatched, on the main dispatcher, and only when
            // autoHandError is set.
            withContext(Dispatchers.Main.immediate, PinOnTopErrorHandler(lastError, gatewayErrorIgnoreInternalHandle))
        }
        // A failed call returns the last attempt's result with its error attached.
        return result.apply { this.apiError = lastError }
    }
}
