/*
 * Fetches the car list from the gateway repository with a bounded number of retries. Each attempt
 * either returns on success or turns a non-success response or a thrown error into an ApiError.
 * After all attempts fail, the last error can be routed on the main dispatcher to
 * CarListErrorHandler, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CarInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

 class CarListRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean
) {

    // Requests the car list up to maxRetries + 1 times; the last error is attached to the returned response.
    suspend operator fun invoke(): ApiResponse<CarInfoModel> {
        var lastCatchErrorOrResponseApiError: ApiError? = null
        var lastCatchResponse: ApiResponse<CarInfoModel> = ApiResponse.empty()

        // A negative maxRetries is clamped to zero, so at least one attempt is made; for example,
        // maxRetries 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (i in 0 until totalAttempts) {

            try {
                lastCatchResponse =
                    RoomGatewayProtoRepository.getCarList()
                if (lastCatchResponse.isSuccess()) {
                    return lastCatchResponse
                }

                lastCatchErrorOrResponseApiError = ApiError(
                    code = lastCatchResponse.code,
                    message = if (config.useLocalErrorMessage) {
                        lastCatchResponse.codeToMsg()
                    } else {
                        lastCatchResponse.message
                    },
                ).apply {
                    originalMessage = lastCatchResponse.message
                }
            } catch (err: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of treating it as a
                // failed attempt.
                if (err is CancellationException) throw err
                logError { err.printStackTrace() }
                lastCatchResponse = fromThrowable(err)
                lastCatchErrorOrResponseApiError = lastCatchResponse.apiError
            }

            // No wait follows the final attempt; with 3 attempts, delays are requested only for
            // the values 1 and 2.
            if (i + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(i + 1).milliseconds)
            }

        }
        if (autoHandError) {
            // Dispatch runs on the main dispatcher, and it runs at once if the code is already on
            // that dispatcher.
            withContext(Dispatchers.Main.immediate) {
                CarListErrorHandler(
                    apiError = lastCatchErrorOrResponseApiError,
                    specialHandler = gatewayErrorIgnoreInternalHandle
                ).dispatch()
            }
        }

        lastCatchResponse.apiError = lastCatchErrorOrResponseApiError

        return lastCatchResponse
    }
}
