/*
 * Fetches one page of a room's member list, retrying failed attempts according to a FetchPolicy.
 * Each attempt calls RoomGatewayProtoRepository with the room id and the view model's current page
 * and lastScore, and returns at once on success. A business failure or a thrown error becomes the
 * latest ApiError. Optional backoff delays run between attempts. When all attempts fail, the error
 * may be dispatched on the main dispatcher, and the last response is returned carrying that error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberList
import com.norrira.ludochat.network.ApiError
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
 * 获取房间成员列表：按配置重试网络请求，失败时记录错误，并在需要时分发错误。
 */
class RoomMemberListRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val viewModel: RoomMemberViewModel,
) {
    /**
     * Both failure paths assign response, so after the loop it holds the final attempt's result,
     * never the initial placeholder.
     */
    suspend fun fetch(): ApiResponse<RoomMemberList> {
        var lastApiError: ApiError? = null
        var response: ApiResponse<RoomMemberList> = ApiResponse.empty()

        // Negative retry counts are clamped, so at least one attempt runs; for example, retryCount
        // 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.getRoomMemberList(roomId, viewModel.page, viewModel.lastScore)
                if (response.isSuccess) return response
                // 业务失败：记录错误码与文案，并保留原始 message。
                lastApiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).also { it.originalMessage = response.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the surrounding coroutine can stop instead of being
                // retried like a network error.
                if (throwable is CancellationException) throw throwable
                runInRelease { throwable.printStackTrace() }
                response = fromThrowable(throwable)
                lastApiError = response.apiError
            }

            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                // Attempt is already incremented, so the delays use 1, 2, and so on, and no delay
                // follows the final attempt.
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        // Dispatch is wrapped in a switch to Main.immediate, which skips re-dispatching when the
        // caller is already on the main thread.
        if (autoHandError) {
            // 在 Main.immediate 上分发错误。
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(
                    apiError = lastApiError,
                    specialHandler = gatewayErrorIgnoreInternalHandle,
                )
            }
        }

        // The returned response's apiError is overwritten, so on a business failure it also
        // carries the policy-chosen message and originalMessage.
        response.apiError = lastApiError
        return response
    }
}
