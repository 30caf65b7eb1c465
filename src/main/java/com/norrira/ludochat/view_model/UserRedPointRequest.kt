/*
 * Fetches red point data from the room gateway, retrying up to the configured count. A successful
 * response returns at once; otherwise each attempt records its response and error, and after the
 * last attempt that error is optionally dispatched on the main thread and attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RedPointModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The class is itself a suspend function type, so an instance can be passed wherever a suspending
 * fetch is expected.
 */
class UserRedPointRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    private val autoHandError: Boolean,
) : suspend () -> ApiResponse<RedPointModel> {

    override suspend fun invoke(): ApiResponse<RedPointModel> {
        var lastResponse = ApiResponse.empty<RedPointModel>()
        var lastError: ApiError? = null
        // Negative retry counts clamp to zero, so at least one attempt always runs; maxRetries 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { round ->
            try {
                val response = RoomGatewayProtoRepository.getHallRedPointByUser()
                // Returning here skips both error dispatch and any further delay.
                if (response.isSuccess) return response
                lastResponse = response
                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply { originalMessage = response.message }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
                // failed attempt.
                throw error
            } catch (error: Throwable) {
                logError { error.toString() }
                lastResponse = fromThrowable(error)
                lastError = lastResponse.apiError
            }

            // Wait before the next attempt when the config asks for it
            val current = round + 1
            // No delay follows the final attempt: with 3 attempts, delays run only after rounds 1
            // and 2.
            if (current < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(current).milliseconds)
            }
        }

        if (autoHandError) {
            // Dispatch runs on the main dispatcher; a null lastError dispatches nothing.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Reached only when every attempt failed, so this is the last failure's response.
        return lastResponse.apply { apiError = lastError }
    }
}
