/*
 * Fetches whether automatic member cleaning is enabled for one room through the room gateway
 * repository, retrying on failure. Each attempt returns at once on success; otherwise it records
 * an ApiError built from the response code or the thrown error, so the last failure wins. Between
 * attempts it can wait a backoff delay. When every attempt fails, the error is optionally
 * dispatched on the main dispatcher and attached to the returned response.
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

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class IsOpenRoomMemberAutoCleanBlock(
    private val config: FetchPolicy,
    private val errorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val roomId: Long,
) {
    suspend operator fun invoke(
    ): ApiResponse<Boolean> {
        var apiResult = ApiResponse.empty<Boolean>()
        var apiError = null as ApiError?
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        // A negative retryCount is clamped to zero, so at least one attempt always runs;
        // retryCount 2 gives three attempts.
        repeat(attempts) { index ->
            try {
                apiResult = RoomGatewayProtoRepository.isOpenRoomMemberAutoClean(roomId)
                if (apiResult.isSuccess) {
                    return apiResult
                } else {
                    val codeTemp = apiResult.code
                    // The message comes from the local code mapping or the server text, chosen by
                    // config; the server text is kept as originalMessage either way.
                    val typeTemp = if (config.useLocalErrorMessage) {
                        apiResult.codeToMsg()
                    } else apiResult.message
                    apiError = ApiError(
                        code = codeTemp,
                        message = typeTemp,
                    )
                    apiError.originalMessage = apiResult.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it ends the loop instead of being recorded as a
                // failed attempt.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                val fromError = fromThrowable<Boolean>(e)
                apiResult = fromError
                apiError = fromError.apiError
            }
            // No delay follows the final attempt: with three attempts, waits use
            // retryDelayMillis(1) and retryDelayMillis(2).
            val isLastAttempt = index + 1 >= attempts
            if (!isLastAttempt && config.useBackoff) {
                delay(retryDelayMillis((index + 1)).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if(autoHandleError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.apply {
                    ApiErrorDispatcher.Instance.handler.handle(this, errorHandler)
                }
            }
        }
        // The error is attached even when autoHandleError is false, so callers can still inspect
        // it.
        apiResult.apiError = apiError
        return apiResult
    }
}
