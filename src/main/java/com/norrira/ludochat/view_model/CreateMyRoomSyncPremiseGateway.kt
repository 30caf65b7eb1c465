/*
 * Creates a quick room through the gateway repository, calling it up to maxRetries + 1 times until
 * one call succeeds. Each failure, whether an unsuccessful response or a thrown exception,
 * replaces the remembered ApiError. Only the last error is dispatched on the main thread and
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Creates the user's room through the gateway, retrying failed calls as configured;
// the last error is dispatched on the main thread when autoHandError is set.
suspend fun createMyRoomSyncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    name: String,
    anno: String
): ApiResponse<QuickCreateRoomModel> {
    var response: ApiResponse<QuickCreateRoomModel> = ApiResponse.empty()
    var apiError: ApiError? = null
    // maxRetries is floored at 0, so maxRetries 2 runs attempts 0, 1 and 2 (three calls), and a
    // negative value still makes one call.
    for (attempt in 0..config.retryCount.coerceAtLeast(0)) {
        var networkException: Throwable? = null
        try {
            response = RoomGatewayProtoRepository.createMyRoom(name, anno)
            if (response.isSuccess) return response
            apiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).apply { originalMessage = response.message }
        } catch (e: Throwable) {
            networkException = e
        }
        if (networkException != null) {
            // Cancellation is rethrown rather than turned into an error response, so the coroutine
            // stops instead of retrying.
            if (networkException is CancellationException) throw networkException
            runOnMain { networkException.printStackTrace() }
            response = fromThrowable(networkException)
            apiError = response.apiError
        }
        // The final attempt exits before any delay, so no wait follows the last failure.
        if (attempt == config.retryCount.coerceAtLeast(0)) break
        // Backoff is keyed on attempt + 1, so the first wait uses backoffMillis(1).
        if (config.useBackoff) delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }
    if (autoHandError)
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    response.apiError = apiError
    return response
}
