/*
 * Fetches the current room's setup configuration through the gateway, retrying both unsuccessful
 * replies and thrown errors up to the configured count. It then optionally dispatches the last
 * error on the main thread and returns the last response with that error attached.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomSetupConfigReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

/**
 * Executes [RoomGatewayProtoRepository.fetchRoomSetupConfig] and applies [FetchPolicy].
 */
internal class SyncPremiseGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val business: NormalRoomBusiness,
) {
    suspend operator fun invoke(): ApiResponse<RoomSetupConfigReply> {
        var apiResponse: ApiResponse<RoomSetupConfigReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative maxRetries counts as zero, so at least one attempt is always made; maxRetries
        // = 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0

        while (attempt < maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository
                    .instance
                    .fetchRoomSetupConfig(business.ludoRoom.roomId)
                apiResponse = response
                if (response.isSuccess) {
                    return response
                }
                // When translateCode is set the message is derived from the code, while
                // originalMessage keeps the server text.
                apiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg()
                        else response.message,
                ).also { it.originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed attempt.
                if (e is CancellationException) throw e
                logError(ErrorStackPrinter(e))
                apiResponse = fromThrowable(e)
                apiError = apiResponse.apiError
            }

            // Incremented before the delay, so the first retry asks retryDelayMillis for attempt 1
            // and nothing waits after the final attempt.
            attempt++
            // Without the flag the next attempt starts immediately, without a delay.
            if (attempt >= maxAttempts || !config.useBackoff) continue
            val delayMillis = retryDelayMillis(attempt)
            delay(delayMillis.milliseconds)
        }

        if (autoHandleError) {
            // Only the last attempt's error is dispatched, on the main thread.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }

        // Attached even when auto handling already dispatched it.
        apiResponse.apiError = apiError
        return apiResponse
    }
}
