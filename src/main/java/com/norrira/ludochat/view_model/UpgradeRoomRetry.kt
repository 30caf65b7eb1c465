/*
 * Calls the room-upgrade gateway until one call succeeds or the configured attempts run out. It
 * returns the first successful response, or else the last failed one. Each failure becomes an
 * ApiError, whether it comes from a non-success response or a thrown exception. After the final
 * failure the error can go to the global dispatcher on the main thread, and it is stored on the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiErrorDispatcher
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

internal class UpgradeRoomRetry(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val type: Int,
) {

    suspend operator fun invoke(): ApiResponse<Long> {
        var lastResponse = ApiResponse.empty<Long>()
        var apiError: ApiError? = null

        // Negative retry counts are clamped, so at least one call is always made; retryCount 2
        // gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until totalAttempts) {
            try {
                val resp = RoomGatewayProtoRepository.upgradeRoom(roomId, type)
                lastResponse = resp
                if (resp.isSuccess) return resp
                apiError = ApiError(
                    code = resp.code,
                    message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message,
                ).apply { originalMessage = resp.message }
            } catch (t: Throwable) {
                // Cancellation is rethrown instead of retried, so the caller's coroutine still
                // stops.
                if (t is CancellationException) throw t
                runInRelease { t.printStackTrace() }
                lastResponse = fromThrowable(t)
                apiError = lastResponse.apiError
            }
            // No wait follows the last attempt; with 3 attempts, retryDelayMillis is called with 1
            // and then 2.
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // This line is reached only after every attempt failed, so it overwrites the response's
        // error with the one built here.
        lastResponse.apiError = apiError
        return lastResponse
    }
}
