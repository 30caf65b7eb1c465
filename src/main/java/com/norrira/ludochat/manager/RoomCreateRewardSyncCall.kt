/*
 * Fetches the create-room reward from the gateway with bounded retries, where each attempt either
 * returns a successful response at once or records an ApiError built from the reply code or from a
 * thrown exception. After the last failed attempt, that error can be passed to the shared error
 * dispatcher on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetCreateRoomRewardReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object RoomCreateRewardSyncCall {
    suspend fun syncRoomCreateReward(
        config: FetchPolicy,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        autoHandError: Boolean = true
    ): ApiResponse<GetCreateRoomRewardReply> {
        var response = ApiResponse.empty<GetCreateRoomRewardReply>()
        var apiError: ApiError? = null

        // A negative retryCount is clamped, so there is always at least one attempt; retryCount 2
        // gives 3 attempts.
        val maxAttempt = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempt) { index ->
            try {
                response = RoomGatewayProtoRepository.getCreateRoomReward()

                if (response.isSuccess) {
                    // This return leaves repeat and the whole function, so success skips the
                    // remaining retries and all error dispatching.
                    return response
                }

                // The config picks either a code-derived local message or the server message,
                // while originalMessage always keeps the server text.
                apiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                ).apply {
                    originalMessage = response.message
                }

            } catch (t: Throwable) {
                // 协程取消必须向上传递，不应触发重试
                if (t is CancellationException) throw t
                runInRelease(StackTracePrinter(t))
                response = fromThrowable(t)
                apiError = response.apiError
            }

            // There is no wait after the final attempt: with 3 attempts, delays use
            // retryDelayMillis(1) after the first and retryDelayMillis(2) after the second.
            if (index + 1 < maxAttempt && config.useBackoff) {
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // The failed result is the last attempt's response, with its apiError replaced by the
        // error recorded on that attempt.
        return response.apply {
            this.apiError = apiError
        }
    }
}
