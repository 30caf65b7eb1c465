/*
 * Sends a bar-name update for one room through the gateway and returns on the first successful
 * response. Each failed attempt, whether a non-success response or a thrown exception, overwrites
 * the stored error and last response, so only the final failure survives. When every attempt
 * fails, the error optionally goes to UpdateRoomInfoErrorHandler on the main thread and is then
 * attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * [RoomViewModel.updateRoomInfo] 中的网关同步请求，失败时按配置重试。
 */
class UpdateRoomInfoSyncCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val barname: String,
) {
    suspend fun run(): ApiResponse<Int> {
        var lastApiResponse: ApiResponse<Int> = ApiResponse.empty()
        val error = Ref.ObjectRef<ApiError?>()
        // Negative retry counts clamp to zero, so at least one attempt is made; retryCount 2 gives
        // 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { index ->
            try {
                val response = RoomGatewayProtoRepository.updateRoomBarName(roomId, barname)
                lastApiResponse = response
                if (response.isSuccess) {
                    // Returns from run itself, skipping error handling.
                    return response
                }
                error.element = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).also {
                    it.originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Rethrown so coroutine cancellation ends the loop instead of counting as a failed
                // attempt.
                if (throwable is CancellationException) throw throwable
                runInRelease { throwable.printStackTrace() }
                lastApiResponse = fromThrowable(throwable)
                error.element = lastApiResponse.apiError
            }
            // No delay follows the last attempt; the first retry waits retryDelayMillis(1).
            if (index + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                UpdateRoomInfoErrorHandler(error, gatewayErrorIgnoreInternalHandle).run()
            }
        }
        lastApiResponse.apiError = error.element
        return lastApiResponse
    }
}
