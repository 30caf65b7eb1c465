/*
 * Fetches banner info from the room gateway with bounded retries. Each attempt either returns a
 * successful response at once or records an error from a failed response or a thrown exception,
 * pausing before the next attempt when configured. After the last attempt, the last response is
 * returned carrying the last recorded error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HotBannerViewModel() {

    // Retries the gateway call; the last error is dispatched on the main thread when autoHandError is set.
    private suspend fun fetchBannerInfo(
        config: FetchPolicy,
        specialHandler: DelegatingErrorListener,
        autoHandError: Boolean
    ): ApiResponse<List<BannerInfoModel>> {
        var apiError: ApiError? = null
        var finalResponse: ApiResponse<List<BannerInfoModel>> = ApiResponse.empty()
        // Negative retry counts are clamped, so there is always at least one attempt; maxRetries 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attemptIndex ->
            try {
                val responseModel = RoomGatewayProtoRepository.getBannerInfo()
                finalResponse = responseModel
                if (responseModel.isSuccess) {
                    // This non-local return leaves the whole function from inside the inline
                    // repeat, so a success skips error dispatch.
                    return responseModel
                } else {
                    apiError = ApiError(
                        responseModel.code,
                        if (config.useLocalErrorMessage) responseModel.codeToMsg() else responseModel.message
                    ).apply {
                        originalMessage = responseModel.message
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being treated
                // as a retryable failure.
                if (throwable is CancellationException) {
                    throw throwable
                }
                logError { "fetchBannerInfo failed: $throwable" }
                finalResponse = fromThrowable(throwable)
                apiError = finalResponse.apiError
            }

            // No pause follows the final attempt; with 3 attempts the waits use
            // retryDelayMillis(1) and retryDelayMillis(2).
            if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
                }
            }
        }
        // Attaching here also covers failed responses, which carried no error of their own.
        finalResponse.apiError = apiError
        return finalResponse
    }

}
