/*
 * Calls the room gateway's convene-member request up to retryCount + 1 times and returns the first
 * successful response at once. Each failure, whether returned or thrown, replaces the remembered
 * response and error, with optional backoff delays between attempts. After the loop the last error
 * can go to the shared error dispatcher on the main thread, and it is attached to the returned
 * response.
 */
package com.norrira.ludochat.ui.dialog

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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun rallyMemberSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<Boolean> {
    var lastResponse = ApiResponse.empty<Boolean>()
    var lastError: ApiError? = null
    // Negative retry counts clamp to zero, so one attempt always runs; retryCount 2 gives 3
    // attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val response = RoomGatewayProtoRepository.conveneOpportunityRoomMember()
            if (response.isSuccess) return response
            val errorMsg =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, errorMsg).apply { originalMessage = response.message }
            lastResponse = response
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps it from being treated as an ordinary failure and
            // retried.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
        }
        // There is no delay after the last attempt; with 3 attempts the delays use
        // retryDelayMillis(1) and retryDelayMillis(2).
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            val delayMs = retryDelayMillis(attempt + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Ensures the returned response carries the error built in the loop, including a local
    // message.
    lastResponse.apiError = lastError
    return lastResponse
}
