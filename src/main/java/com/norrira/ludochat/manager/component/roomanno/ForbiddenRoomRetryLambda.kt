/*
 * Fetches the forbidden list for the component's room with bounded retries. It returns the first
 * successful response, or else the last failed one. Error responses and thrown exceptions go
 * through the same loop and both update lastResp and lastError. When autoHandError is set, the
 * final error is also passed to the global dispatcher before returning.
 */
package com.norrira.ludochat.manager.component.roomanno

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds

class ForbiddenRoomRetryLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val component: RoomBasicComponent,
) {

    suspend operator fun invoke(): ApiResponse<List<RoomInfoForbidden>> {
        // Every failed attempt (error response or exception) is retried until retryCount extra
        // attempts are used up; useBackoff only adds a delay between attempts. The last error is
        // attached to the returned response.
        var lastResp: ApiResponse<List<RoomInfoForbidden>> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retryCount is clamped to zero, so at least one request is always made;
        // retryCount 2 gives attempts 0, 1 and 2.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                val resp = RoomGatewayProtoRepository.getRoomForbidden(component.room.roomId)
                if (resp.isSuccess()) return resp
                lastError = ApiError(
                    resp.code,
                    if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message,
                ).apply { originalMessage = resp.message }
                lastResp = resp
            } catch (e: Throwable) {
                // Cancellation must propagate so a cancelled coroutine stops retrying instead of
                // counting as a failed attempt.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                lastResp = fromThrowable<List<RoomInfoForbidden>>(e)
                lastError = lastResp.apiError
            }
            // No delay follows the final attempt; with three attempts, the waits use
            // retryDelayMillis(1) and retryDelayMillis(2).
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            // Report the last error through the global handler on the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { apiError ->
                    ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // For thrown failures this is the error fromThrowable produced, so the caller gets the
        // same error that was reported.
        lastResp.apiError = lastError
        return lastResp
    }
}
