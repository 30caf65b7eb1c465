/*
 * Fetches the room theme list for one shop level and returns the first successful response,
 * retrying failures up to the configured count. Both failed responses and thrown exceptions
 * replace the last ApiError and the last response. When backoff is enabled, a retryDelayMillis
 * pause separates attempts. When every attempt fails, the last error can be dispatched once on the
 * main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomThemeTotalModel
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

class RoomThemeListRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopLvType: Int,
) {
    suspend fun getRoomThemeList(): ApiResponse<List<RoomThemeTotalModel>> {
        var finalResp: ApiResponse<List<RoomThemeTotalModel>> = ApiResponse.empty()
        var finalApiError: ApiError? = null
        // A negative retryCount is clamped to zero, so at least one attempt always runs; for
        // example, retryCount 2 gives total 3.
        val total = (config.retryCount.coerceAtLeast(0)) + 1

        for (attempt in 0 until total) {
            try {
                val resp = RoomGatewayProtoRepository.getThemeList(shopLvType)
                if (resp.isSuccess) {
                    return resp
                } else {
                    val code = resp.code
                    // useLocalErrorMessage picks the message mapped from the code over the server
                    // text, while originalMessage keeps the server text in both cases.
                    val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                    finalApiError = ApiError(code, msg).apply { originalMessage = resp.message }
                    finalResp = resp
                    // Without backoff the next attempt starts right away
                    if (attempt < total - 1 && config.useBackoff) {
                        // The delay is computed from attempt + 1, so the first retry waits
                        // retryDelayMillis(1); the attempt guard means no delay follows the final
                        // attempt.
                        delay(retryDelayMillis(attempt + 1).milliseconds)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled caller stops here rather than being
                // retried as an ordinary failure.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                // fromThrowable converts the exception into a failure response, and that
                // response's apiError becomes the last error.
                finalResp = fromThrowable(e)
                finalApiError = finalResp.apiError
                if (attempt < total - 1 && config.useBackoff) {
                    delay(retryDelayMillis(attempt + 1).milliseconds)
                }
            }
        }

        if (autoHandError) {
            // Report the last error once, on the main thread
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(finalApiError, gatewayErrorIgnoreInternalHandle)
            }
        }

        // The last error is set on the response even when autoHandError is false, so callers can
        // still inspect it.
        finalResp.apiError = finalApiError
        return finalResp
    }
}
