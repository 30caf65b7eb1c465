/*
 * Fetches the top-rank list through the room gateway repository and retries failed or throwing
 * requests up to the configured count. Afterwards it can pass the last error to the shared
 * dispatcher on the main thread. It returns the final response with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.TopRankTop3Model
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.ext_fun.logError

class TopRankFetchBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError:Boolean,
) {

    suspend operator fun invoke(): ApiResponse<List<TopRankTop3Model>> {
        var result: ApiResponse<List<TopRankTop3Model>> = ApiResponse.empty()
        var apiError: ApiError? = null
        // A negative retry count is clamped to zero, so there is always at least one attempt;
        // maxRetries 2 gives 3 attempts.
        val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1

        for (attempt in 0 until totalAttempts) {
            // Request, message mapping and error building all fall back to the throwable path on failure
            try {
                result = RoomGatewayProtoRepository.getTopRankList()
                // A success returns at once, so it skips error dispatch and the apiError
                // assignment below.
                if (result.isSuccess) return result

                val msg = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                apiError = ApiError(
                    result.code,
                    msg,
                ).also {
                    it.originalMessage = result.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // logged and retried.
                if (throwable is CancellationException) throw throwable
                logError { throwable }
                val resp = fromThrowable<List<TopRankTop3Model>>(throwable)
                result = resp
                apiError = result.apiError
            }

            val isLast = attempt == totalAttempts - 1
            // There is no wait after the final attempt, and the delay index starts at 1 for the
            // first retry.
            if (!isLast && config.useBackoff) delay(retryDelayMillis(attempt + 1).milliseconds)
        }

        if(autoHandError) {
            // Dispatch runs on the main thread, and without a redispatch if already there.
            withContext(Dispatchers.Main.immediate){
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }

        // Only the error from the last attempt survives; earlier attempts' errors are overwritten.
        result.apiError = apiError
        return result
    }
}
