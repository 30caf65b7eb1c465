/*
 * Checks through the room gateway repository whether the given activity can be shared. A failed
 * reply or a thrown exception is retried up to the policy's retry count, with optional backoff.
 * After the last failed attempt, the final error can be dispatched on the main dispatcher. That
 * error is then attached to the returned response. Cancellation is rethrown at once instead of
 * being retried.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomActHReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncPremiseGatewayDefault2(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val activityId: Long

) {
    suspend operator fun invoke(): ApiResponse<RoomActHReply> {
        var response: ApiResponse<RoomActHReply> = ApiResponse.empty()
        var apiError: ApiError? = null
        val handler: ApiErrorListener = gatewayErrorIgnoreInternalHandle
        // One initial attempt plus the configured number of retries
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // Counts finished tries: retryCount 2 gives maxAttempts 3, and a negative count is clamped
        // so one try still runs.
        var attempt = 0
        while (true) {
            try {
                response = RoomGatewayProtoRepository.checkIsCanShared(activityId)
                // Success returns at once, skipping error dispatch and the apiError assignment
                // below.
                if (response.isSuccess) return response
                apiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            } catch (e: Throwable) {
                // Rethrowing keeps the coroutine cancellable; otherwise cancellation would be
                // retried like any failure.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                response = fromThrowable(e)
                apiError = response.apiError
            }
            attempt++
            if (attempt >= maxAttempts) break
            // Backoff happens only between attempts, because the exit check runs before it.
            if (config.useBackoff) delay(retryDelayMillis(attempt).milliseconds)
        }
        if (autoHandError) {
            // Only the error from the last attempt is dispatched, on the main thread.
            withContext(Dispatchers.Main.immediate) {
                SyncPremiseGatewayDefault3Handler(apiError,handler).invoke(this)
            }
        }
        response.apiError = apiError
        return response
    }
}
