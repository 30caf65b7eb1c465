/*
 * Fetches page 1 of the room list, retrying failed or throwing attempts up to the configured
 * count. Each attempt overwrites the stored response and error, so after the loop both reflect
 * only the last attempt. A success returns at once; otherwise the final error may be dispatched on
 * the main thread, then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Requests the first page of rooms, retrying as the config allows, and
 * attaches the last error to the returned response.
 */
class ExploreFirstRequestBody(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandError: Boolean
) {
    /**
     * Holds the latest attempt's response, readable from outside after invoke.
     */
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.Companion.empty()
        private set
    private var apiError: ApiError? = null

    suspend operator fun invoke(): ApiResponse<List<RoomInfoModel>> {
        // Negative retry counts clamp to zero, so at least one attempt always runs; maxRetries 2
        // gives 3 attempts.
        val maxAttempts: Int = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0..<maxAttempts) {
            try {
                val resp = RoomGatewayProtoRepository.getNewRoomList(1)
                this.response = resp

                if (resp.isSuccess) {
                    return resp
                }

                val code: Int = resp.code
                val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                this.apiError = ApiError(code, msg).apply {
                    this.originalMessage = resp.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it ends the loop instead of counting as a failed
                // attempt.
                if (e is CancellationException) throw e

                logError { e.stackTraceToString() }
                val errResp = fromThrowable<List<RoomInfoModel>>(e)
                this.response = errResp
                this.apiError = errResp.apiError
            }

            // No wait follows the final attempt; the first retry waits retryDelayMillis(1).
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // Only the last attempt's error is dispatched, and only when one was recorded.
            withContext(Dispatchers.Main.immediate) {
                val error = this@ExploreFirstRequestBody.apiError
                if (null != error) {
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorHandler)
                }
            }
        }

        // Reached only after every attempt failed.
        response.apiError = apiError
        return response
    }
}
