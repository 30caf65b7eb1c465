/*
 * Requests one page of topic rooms from the gateway repository, stopping at the first successful
 * response. Failed responses and thrown errors both become an ApiError. After all attempts fail,
 * that error can be dispatched on the main thread before the last response is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Fetches the topic room page, retrying up to the policy's retry count; the last error is attached to the returned response.
private suspend fun fetchRoomTopicList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    realPageIndex: Int,
): ApiResponse<List<TopicRoomInfoModel>> {
    var lastError: ApiError? = null
    var latest: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()
    // Negative retry counts clamp to zero, so at least one request is made; for example retryCount
    // 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(maxAttempts) { attempt ->
        try {
            val resp = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            latest = resp
            // Success returns immediately, so no error is dispatched and its apiError is left as
            // received.
            if (resp.isSuccess) return resp
            lastError = ApiError(
                code = resp.code,
                message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message,
            ).also { it.originalMessage = resp.message }
        } catch (t: Throwable) {
            // Rethrowing cancellation stops the loop instead of treating it as a retryable
            // failure.
            if (t is CancellationException) throw t
            runInRelease { t.printStackTrace() }
            latest = fromThrowable(t)
            lastError = latest.apiError
        }

        // backoff if another attempt happens and backoff requested
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Switches to the main thread for dispatch; lastError here comes from the final attempt.
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Earlier attempts' errors are overwritten, so only the final one is attached.
    latest.apiError = lastError
    return latest
}
