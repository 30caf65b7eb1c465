/*
 * Fetches the room theme list, repeating the request until one succeeds or the FetchPolicy's
 * attempt budget runs out. A success is returned at once. Each failure replaces the stored
 * ApiError, whether it is a non-success response or an exception that fromThrowable turns into a
 * response. The last error may then be dispatched on the main thread before it is attached to the
 * last response.
 */
package com.norrira.ludochat.utils.debug

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 拉取房间主题列表，失败时按配置重试
 */
class ThemeListRetryCall(
    private val config: FetchPolicy,
    private val handler: DelegatingErrorListener,
    private val autoHandError: Boolean
) {

    /**
     * 重试调用
     */
    suspend operator fun invoke(): ApiResponse<List<RoomThemeTotalModel>> {
        var lastError: ApiError? = null
        var lastResponse = ApiResponse.empty<List<RoomThemeTotalModel>>()
        // retryCount counts extra attempts, so 2 gives 3 calls, and a negative value is clamped so
        // that 1 call is still made.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.getThemeList(1)
                lastResponse = response
                // repeat is inline, so this return leaves invoke itself and skips the error
                // dispatch and the apiError assignment below.
                if (response.isSuccess) return response
                // originalMessage keeps the server text either way; the flag only chooses
                // codeToMsg or that text as the message.
                if (config.useLocalErrorMessage) {
                    lastError = ApiError(response.code, response.codeToMsg()).apply {
                        originalMessage = response.message
                    }
                } else {
                    lastError = ApiError(response.code, response.message).apply {
                        originalMessage = response.message
                    }
                }
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation stops the loop instead of being recorded
                // as an error and retried.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                val errorResponse = fromThrowable<List<RoomThemeTotalModel>>(e)
                lastResponse = errorResponse

                lastError = errorResponse.apiError
            }
            // There is no wait after the final attempt; with 3 attempts, retryDelayMillis is
            // called with 1 and then 2.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { err ->
                    ApiErrorDispatcher.Instance.handler.handle(error = err, externalHandler = handler)
                }
            }
        }
        lastResponse.apiError = lastError
        return lastResponse
    }
}
