/*
 * Requests the create-room reward, repeating the gateway call up to the configured retry count
 * plus one and pausing between attempts when backoff is enabled. Non-success replies and thrown
 * failures both become an ApiError. After the loop, the last response carries the last error,
 * which can first be dispatched on the main thread.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetCreateRoomRewardReply

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Requests the create-room reward from the gateway, retrying failed attempts as the
 * [config] allows, and optionally dispatches the last error on the main thread.
 */
internal class GatewayRetryCall(
    private val config: FetchPolicy,
    private val specialHandler: DelegatingErrorListener,
    private val autoHandError: kotlin.Boolean
) {
    suspend operator fun invoke(): ApiResponse<GetCreateRoomRewardReply> {
        var lastResponse: ApiResponse<GetCreateRoomRewardReply> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts clamp to zero, so at least one attempt always runs; for example,
        // maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0..<maxAttempts ) {
            try {
                val resp = RoomGatewayProtoRepository.getCreateRoomReward()
                lastResponse = resp
                if (resp.isSuccess()) return resp
                lastError = ApiError(
                    code = resp.code,
                    message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message,
                ).also {
                    it.originalMessage = resp.message
                }
            } catch (throwable: Throwable) {
                // Rethrowing cancellation lets the coroutine stop instead of counting it as a
                // failed attempt.
                if (throwable is CancellationException) throw throwable
                logError { throwable }
                lastResponse = fromThrowable(throwable)
                lastError = lastResponse.apiError
            }

            // No pause follows the final attempt, and the first pause is computed for 1, not 0.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt + 1)
                delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // Main.immediate runs the dispatch without re-posting when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchBlock(lastError, specialHandler).invoke()
            }
        }
        // This is reached only when every attempt failed, so the returned response always carries
        // the last failure's error.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
