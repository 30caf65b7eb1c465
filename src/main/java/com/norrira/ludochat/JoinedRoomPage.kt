/*
 * Requests one page of joined rooms, repeating failed attempts and pausing between them if the
 * policy enables backoff. Only the final failure is kept, optionally sent to the global error
 * dispatcher on the main thread, and attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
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

/**
 * Fetch one page of joined rooms with retry + error dispatch + apiError enrichment.
 */
suspend fun fetchJoinedRoomPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle:DelegatingErrorListener?,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfo2GameModel>> {
    var lastResp: ApiResponse<List<RoomInfo2GameModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount counts as zero, so there is at least one attempt; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { attempt ->
        try {
            val resp = RoomGatewayProtoRepository.getSimpleJoinedRoomList(pageIndex)
            if (resp.isSuccess) {
                // A success returns at once, skipping dispatch and apiError enrichment.
                return resp
            } else {
                val code = resp.code
                val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                lastError = ApiError(code, msg).also { it.originalMessage = resp.message }
                lastResp = resp
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops instead of retrying.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            lastResp = fromThrowable(e)
            lastError = lastResp.apiError
        }
        // No pause after the last attempt; the pause length comes from retryDelayMillis with the
        // 1-based retry number.
        if (attempt < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // The error handler runs on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Every attempt failed here, so lastResp holds the final failed response.
    return lastResp.also { it.apiError = lastError }
}
