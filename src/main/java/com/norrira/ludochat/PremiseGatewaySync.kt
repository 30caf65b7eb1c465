/*
 * Requests the room share log with retries and returns the first successful response. Each failed
 * attempt, whether it returns an error code or throws, replaces the recorded error. Only the last
 * failure is sent to the error dispatcher on the main thread, when autoHandError is set, and
 * attached to the returned response.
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGateway(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
                               autoHandError: Boolean, barIdx: Long, type: Int,
                               isFreePassRm: Boolean,): ApiResponse<String> {

    var response = ApiResponse.empty<String>()
    var apiError : ApiError? = null

    // Negative retry counts are clamped, so at least one attempt always runs; a retryCount of 2
    // gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var attempt = 0
    while (attempt < totalAttempts) {
        try {
            response =
                RoomGatewayProtoRepository.roomShareLog(
                    barIdx,
                    type,
                    isFreePassRm
                )
            if (response.isSuccess) {
                return response
            }
            val msg =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError  =
                ApiError(response.code, msg).apply { originalMessage = response.message }
        }catch (e: Throwable){
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            response = fromThrowable(e)
            apiError  = response.apiError
        }
        attempt++
        if (attempt < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = apiError
    return response
}
