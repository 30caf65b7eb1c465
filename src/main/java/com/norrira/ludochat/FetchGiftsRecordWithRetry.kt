/*
 * Requests one page of gift collection records, retrying failed or throwing attempts up to the
 * policy's limit. Each attempt either returns a successful reply at once or records an ApiError
 * built from the reply or the throwable. Optional backoff delays separate attempts. After the last
 * failure, the error can be dispatched on the main thread. It is also attached to the returned
 * response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GiftCollectionRecordReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 带重试的「拉取礼物收集记录」请求。
 */
suspend fun fetchGiftsRecordWithRetry(
    config: FetchPolicy,
    errorListener: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<GiftCollectionRecordReply> {
    var lastApiError: ApiError? = null
    // At least one attempt always runs: retryCount 2 gives 3 attempts, and a negative count gives
    // 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var currentResponse = ApiResponse.empty<GiftCollectionRecordReply>()
    for (attempt in 0 until maxAttempts) {
        try {
            currentResponse = RoomGatewayProtoRepository.getGiftsRecord(pageIndex)
            if (currentResponse.isSuccess) return currentResponse

            // The shown message is either the locally mapped text for the code or the server's
            // message; originalMessage always keeps the server text.
            lastApiError = ApiError(
                code = currentResponse.code,
                message = if (config.useLocalErrorMessage)
                    currentResponse.codeToMsg()
                else
                    currentResponse.message
            ).apply {
                originalMessage = currentResponse.message
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation stops the loop instead of becoming an error
            // response.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }

            val errorResponse = fromThrowable<GiftCollectionRecordReply>(e)
            currentResponse = errorResponse
            lastApiError = errorResponse.apiError
        }
        // No wait follows the final attempt; the first retry waits retryDelayMillis(1).
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // Handling runs on the main dispatcher, immediately if already there.
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { api ->
                ApiErrorDispatcher.Instance.handler.handle(api, errorListener)
            }
        }
    }
    // Only failed responses reach here, so the caller sees the last attempt's error on the
    // returned response.
    currentResponse.apiError = lastApiError
    return currentResponse
}
