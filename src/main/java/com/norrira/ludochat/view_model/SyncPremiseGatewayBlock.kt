/*
 * Fetches the custom theme list, retrying after a failed response or a thrown exception, with
 * optional backoff between attempts. The first successful response is returned at once. Otherwise
 * the last response is returned with the last error attached, after that error is optionally
 * dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal class SyncPremiseGatewayBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean
) {
    suspend fun run(): ApiResponse<List<CustomThemeModel>> {
        var finalResp = ApiResponse.empty<List<CustomThemeModel>>()
        var lastError: ApiError? = null
        val total = config.retryCount.coerceAtLeast(0) + 1 // retryCount=3 -> 四次调度
        repeat(total) { idx ->
            try {
                finalResp = RoomGatewayProtoRepository.getRoomCustomThemeListByUserId()
                if (finalResp.isSuccess) {
                    return finalResp
                }
                // With useCodeMessage the message is derived from the code, while the server's own
                // text is still kept in originalMessage.
                val msg = if (config.useLocalErrorMessage) finalResp.codeToMsg() else finalResp.message
                lastError = ApiError(finalResp.code, msg).also { it.originalMessage = finalResp.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being treated
                // as a failed attempt and retried.
                if (e is CancellationException) throw e
                logError {
                    "Request failed with exception: $e"
                }
                finalResp = fromThrowable(e)
                lastError = finalResp.apiError
            }
            // There is no wait after the final attempt. With total 4, waits follow attempts 1 to
            // 3, using backoffMillis(1), (2) and (3).
            if (idx + 1 < total && config.useBackoff) {
                val delayMs = retryDelayMillis(idx + 1)
                delay(delayMs.milliseconds)
            }
        }
        if (autoHandError) {
            // The dispatch happens only after every attempt has failed.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { err ->
                    ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The returned response carries the last attempt's error.
        finalResp.apiError = lastError
        return finalResp
    }
}
