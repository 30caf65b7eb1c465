/*
 * Deletes a room's custom theme by shop id through the gateway repository, repeating the call
 * after failed or thrown attempts. A successful response is returned at once. Otherwise the
 * response and error of the last attempt are kept. Once every attempt fails, the error can be
 * dispatched on the main thread, and it is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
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

/** 删除房间自定义主题 */
class DeleteRoomCustomThemeRequest(
    val config: FetchPolicy,
    val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    val autoHandError: Boolean,
    val shopId: Int,
) {

    suspend operator fun invoke(): ApiResponse<Int> {
        var response: ApiResponse<Int> = ApiResponse.empty()
        var error: ApiError? = null
        // Negative retry counts are clamped to zero, so at least one attempt always runs;
        // maxRetries 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) attempt@{ attempt ->
            try {
                val r = RoomGatewayProtoRepository.deleteRoomCustomThemeByShopId(shopId)
                response = r
                if (r.isSuccess) return r
                // Config picks which message the error shows; the server's raw message is kept
                // separately in originalMessage.
                error = ApiError(r.code, if (config.useLocalErrorMessage) r.codeToMsg() else r.message)
                error!!.originalMessage = r.message
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation stops the loop instead of counting as a
                // failed attempt.
                if (e is CancellationException) throw e
                logError(StackTracePrinter(e))
                val failureResponse = fromThrowable<Int>(e)
                response = failureResponse
                error = failureResponse.apiError
            }
            // 最后一次尝试或未开启重试间隔时不等待
            if (attempt + 1 >= attempts || !config.useBackoff) return@attempt
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // Null after a success never reaches here.
        response.apiError = error
        return response
    }
}
