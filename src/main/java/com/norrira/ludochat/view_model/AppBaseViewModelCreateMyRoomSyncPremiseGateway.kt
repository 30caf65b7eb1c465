/*
 * Creates a room through the gateway repository, repeating failed attempts with optional delays
 * between them. Each failure, whether an unsuccessful response or a thrown exception, overwrites
 * the last response and last error. When attempts run out, the error can be dispatched on the main
 * thread, and the last response is returned carrying it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 创建自己的房间，失败时按 [retryConfig] 重试
 */
suspend fun AppBaseViewModel.createMyRoomSyncPremiseGateway(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    name: String,
    anno: String
): ApiResponse<QuickCreateRoomModel> {


    var responses: ApiResponse<QuickCreateRoomModel> = ApiResponse.empty()
    var lastError: ApiError? = null

    // Negative retry counts clamp to zero, so there is always at least one attempt; a retry count
    // of 2 gives 3 attempts.
    val maxAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    var attempt = 0

    while (attempt < maxAttempts) {
        try {

            val response =
                RoomGatewayProtoRepository.createMyRoom(name, anno)
            responses = response
            if (response.isSuccess()) {
                // Success returns at once, skipping error dispatch and the apiError overwrite
                // below.
                return response
            }
            // The displayed message follows useCodeMessage, while originalMessage always keeps the
            // server's raw text.
            lastError =
                ApiError(
                    response.code,
                    if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message
                )
                    .also {
                        it.originalMessage = response.message
                    }
        } catch (error: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being retried as
            // a network failure.
            if (error is CancellationException) throw error
            logError { error.stackTraceToString() }

            responses = fromThrowable(error)
            lastError = responses.apiError
        }
        attempt++

        if (attempt < maxAttempts) {
            // The delay runs only between attempts, never after the last one, and receives the
            // count of attempts finished so far.
            if (retryConfig.useBackoff) {
                val delayMillis =
                    retryDelayMillis(attempt)
                delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
            }
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // The last failed response is returned with its error replaced by lastError.
    responses.apply {
        this.apiError = lastError
    }

    return responses
}
