/*
 * Runs a suspending request as a callable that retries it a configured number of times and returns
 * the first successful response at once. Each failed attempt, whether an unsuccessful response or
 * a thrown error, replaces the recorded ApiError, so only the last one is kept. When every attempt
 * fails, that error may be dispatched on the main thread and is attached to the last response
 * returned.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SyncPremiseGatewayLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val request: suspend () -> ApiResponse,
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        // maxRetries counts extra attempts, so 2 gives 3 calls, and a negative value still gives
        // one call.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var lastResponse = ApiResponse.empty()
        var lastError: ApiError? = null
        repeat(maxAttempts) { attempt->
            try {
                val result = request()
                lastResponse = result
                if (result.isSuccess)
                    return result
                (if (config.useLocalErrorMessage) result.codeToMsg() else result.message).let {
                    // The config chooses between code-derived text and the server message, while
                    // the raw server message is always kept as originalMessage.
                    lastError = ApiError(result.code, it)
                    lastError.originalMessage = result.message
                }
            }catch (t: Throwable){
                // 确保可协程取消能安全工作
                if (t is CancellationException) throw t
                logError { t }
                val response = fromThrowable(t)
                lastResponse = response
                lastError = response.apiError
            }
            // No wait follows the final attempt, and the delay is looked up by retry number,
            // starting at 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // This is reached only when all attempts failed, because a success returns early.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        lastResponse.apiError = lastError
        return lastResponse
    }
}
