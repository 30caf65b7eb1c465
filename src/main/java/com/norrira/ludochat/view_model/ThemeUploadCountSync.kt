/*
 * Fetches the uploaded-theme count from the room gateway and retries failed calls up to the
 * configured limit. A successful response returns at once. A failed response or a thrown exception
 * is recorded as the last error. After all attempts fail, that error can go to the shared
 * dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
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
import com.norrira.ludochat.ext_fun.logError

class ThemeUploadCountSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {

    suspend operator fun invoke(): ApiResponse<Int> {
        var result: ApiResponse<Int> = ApiResponse.empty()
        var error: ApiError? = null
        // Negative retry counts clamp to zero, so there is always one attempt; maxRetries 2 gives
        // 3 attempts.
        val totalAttempts = maxOf(config.retryCount, 0) + 1

        for (attempt in 0 until totalAttempts) {
            try {
                val upload = RoomGatewayProtoRepository.getCustomThemeOpportunityCount()
                result = upload
                if (upload.isSuccess()) {
                    return upload
                } else {
                    error = ApiError(
                        upload.code,
                        if (config.useLocalErrorMessage) upload.codeToMsg() else upload.message
                    ).apply {
                        this.originalMessage = upload.message
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown, so it is neither reported nor retried.
                if (e is CancellationException) throw e

                logError { e.toString() }
                fromThrowable<Int>(e).let {
                    result = it
                    error = it.apiError
                }
            }

            val next = attempt + 1
            // Waits only between attempts, never after the last one.
            if (next < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(next).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                error?.apply {
                    ApiErrorDispatcher.Instance.handler.handle(this, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Reached only when every attempt failed, so the returned response carries the last error.
        result.apply {
            apiError = error
        }
        return result
    }
}
