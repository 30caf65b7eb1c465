/*
 * Fetches a room's init config, making up to the policy's retry count plus one attempts, and
 * returns the first successful response at once. Each failed attempt, whether an unsuccessful
 * response or a thrown exception, overwrites the kept result and error, so only the last failure
 * survives. After every attempt fails, that error is dispatched on the main thread when requested
 * and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun roomInitConfigWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
): ApiResponse<RoomInitConfigModel> {
    var result: ApiResponse<RoomInitConfigModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts are clamped, so at least one attempt runs; a retryCount of 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { index ->
        try {
            val response = RoomGatewayProtoRepository.getRoomInitConfig(roomId)
            result = response
            // This return leaves the whole function from inside the repeat lambda, skipping error
            // dispatch and any delay.
            if (response.isSuccess()) return response
            val msg =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(response.code, msg).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation stops the retries instead of recording it as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            val errorResponse = fromThrowable<RoomInitConfigModel>(e)
            result = errorResponse
            apiError = errorResponse.apiError
        }
        // The wait is skipped after the final attempt, and its length depends on the attempt
        // number passed to retryDelayMillis.
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError.handleMemberApiError(gatewayErrorIgnoreInternalHandle)
        }
    }
    result.apiError = apiError
    return result
}
