/*
 * Fetches the current user's room custom theme list from the gateway, retrying failed attempts as
 * the fetch policy allows and optionally waiting between them. Both a non-success response and a
 * thrown exception count as a failure, and each one replaces the remembered error. After the last
 * failure, the error can be sent to the shared error dispatcher on the main thread, then attached
 * to the last response and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.CustomThemeModel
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

suspend fun fetchCustomThemeList(
    config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
    autoHandError: Boolean = true,

): ApiResponse<List<CustomThemeModel>> {
    var apiError: ApiError? = null
    var resp: ApiResponse<List<CustomThemeModel>> = ApiResponse.empty()

    // One initial attempt plus up to retryCount retries
    for (attempt in 0..config.retryCount.coerceAtLeast(0)){
        try {
            resp = RoomGatewayProtoRepository.getRoomCustomThemeListByUserId()
            if (resp.isSuccess){
                return resp
            }

            apiError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).apply {
                originalMessage = resp.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than being treated as
            // a fetch error.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            resp = fromThrowable<List<CustomThemeModel>>(e)
            apiError = resp.apiError
        }

        // No wait follows the final attempt; with retryCount 2 the waits use retryDelayMillis(1)
        // and retryDelayMillis(2).
        if (attempt < config.retryCount && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    // The returned response carries the error from the final failed attempt.
    resp.apiError = apiError

    return resp
}
