/*
 * Fetches the room theme list for a shop level, retrying failed attempts and returning the first
 * successful response unchanged. Each failure, whether an unsuccessful response or a thrown
 * exception, overwrites the last result and error, so only the final attempt's failure is
 * reported, optionally dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    shopLvType: Int
): ApiResponse<List<RoomThemeTotalModel>> {
    var finalResult: ApiResponse<List<RoomThemeTotalModel>> = ApiResponse.empty()
    var finalError: ApiError? = null

    // A retry count of 2 gives 3 attempts, and a negative count still gives one attempt.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            val result = RoomGatewayProtoRepository.getThemeList(shopLvType)
            finalResult = result
            if (result.isSuccess) {
                return result
            }
            val message =
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            val error = ApiError(result.code, message)
            error.originalMessage = result.message
            finalError = error
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation ends the loop instead of becoming an error
            // result.
            if (e is CancellationException) throw e
            logError { e }
            val networkResult = fromThrowable<List<RoomThemeTotalModel>>(e)
            finalResult = networkResult
            finalError = networkResult.apiError
        }

        // Without backoff the next attempt starts immediately
        val isLast = attempt + 1 >= totalAttempts
        // shouldRetry only controls the delay, so all attempts still run. With 3 attempts, the
        // waits use retryDelayMillis(1) and retryDelayMillis(2), and there is no wait after the
        // last attempt.
        if (isLast || !config.useBackoff) continue

        val delayMs = retryDelayMillis(attempt + 1)
        delay(delayMs.milliseconds)
    }

    // Runs only after every attempt has failed, so one error is dispatched, not one per attempt.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            finalError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    finalResult.apiError = finalError
    return finalResult
}
