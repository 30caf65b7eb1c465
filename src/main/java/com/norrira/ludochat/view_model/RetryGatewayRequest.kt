/*
 * Fetches the theme list from the room gateway, retrying on failure and returning the first
 * successful response at once. A failed attempt, whether a non-success response or a thrown
 * exception, replaces the remembered response and error. Cancellation is rethrown rather than
 * retried. Once every attempt fails, the last error is optionally dispatched on the main thread
 * and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMyThemeModel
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

class RetryGatewayRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError:Boolean,
    private val getShopTime:Long
) {

    suspend fun execute(): ApiResponse<RoomMyThemeModel> {
        var lastResponse: ApiResponse<RoomMyThemeModel> =  ApiResponse.empty()
        var lastError: ApiError? = null

        // Negative retry counts clamp to zero, so at least one attempt always runs; for example,
        // retryCount 2 gives 3 attempts.
        val attempts = (config.retryCount.coerceAtLeast(0)) + 1
        for (i in 1..attempts) {
            try {
                val resp = RoomGatewayProtoRepository.getMyThemeList(getShopTime)
                if (resp.isSuccess) return resp

                // 构造统一错误
                val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                // The message comes from the local code mapping or the server text, as the policy
                // chooses; the raw server text is kept in originalMessage either way.
                lastError = ApiError(resp.code, msg)
                lastError.originalMessage = resp.message
                lastResponse = resp
            } catch (e: Throwable) {
                // Cancellation must propagate so the coroutine stops instead of being treated as a
                // retryable failure.
                if (e is CancellationException) throw e
                runInRelease {
                    e.printStackTrace()
                }
                lastResponse = fromThrowable(e)
                lastError = lastResponse.apiError
            }
            // Skips the backoff after the final attempt, since nothing follows it.
            if (i < attempts && config.useBackoff) {
                val backoff = retryDelayMillis(i)
                delay(backoff.milliseconds)
            }
        }
        // 只有“自动处理错误”开启时，才在这里统一分发错误
        if (autoHandError) {
            // 在主线程分发错误
            withContext(Dispatchers.Main.immediate) {
                ApiErrorReporter(lastError,gatewayErrorIgnoreInternalHandle).report()
            }
        }
        // Attaches the last error so callers see it even when automatic handling is off.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
