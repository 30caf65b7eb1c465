/*
 * Fetches room-center data through the gateway repository and retries it up to the configured
 * count, with optional backoff delays between attempts. Each failed attempt, whether an
 * unsuccessful response or a thrown exception, records an ApiError, and the last one is attached
 * to the returned response. When autoHandError is set, that final error goes to
 * dispatchApiError on the main dispatcher before the method returns.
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
import com.norrira.proto.RoomCenterIntDefReply

import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoyalRippleSelectRetryBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<RoomCenterIntDefReply> {
        var lastResponse: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
        var lastError: ApiError? = null

        // A negative retry count is clamped to zero, so at least one attempt always runs; for
        // example, retryCount 2 gives 3 attempts.
        val total = config.retryCount.coerceAtLeast(0) + 1
        repeat(total) { idx ->
            try {
                val resp = RoomGatewayProtoRepository.getUserMicWave()
                lastResponse = resp
                // A success returns at once, which skips error dispatch and attaches no earlier
                // error.
                if (resp.isSuccess) return lastResponse
                val code = resp.code
                val message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                lastError = ApiError(code, message).apply {
                    originalMessage = resp.message
                }
            } catch (e: Throwable) {
                // Cancellation must propagate instead of being turned into an error response
                if (e is CancellationException) throw e
                logError(StackTraceLogger(e))
                lastResponse = fromThrowable(e)
                lastError = lastResponse.apiError
            }
            // No delay follows the last attempt, so 3 attempts wait on retryDelay(1) and
            // retryDelay(2) only.
            if (idx + 1 < total && config.useBackoff) {
                delay(retryDelayMillis(idx + 1).milliseconds)
            }
        }

        if (autoHandError) {
            val err = lastError
            // Dispatch runs on the main thread, and runs immediately if the caller is already
            // there.
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(err, gatewayErrorIgnoreInternalHandle)
            }
        }
        return lastResponse.also { it.apiError = lastError }
    }
}
