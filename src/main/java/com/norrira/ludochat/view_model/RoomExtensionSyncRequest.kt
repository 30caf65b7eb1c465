/*
 * Sends one room-extension update through the gateway repository, retrying as FetchPolicy directs,
 * and returns an ApiResponse<Boolean>. Each failed attempt, whether an unsuccessful response or a
 * thrown exception, overwrites lastError. When every attempt fails, the last error is optionally
 * dispatched on the main thread and attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RoomExtensionSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val extensionType: Int,
    private val value: Int,
) {
    suspend fun execute(): ApiResponse<Boolean> {
        var result: ApiResponse<Boolean> = ApiResponse.Companion.empty()
        var lastError: ApiError? = null
        // One first try plus the configured retries; for example, a retryCount of 2 gives 3
        // attempts, and a negative count still gives 1.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        // Tries the request until it succeeds or the attempts run out.
        repeat(attempts) { attempt ->
            try {
                result = RoomGatewayProtoRepository.setRoomExtension(roomId, extensionType, value)
                // This returns from execute itself, so a success skips both error dispatch and the
                // apiError assignment.
                if (result.isSuccess) return result
                val errorCode = result.code
                val errorMsg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                // The raw server message is kept in originalMessage even when a mapped message
                // replaces it.
                lastError = ApiError(errorCode, errorMsg).also { it.originalMessage = result.message }
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation stops the loop instead of becoming an
                // error response.
                if (e is CancellationException) throw e
                logError { e.toString() }
                result = fromThrowable<Boolean>(e)
                lastError = result.apiError
            }
            val nextAttempt = attempt + 1
            // Waits only between attempts, never after the last one; the delay is keyed by the
            // upcoming attempt index, starting at 1.
            if (nextAttempt < attempts && config.useBackoff) {
                delay(retryDelayMillis(nextAttempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // Errors are dispatched on the main thread.
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchBlock(lastError, gatewayErrorIgnoreInternalHandle).dispatch()
            }
        }
        result.apiError = lastError
        return result
    }
}
