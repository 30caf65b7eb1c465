/*
 * Fetches one page of hot rooms from the gateway repository, retrying failures up to a configured
 * count. An attempt either returns a successful response at once or records that response and an
 * ApiError. After the last attempt, the last error is optionally passed to the handler on the main
 * dispatcher and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.retryDelayMillis

/**
 * 最大重试次数 + 1 次首请求。
 */
suspend fun fetchHotRoomPage(
    config: FetchPolicy,
    handler: DelegatingErrorListener,
    autoHandleError: Boolean,
    pageIndex: Int,
    region: Int,
    countryId: Int,
): ApiResponse<List<RoomInfoModel>> {
    var lastResp = ApiResponse.empty<List<RoomInfoModel>>()
    var lastApiError: ApiError? = null
    // With maxRetries 2 this gives 3 attempts; a negative value is clamped to 0, so at least one
    // attempt always runs.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until totalAttempts) {
        try {
            val resp = RoomGatewayProtoRepository.popularRoomList(
                pageIndex,
                region,
                countryId,
            )

            if (resp.isSuccess()) {
                return resp
            }
            lastResp = resp
            // The message is mapped from the code only when the config asks for translation, while
            // the server's own text is kept as the original message.
            lastApiError = ApiError(
                code = resp.code,
                message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).also { it.setOriginalMessage(resp.message) }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than being counted as a
            // failed attempt.
            if (t is CancellationException) throw t
            logError(HotRoomListErrorLog(t))
            lastResp = fromThrowable(t)
            lastApiError = lastResp.apiError
        }

        // The retry flag only controls the back-off delay; the remaining attempts run either way.
        if (attempt + 1 < totalAttempts && config.useBackoff) {
            // The delay index starts at 1 for the first retry, and no delay follows the final
            // attempt.
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandleError) {
        // The immediate main dispatcher runs the handler without a re-dispatch when the caller is
        // already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { handler(it) }
        }
    }

    lastResp.apiError = lastApiError
    return lastResp
}
