/*
 * Fetches room info for a share URL, retrying per the FetchPolicy and returning the first
 * successful response. If every attempt fails, it returns the last response carrying the last
 * ApiError, optionally sent to the global error dispatcher on the main thread.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShareCodeRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shareUrl: String
) {
    suspend operator fun invoke(): ApiResponse<ShareCodeModel> {
        var lastResponse = ApiResponse.empty<ShareCodeModel>()
        var lastError: ApiError? = null
        // A negative retryCount is clamped, so retryCount 2 gives 3 attempts and -1 gives 1.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(totalAttempts) { attempt ->
            try {
                val resp = RoomGatewayProtoRepository.getRoomInfoForShareUrl(shareUrl)
                lastResponse = resp
                if (resp.isSuccess()) return resp
                // The message is the local text for the code or the server's, with the server text
                // kept in originalMessage.
                lastError = ApiError(resp.code, if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message)
                    .apply { originalMessage = resp.message }
            } catch (t: Throwable) {
                // Cancellation is rethrown rather than counted as a failed attempt.
                if (t is CancellationException) throw t
                runInRelease { t.printStackTrace() }
                lastResponse = fromThrowable(t)
                lastError = lastResponse.apiError
            }

            // No wait follows the last attempt; without backoff, return@repeat only ends this
            // iteration, so the next attempt starts at once.
            if (attempt < totalAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            } else return@repeat
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // Replaces the response's own apiError with the one built here.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
