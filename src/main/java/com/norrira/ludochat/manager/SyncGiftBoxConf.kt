/*
 * Fetches the gift box configuration from the room gateway, retrying failed or throwing calls as
 * the fetch policy allows. A successful reply returns at once; otherwise the last response comes
 * back with the last error attached, optionally also sent to the global error dispatcher on the
 * main thread.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GiftBoxConfResourceReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncGiftBoxConf(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<GiftBoxConfResourceReply> {
    var json: ApiResponse<GiftBoxConfResourceReply> = ApiResponse.empty()
    var err: ApiError? = null
    val handler = gatewayErrorIgnoreInternalHandle
    // A negative retryCount counts as zero, so at least one attempt always runs; retryCount 2
    // gives 3 attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            json = RoomGatewayProtoRepository.getGiftBoxResource()
            if (json.isSuccess) return json

            err = ApiError(
                code = json.code,
                message = if (config.useLocalErrorMessage) json.codeToMsg() else json.message,
            ).also { it.originalMessage = json.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            json = fromThrowable(e)
            err = json.apiError
        }

        // Wait before the next attempt when backoff is enabled
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // No wait follows the last attempt; the first retry waits retryDelayMillis(1).
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            err?.let { ApiErrorDispatcher.Instance.handler.handle(it, handler) }
        }
    }
    json.apiError = err
    return json
}
