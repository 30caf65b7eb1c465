/*
 * Fetches a room's activity info from the gateway repository, making retryCount + 1 attempts and
 * returning the first successful response at once. Each failed response or thrown error replaces
 * the last result and the last ApiError, so only the final attempt's values survive. Between
 * attempts it can wait a backoff delay. When every attempt fails, it can report the last error on
 * the main dispatcher through the delegating listener, then returns the last result with that
 * error attached.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.utils.dispatchApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads a room's activity info through the gateway, retrying as the fetch policy allows
 * and attaching the last error to the returned response.
 */
class RoomActivityGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {
    suspend operator fun invoke(): ApiResponse<RoomChatModel.RoomActivityInfoModel> {
        var lastException: ApiError? = null
        // A negative retryCount is clamped to zero below, which still gives exactly one attempt.
        var result: ApiResponse<RoomChatModel.RoomActivityInfoModel> = ApiResponse.empty()
        //=== Prepare the listener ====//
        val apiErrorListener = gatewayErrorIgnoreInternalHandle
        //===== execute =====//
        repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.getRoomActivityByBarId(roomId)
                if (response.isSuccess) {
                    // A success returns straight from invoke, skipping the remaining attempts, the
                    // error dispatch and the apiError assignment.
                    return response
                }
                //== assign ==//
                result = response
                //== catch the http error ==//
                lastException = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also { it.originalMessage = response.message }
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Rethrowing cancellation lets the coroutine stop instead of counting it as a
                    // failed attempt to retry.
                    throw e
                }
                runInRelease { e.printStackTrace() }
                //== assign ==//
                result = fromThrowable(e)
                //== catch the exception error ==//
                lastException = result.apiError
            }
            // No delay follows the last attempt; with retryCount 2 the waits use
            // retryDelayMillis(1) and then retryDelayMillis(2).
            if (attempt < config.retryCount.coerceAtLeast(0) && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        //=== Dispatch the report on main thread ===//
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastException, apiErrorListener)
            }
        }
        //=== Assign the api error on business models ===//
        result.apiError = lastException
        return result
    }
}
