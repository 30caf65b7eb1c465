/*
 * Fetches the car list from the room gateway, retrying as configured and returning the first
 * successful response at once. Each failed attempt, whether a non-success response or a thrown
 * exception, replaces the remembered response and error. Once all attempts fail, the last error
 * may go to the error dispatcher on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.CarInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean
): ApiResponse<CarInfoModel> {
    var last = ApiResponse.empty<CarInfoModel>()
    var lastError: ApiError? = null
    // Attempts are the retries clamped at zero plus one: 2 retries gives 3 attempts, and -1 still
    // gives 1.
    val total = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < total) {
        try {
            last = RoomGatewayProtoRepository.getCarList()
            if (last.isSuccess) return last
            // Non-success response: keep its code and message as the last error
            lastError = ApiError(
                last.code,
                if (config.useLocalErrorMessage) last.codeToMsg() else last.message
            ).also { it.originalMessage = last.message }
        } catch (expose: Throwable) {
            // Cancellation is rethrown so the loop stops instead of counting it as a failure.
            if (expose is CancellationException) {
                throw expose
            }
            logError { "syncPremiseGateway failed: ${expose.message}" }

            val mapped = fromThrowable<CarInfoModel>(expose)
            last = mapped
            lastError = mapped.apiError
        }
        attempt++
        if (attempt < total && config.useBackoff) {
            delay(retryDelayMillis(attempt))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // Attached even when automatic handling is off, so callers can still inspect the failure.
    last.apiError = lastError
    return last
}
