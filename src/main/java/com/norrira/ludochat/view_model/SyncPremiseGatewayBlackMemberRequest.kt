/*
 * Removes a blocked member by user id through the room gateway, retrying failed attempts and
 * optionally forwarding the final error to a shared dispatcher. Each attempt either returns a
 * successful response at once or records an ApiError built from the response or a caught
 * exception. After the loop, the last response is returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncPremiseGatewayBlackMemberRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val blackUserId: Long
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var response = ApiResponse.empty<Int>()
        var error: ApiError? = null
        // First attempt plus the configured number of retries
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) {
            try {
                response = RoomGatewayProtoRepository.deleteRoomBlackMember(blackUserId)
                // A success returns straight out of invoke, so it skips error dispatch and leaves
                // apiError unset.
                if (response.isSuccess) return response
                error = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).also { it.originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting as a failed
                // attempt.
                if (e is CancellationException) throw e
                logError { "error=${e.message}\n${e.stackTraceToString()}" }
                fromThrowable<Int>(e).also {
                    response = it
                    error = it.apiError
                }
            }
            // Waits only between attempts, never after the last one; for example, retryCount 2
            // gives 3 attempts, with delays after indices 0 and 1.
            if (it + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(it + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // Only the last attempt's error is dispatched, and this happens on the main thread.
            withContext(Dispatchers.Main.immediate) {
                error?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        response.apiError = error
        return response
    }
}
