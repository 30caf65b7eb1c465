/*
 * Fetches room themes for a shop level, repeating the gateway call until one succeeds or the
 * attempts run out. A success returns at once. Otherwise the last attempt's response comes back
 * carrying its error, and when autoHandError is set that error is first dispatched on the main
 * thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener?,
    autoHandError: Boolean,
    shopLvType: Int
): ApiResponse<List<RoomThemeTotalModel>> {
    var response = ApiResponse.empty<List<RoomThemeTotalModel>>()
    var apiError: ApiError? = null
    // Attempts are the retries plus the first call, so maxRetries 2 gives 3 attempts, and a
    // negative value still gives 1.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attemptIndex in 0 until totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.getThemeList(shopLvType)
            if (response.isSuccess) {
                return response
            }
            val rawCode = response.code
            // Either message source may be used, but the server text is always kept as
            // originalMessage.
            val errorMessage = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(code = rawCode, message = errorMessage).apply {
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of becoming an error response.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            response = fromThrowable<List<RoomThemeTotalModel>>(throwable)
            apiError = response.apiError
        }
        // Every attempt is made; the config only decides whether to wait between them.
        val isLastAttempt = attemptIndex + 1 >= totalAttempts
        if (isLastAttempt || !config.useBackoff) {
            continue
        }
        // The wait is keyed by the 1-based count of attempts made so far, so the first wait uses
        // 1.
        delay(retryDelayMillis(attemptIndex + 1))
    }
    if (autoHandError) {
        val finalError = apiError
        // Main.immediate skips the redispatch when already on the main thread, and a null error
        // dispatches nothing.
        withContext(Dispatchers.Main.immediate) {
            finalError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The error built for the last attempt replaces whatever error the response already carried.
    response.apiError = apiError
    return response
}
