/*
 * Removes a user from the room black list through the gateway repository, retrying per the fetch
 * policy and optionally pausing between attempts. The first successful response is returned at
 * once. Otherwise the last response is returned with the last error attached, and that error is
 * optionally dispatched on the main thread. Coroutine cancellation is rethrown rather than
 * retried.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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
import kotlin.time.Duration.Companion.milliseconds

class DeleteRoomBlackMemberRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val blackUserId: Long,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        // The loop always runs at least once, so this empty value is always replaced before it is
        // returned.
        var response: ApiResponse<Int> = ApiResponse.empty()
        var lastError: ApiError? = null

        // One initial attempt plus the configured number of retries.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // For example, retryCount 2 gives 3 attempts, and a negative count gives 1.
        repeat(maxAttempts) { attemptIndex ->
            try {
                val result = RoomGatewayProtoRepository.deleteRoomBlackMember(
                    blackUserId = blackUserId
                )
                response = result
                if (result.isSuccess) {
                    return result
                } else {
                    // The dispatched message is either mapped locally from the code or taken from
                    // the server, while the server text is kept as originalMessage.
                    val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                    lastError = ApiError(result.code, msg).apply { originalMessage = result.message }
                }
            } catch (e: Throwable) {
                // Rethrown so cancellation stops the coroutine instead of being recorded as a
                // failed attempt and retried.
                if (e is CancellationException) throw e
                runInRelease { StackTracePrinter(e).print() }
                response = fromThrowable(e)
                lastError = response.apiError
            }

            // There is no wait after the final attempt, and the delay is keyed by the number of
            // the upcoming retry, starting at 1.
            if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }

        val finalError = lastError
        if (autoHandError) {
            // Immediate dispatch skips the re-post when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                finalError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // This also covers the failure path, where lastError came from the response's own
        // apiError.
        response.apiError = finalError
        return response
    }
}
