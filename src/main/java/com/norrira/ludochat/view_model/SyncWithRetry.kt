/*
 * Loads one page of room topics, retrying failed attempts, and returns the first successful
 * response or else the last failure with its ApiError attached. Unsuccessful responses become an
 * ApiError, while thrown exceptions become failure responses through fromThrowable. Once every
 * attempt has failed, the error may be dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    realPageIndex: Int,
): ApiResponse<List<TopicRoomInfoModel>> {
    var lastError: ApiError? = null
    // Every attempt replaces this, and at least one attempt always runs.
    var last: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()

    // Run one initial attempt plus up to maxRetries additional attempts.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.roomTopicList(realPageIndex)

            last = response
            lastError = if (response.isSuccess) {
                // Stop retrying immediately once data has been loaded successfully.
                return response
            } else {
                ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { "syncWithRetry failed: ${e.message}" }
            val failure = fromThrowable<List<TopicRoomInfoModel>>(e)
            last = failure
            lastError = failure.apiError
        }

        // With maxRetries 2, attempts 0 and 1 wait before the next try and attempt 2 does not, so
        // no delay follows the final attempt.
        if (attempt < config.retryCount && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        val error = lastError
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(error, gatewayErrorIgnoreInternalHandle)
        }
    }

    last.apiError = lastError
    return last
}
