/*
 * Fetches a room-center reply from the gateway and retries failed attempts up to a configured
 * count, with an optional delay between attempts. A successful reply is returned at once. A failed
 * reply or a thrown exception records an ApiError and moves on to the next attempt. When every
 * attempt fails, the error can be dispatched on the main thread, and it is then attached to the
 * last response that is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterIntDefReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PremiseGatewayRetryRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean
) {
    suspend fun execute(): ApiResponse<RoomCenterIntDefReply> {
        var lastResponse: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
        var error: ApiError? = null
        // A negative retry count is raised to zero, so there is always at least one attempt; for
        // example, maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.fetchRoomCenterReply()
                lastResponse = response

                if (response.isSuccess) return response

                // The error text comes either from the code mapping or from the raw message, and
                // the raw message is kept as originalMessage either way.
                val errorMessage = if (config.useLocalErrorMessage) response.codeToMsg()
                else response.message

                error = ApiError(response.code, errorMessage)
                error.originalMessage = response.message
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that it ends the coroutine instead of being turned
                // into an error response and retried.
                if (throwable is CancellationException) throw throwable
                logError { throwable.toString() }
                val response =
                    fromThrowable<RoomCenterIntDefReply>(throwable)
                lastResponse = response
                error = response.apiError
            }

            val retryCount = attempt + 1
            // The delay runs only between attempts, never after the last one; the first wait uses
            // retryCount 1.
            if (retryCount < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(retryCount).milliseconds)
            }
        }

        if (autoHandError) {
            // 在主线程执行错误处理
            withContext(Dispatchers.Main.immediate) {
                error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }

        // The last response gets the latest recorded error.
        lastResponse.apiError = error
        return lastResponse
    }


}
