/*
 * Requests the room general settings from the gateway and retries failed attempts as the fetch
 * policy allows. The first successful response is returned at once. Each failure, whether a
 * non-success response or a thrown error, replaces the remembered ApiError, so only the last
 * attempt's error is kept. Once every attempt has failed, that error can be handed to the shared
 * dispatcher on the main thread, and it is then attached to the returned response.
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class AttractionShowStateRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val setShowState: Boolean,
) {

    suspend operator fun invoke(): ApiResponse<Int> {
        var resp: ApiResponse<Int> = ApiResponse.empty()
        var errorForListener: ApiError? = null

        // Negative retry counts are clamped, so there is always at least one attempt; a retryCount
        // of 2 gives 3 attempts.
        val attempts = (config.retryCount).coerceAtLeast(0) + 1
        for (attempt in 0 until attempts) {
            try {
                resp =
                    RoomGatewayProtoRepository.roomGeneralSettings(
                        1,
                        if (setShowState) 0 else 1)
                // A success returns here, which skips both the error dispatch and the apiError
                // assignment below.
                if (resp.isSuccess) return resp
                val code = resp.code
                val msg = if (config.useLocalErrorMessage) {
                    resp.codeToMsg()
                } else {
                    resp.message
                }
                errorForListener = ApiError(code = code, message = msg).apply {
                    originalMessage = resp.message
                }
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation propagates instead of becoming an error
                // response.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                resp = fromThrowable(e)
                errorForListener = resp.apiError
            }
            // The backoff wait happens only between attempts: with 3 attempts it waits for
            // retryDelayMillis(1), then retryDelayMillis(2), and never after the last attempt.
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // The handler runs on the main thread, without an extra dispatch when the caller is
            // already there.
            withContext(Dispatchers.Main.immediate) {
                errorForListener?.let { err ->
                    ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // The response keeps the last recorded error, replacing whatever apiError it carried.
        resp.apiError = errorForListener
        return resp
    }
}
