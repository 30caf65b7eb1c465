/*
 * Loads page 1 of the new-room list in a bounded retry loop and returns the first successful
 * response at once. If every attempt fails, it returns the last response with the last recorded
 * ApiError attached, and can also dispatch that error to the listener on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * [ExploreViewModel] 中 exploreRetryRequestWrapper 的首次请求体：
 * 调用 [RoomGatewayProtoRepository.getNewRoomList]，失败时按 [FetchPolicy] 与 [retryDelayMillis] 重试。
 */
class ExploreRetryFirstRequestBody(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomInfoModel>> {
        // Negative retry counts clamp to zero, so there is always at least one attempt: retryCount
        // 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // Placeholder only: every attempt overwrites it, in either the try or the catch.
        var response = ApiResponse.empty<List<RoomInfoModel>>()
        var lastFailure: ApiError? = null
        repeat(maxAttempts) { index ->
            try {
                response = RoomGatewayProtoRepository.getNewRoomList(1)
                if (response.isSuccess) {
                    // Returns from invoke itself, skipping the remaining attempts and the error
                    // dispatch.
                    return response
                }
                val errorCode = response.code
                val errorMsg = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastFailure = ApiError(errorCode, errorMsg).apply {
                    originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // retried or reported as a failure.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease {
                    e.printStackTrace()
                }
                response = fromThrowable(e)
                lastFailure = response.apiError
            }
            // There is no wait after the final attempt, and without backoff the retries run back
            // to back.
            if (index + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastFailure?.dispatch(gatewayErrorIgnoreInternalHandle)
            }
        }
        // The failure is attached whether or not it was dispatched, so callers can still inspect
        // it.
        response.apiError = lastFailure
        return response
    }
}
