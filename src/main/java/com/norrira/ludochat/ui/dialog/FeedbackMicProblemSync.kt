/*
 * Sends a mic-problem feedback message through the room gateway, retrying failed attempts under
 * the given fetch policy with optional backoff between them. Failure responses and thrown
 * exceptions are both turned into an ApiError, and the latest one is optionally dispatched on the
 * main thread and attached to the returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun feedbackMicProblemSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle : DelegatingErrorListener,
    autoHandError: Boolean,
    requestId: Long,
    feedBackMsg: String,
): ApiResponse<Boolean>{
    var lastError:ApiError?=null
    var response: ApiResponse<Boolean>? =null
    // Negative retry counts are clamped, so there is at least one attempt; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) +1

    // One initial attempt plus the configured retries; a successful response returns at once.
    repeat(attempts){index->
            try {
                response = RoomGatewayProtoRepository.feedbackMicProblem(requestId, feedBackMsg)
                if(response!!.isSuccess){
                    return response!!
                }
                val code = response!!.code
                val message = if (config.useLocalErrorMessage) {
                    response!!.codeToMsg()
                }else{
                    response!!.message
                }
                lastError = ApiError(code, message).apply {
                    originalMessage = response?.message
                }
            }catch (e:Throwable){
                // Cancellation is rethrown so the coroutine stops instead of recording it as a
                // failed attempt.
                if(e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                response = fromThrowable(e)
                lastError = response!!.apiError
            }
            // No wait follows the last attempt; the delay is keyed by the 1-based retry number, so
            // index 0 waits retryDelayMillis(1).
            if(index<attempts-1 && config.useBackoff){
                delay(retryDelayMillis(index+1).milliseconds)
            }
        }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    val finalResponse = response ?: ApiResponse.empty()
    // The last attempt's error is set on the returned response so callers can read the final
    // failure from it.
    finalResponse.apiError = lastError
    return finalResponse
}
