/*
 * Fetches the keyword list for the view model's room with retries and returns the last response
 * tagged with the last error. Each attempt returns at once on success, or records an error built
 * from the reply or from a thrown exception. An optional backoff pause separates attempts, and
 * after the final failure the error can be sent to the shared handler on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetRoomKeyWordListReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun RoomKeyWordBlackViewModel.fetchRoomKeyWordList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<GetRoomKeyWordListReply> {
    var lastResponse: ApiResponse<GetRoomKeyWordListReply> = ApiResponse.empty()
    var lastError: ApiError? = null
    // One initial attempt plus the configured retries; the first successful response is returned.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        val failure = runCatching {
            val response = RoomGatewayProtoRepository.getRoomKeyWordList(getRoomId())
            lastResponse = response
            // Because repeat and runCatching are inline, this return exits the whole function.
            if (response.isSuccess()) return response
            val msg =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(response.code, msg).apply {
                originalMessage = response.message
            }
        }
        failure.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            lastResponse = fromThrowable(throwable)
            lastError = lastResponse.apiError
        }
        // No pause follows the last attempt; with retryCount 2, pauses use retryDelayMillis(1) and
        // retryDelayMillis(2).
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1))
        }
    }
    if (autoHandError){
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // This replaces any apiError the response already carried with the recorded error.
    lastResponse.apiError = lastError
    return lastResponse
}
