/*
 * Fetches the backpack list with a bounded retry loop, returning the first successful response at
 * once; otherwise it keeps the error from the last attempt and can report it through the global
 * dispatcher. The fetch policy sets the retry count, backoff and which error message is used.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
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

class RetryApiCallLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean
) {

    suspend operator fun invoke(): ApiResponse<GetKnapsackReplyDataModel> {
        var result: ApiResponse<GetKnapsackReplyDataModel> = ApiResponse.empty()
        var finalError: ApiError? = null
        // Negative retry counts become zero, so at least one attempt runs; retryCount 2 gives 3
        // attempts.
        val total = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < total) {
            try {
                result = (RoomGatewayProtoRepository.getMagicBackpackList())
                if (result.isSuccess) return result
                finalError = ApiError(
                    code = result.code,
                    message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                ).also { it.originalMessage = result.message }
            } catch (t: Throwable) {
                // Cancellation is rethrown so it is not recorded as an API failure.
                if (t is CancellationException) throw t
                runInRelease { t.printStackTrace() }
                result = fromThrowable(t)
                finalError = result.apiError
            }
            // No delay follows the last attempt: with 3 attempts and backoff on, delays use
            // indexes 1 and 2.
            val willRetry = attempt + 1 < total && config.useBackoff
            if (willRetry) delay(retryDelayMillis(attempt + 1).milliseconds)
            attempt++
        }
        if (autoHandError) {
            // The handler runs on the main dispatcher, without redispatching if already there.
            withContext(Dispatchers.Main.immediate) {
                finalError?.let { err ->
                    ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The failed response carries the last recorded error.
        result.apiError = finalError
        return result
    }



}
