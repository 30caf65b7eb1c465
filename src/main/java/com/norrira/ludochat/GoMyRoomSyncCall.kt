/*
 * Fetches the room list from the gateway's myRoomInfo call, retrying with optional backoff and
 * optionally passing the final error to a shared dispatcher. The loop returns the first successful
 * response. If every attempt fails, it keeps the last response and error, attaches the error to
 * that response and returns it.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class GoMyRoomSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError:Boolean,
) {
    suspend fun execute(
    ): ApiResponse<List<RoomInfoModel>> {
        var apiResponse = ApiResponse.empty<List<RoomInfoModel>>()
        var apiError: ApiError? = null
        // One initial attempt plus the configured number of retries
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        var idx = 0
        while (idx < attempts) {
            try {
                apiResponse = RoomGatewayProtoRepository.myRoomInfo()
                if (apiResponse.isSuccess) {
                    return apiResponse
                }
                // A failed response becomes an ApiError that keeps the server's own message in
                // originalMessage, even when a local text for the code is shown instead.
                val msg = if (config.useLocalErrorMessage) {
                    apiResponse.codeToMsg()
                } else {
                    apiResponse.message
                }
                apiError = ApiError(apiResponse.code, msg).also {
                    it.originalMessage = apiResponse.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it stops the coroutine instead of being counted as a
                // failed attempt and retried.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease(StackTracePrinter(e))
                apiResponse = fromThrowable(e)
                apiError = apiResponse.apiError
            }
            idx++
            if (idx < attempts && config.useBackoff) {
                val delayMs = retryDelayMillis(idx).toDuration(DurationUnit.MILLISECONDS)
                delay(delayMs)
            }
        }
        if (autoHandError){
            // The handler runs on the main thread, and immediate avoids a re-dispatch when the
            // caller is already there.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Callers get the last error on the response whether or not it was dispatched.
        apiResponse.apiError = apiError
        return apiResponse
    }
}
