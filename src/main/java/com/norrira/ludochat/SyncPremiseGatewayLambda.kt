/*
 * Looks up which room the user given by idx is in, retrying failed lookups and, if configured,
 * waiting between attempts. The first successful response is returned at once. Otherwise the last
 * response is returned with the last error attached, after that error is optionally dispatched on
 * the main thread.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 按配置重试查询用户所在房间信息，失败时可在主线程自动处理错误
 */
private class SyncPremiseGatewayLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val idx: Int
) {
    suspend operator fun invoke(): ApiResponse<RoomInfoPlayerIn> {
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<RoomInfoPlayerIn> = ApiResponse.empty()
        // A negative retryCount still gives one attempt; retryCount 2 gives three attempts,
        // numbered 0, 1 and 2.
        var attemptsToDo = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0..<attemptsToDo) {
            try {
                val resp = RoomGatewayProtoRepository.getInquireUserInRoom(idx.toLong())
                lastResponse = resp
                if (resp.isSuccess) return resp
                // The error carries either the locally mapped text or the server text, and always
                // keeps the server text in originalMessage.
                val error = ApiError(resp.code, if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message)
                error.originalMessage = resp.message
                lastError = error
            } catch (t: Throwable) {
                // Cancellation is rethrown so that it stops the coroutine instead of becoming an
                // error response.
                if (t is CancellationException) throw t
                runInRelease(StackTracePrinter(t))
                val mapped = fromThrowable<RoomInfoPlayerIn>(t)
                lastResponse = mapped
                lastError = mapped.apiError
            }
            // There is no wait after the final attempt; with three attempts, retryDelayMillis is
            // called with 1 and then 2.
            val willRetry = attempt < attemptsToDo - 1
            if (willRetry && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // Runs the handler on the main dispatcher, without re-dispatching if already there,
            // and only when an error was recorded.
            withContext(Dispatchers.Main.immediate) {
                val error = lastError
                if (error != null) {
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Replaces any apiError already on the response with the last recorded error.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
