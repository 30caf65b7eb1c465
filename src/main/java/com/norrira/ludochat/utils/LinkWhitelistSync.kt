/*
 * Fetches the link whitelist from the room gateway, retrying failed or non-success responses up to
 * a configured limit, with optional backoff between tries. Each failure, whether a non-success
 * response or a thrown exception, replaces the stored error, so only the last attempt's error is
 * kept, reported and attached to the result.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GetLinkwhitelistModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Requests the link whitelist through the room gateway, retrying as [config] allows,
 * and optionally hands the last error to the error dispatcher on the main thread.
 */
internal suspend fun requestWhitelistFromServerSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean
): ApiResponse<List<GetLinkwhitelistModel>> {
    var result: ApiResponse<List<GetLinkwhitelistModel>> = ApiResponse.empty()
    var bizError: ApiError? = null
    var attempt = 0
    // Negative retry counts are clamped, so at least one request is always made; maxRetries 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    while (attempt < maxAttempts) {
        try {
            result = RoomGatewayProtoRepository.getLinkwhitelist()
            if (result.isSuccess) {
                return result
            }
            // A non-success response counts as a failure and is retried, keeping the server's raw
            // text in originalMessage.
            bizError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
            ).apply {
                originalMessage = result.message
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation stops the loop instead of being treated as a
            // retryable failure.
            throw e
        } catch (e: Throwable) {
            logError { "requestWhitelistFromServer failed: ${e.message}" }
            result = fromThrowable(e)
            bizError = result.apiError
        }
        attempt += 1
        // The delay is skipped after the final attempt, so no time is spent waiting before
        // returning.
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Dispatch runs on the main thread, and Dispatchers.Main.immediate avoids re-dispatching
        // when the caller is already there.
        withContext(Dispatchers.Main.immediate) {
            bizError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The error is attached whether or not it was dispatched, so callers can still inspect it.
    result.apiError = bizError
    return result
}
