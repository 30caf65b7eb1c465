/*
 * Fetches the custom theme list, retrying failed or throwing calls with optional backoff between
 * attempts. Each failed attempt overwrites the kept response and error, so only the last failure
 * is reported. A success returns at once with its own response untouched. After all attempts fail,
 * the error may be dispatched on the main thread and is then attached to the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncCustomThemeList(
    config: FetchPolicy,
    specialHandler: ApiErrorListener,
    autoHandError: Boolean
): ApiResponse<List<CustomThemeModel>> {
    var response: ApiResponse<List<CustomThemeModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative count clamps to zero, so one attempt always runs; maxRetries 2 gives three
    // attempts.
    val maxRetries = config.retryCount.coerceAtLeast(0)
    repeat(maxRetries + 1) { attempt ->
        try {
            val call = RoomGatewayProtoRepository.getRoomCustomThemeListByUserId()
            response = call
            if (call.isSuccess()) return call
            val code = call.code
            val finalMsg = if (config.useLocalErrorMessage) call.codeToMsg() else call.message
            apiError = ApiError(code, finalMsg).apply { originalMessage = call.message }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried or
            // reported.
            if (ex is CancellationException) throw ex
            logError { ex.stackTraceToString() }
            val fallback = fromThrowable<List<CustomThemeModel>>(ex)
            response = fallback
            apiError = fallback.apiError
        }
        // There is no wait after the final attempt, and the backoff index starts at 1 for the
        // first wait.
        if (attempt < maxRetries && config.useBackoff)
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            }
        }
    }
    val finalResp = response
    return finalResp.apply {
        this.apiError = apiError
    }
}
