/*
 * Calls the gateway's subscription check for one activity up to retryCount plus one times and
 * returns the first successful reply. Each failed reply or exception becomes an ApiError, and only
 * the latest one is kept. After the last attempt, that error is optionally reported on the main
 * dispatcher and attached to the last response.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.Analytics
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomActDefBoolReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the activity subscription status ([checkIsSubscribeActivity]) with retries, optional backoff and error handling.
 *
 * @param config                            retry and error policy
 * @param gatewayErrorIgnoreInternalHandle  handler passed along when the last error is handled
 * @param autoHandError                     whether the last error is handed to the error handler on the main thread
 */
suspend fun fetchActivityStatus(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomActivityTempModel: RoomInfoRelatedCase.RoomActivityTempModel,
): ApiResponse<RoomActDefBoolReply> {
    var lastResponse: ApiResponse<RoomActDefBoolReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retryCount counts as zero, so retryCount 2 gives 3 attempts and -1 gives one.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
           val resp = RoomGatewayProtoRepository.checkIsSubscribeActivity(roomActivityTempModel.fActivityID)
            lastResponse = resp
            if (resp.isSuccess()) return resp
            // originalMessage keeps the server text even when a local message is shown instead.
            apiError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).apply { originalMessage = resp.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown rather than retried, so the coroutine stops.
            if (t is CancellationException) throw t
            runInRelease(ExceptionPrinter(t))

            lastResponse = fromThrowable(t)
            apiError = lastResponse.apiError
        }

        // With 3 attempts, delays use retryDelayMillis(1) and retryDelayMillis(2), and none
        // follows the final attempt.
        val isLast = attempt + 1 >= maxAttempts
        if (!isLast && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    val finalError = apiError
    if (autoHandError) {
        // immediate avoids a re-dispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            finalError?.let {
                Analytics.Instance.get()
                    .handleError(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // This puts the kept error on the returned response even when the last attempt was a failed
    // reply rather than an exception.
    lastResponse.apiError = finalError
    return lastResponse
}
