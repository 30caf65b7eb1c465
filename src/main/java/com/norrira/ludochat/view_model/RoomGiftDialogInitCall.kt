/*
 * Fetches the room gift dialog init reply from the gateway, making up to retryCount plus one
 * attempts. Each attempt either returns a successful reply at once or records an ApiError, built
 * from the reply's code or from a thrown exception. After every attempt fails, the last error can
 * be dispatched on the main thread and is attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomGiftDialogInitReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 房间礼物弹窗初始化请求，按配置重试，失败时可分发错误
 */
internal class RoomGiftDialogInitCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val viewModel: GiftViewModel,
) {
    suspend operator fun invoke(): ApiResponse<RoomGiftDialogInitReply> {
        var result = ApiResponse.empty<RoomGiftDialogInitReply>()
        var lastError: ApiError? = null
        // A retryCount of 2 gives 3 attempts, and a negative count still gives one attempt.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(totalAttempts) { attempt ->
            try {
                result = RoomGatewayProtoRepository.getRoomGiftDialogInit(viewModel.getSavedValue())
                // Returning here skips both error dispatch and the apiError assignment below.
                if (result.isSuccess) return result
                lastError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                ).apply { originalMessage = result.message }
            } catch (ce: CancellationException) {
                // Rethrown so that coroutine cancellation is not turned into an ApiError and
                // retried.
                throw ce
            } catch (t: Throwable) {
                runInRelease { t.printStackTrace() }
                result = fromThrowable(t)
                lastError = result.apiError
            }
            // Skips waiting after the last attempt; the delay is looked up by retry number,
            // starting at 1.
            if (attempt < totalAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Overwrites the result's own apiError with the last recorded error.
        result.apiError = lastError
        return result
    }
}
