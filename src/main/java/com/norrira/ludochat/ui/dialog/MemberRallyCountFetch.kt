/*
 * Fetches the room member convene opportunity count from the gateway, retrying up to the policy's
 * retry count. An attempt returns at once on success; otherwise it records an ApiError from either
 * a non-success code or a thrown exception. After every attempt fails, the last error is
 * optionally sent to the global error handler on the main thread and attached to the returned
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 成员召集机会数拉取，失败时按配置重试。 */
internal suspend fun fetchMemberRallyCount(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<Int> {
    var attempt = 1
    var response: ApiResponse<Int> = ApiResponse.empty()
    var finalErr: ApiError? = null
    // Negative retry counts become zero, so a retryCount of 2 gives 3 attempts and -1 gives 1.
    val retries = config.retryCount.coerceAtLeast(0)
    val maxAttempts = retries + 1
    while (attempt <= maxAttempts) {
        try {
            val data = RoomGatewayProtoRepository.roomMemberConveneOpportunityCount()
            response = data
            if (data.isSuccess()) {
                return data
            } else {
                // Chooses a message mapped from the code or the server's text; the server's text
                // is kept as originalMessage either way.
                val message = if (config.useLocalErrorMessage) {
                    data.codeToMsg()
                } else {
                    data.message
                }
                val err = ApiError(data.code, message).apply {
                    this.originalMessage = data.message
                }
                finalErr = err
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than being counted as a
            // failed attempt and retried.
            if (e is CancellationException) {
                throw e
            }
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            finalErr = response.apiError
        }
        // There is no delay after the final attempt, and the delay length depends on the attempt
        // number.
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
        attempt++
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            finalErr?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Sets the response's error to the one from the last attempt.
    response.apiError = finalErr
    return response
}
