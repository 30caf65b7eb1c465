/*
 * Fetches the initial shop configuration from the room gateway with retries and returns the first
 * successful reply. Each failed attempt, whether a non-success response or a thrown exception,
 * replaces the remembered error, while cancellation is rethrown instead of retried. Between
 * attempts it waits only when the policy enables backoff. After the last failure, the final error
 * is dispatched on the main thread if auto-handling is on, and it is attached to the returned
 * response either way.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.InitShopConfigReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncPremiseGatewayLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val version: Long,
    private val versionTime: Long,
) {
    suspend operator fun invoke(): ApiResponse<InitShopConfigReply> {
        var response = ApiResponse.empty<InitShopConfigReply>()
        var lastError: ApiError? = null
        // A negative retry count is clamped, so there is always at least one attempt; for example,
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                response =
                    RoomGatewayProtoRepository.initShopConfig(version, versionTime)
                if (response.isSuccess) {
                    return response
                }
                val code = response.code
                val msg =
                    if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                lastError =
                    ApiError(code, msg).apply {
                        originalMessage = response.message
                    }
            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation from being swallowed and counted as a
                // failed attempt.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease { e.printStackTrace() }
                response = fromThrowable(e)
                lastError = response.apiError
            }
            val nextAttempt = attempt + 1
            // There is no delay after the final attempt; the delay is looked up by the next
            // attempt's number, which is 1 for the first retry.
            if (nextAttempt < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(nextAttempt).milliseconds)
            }
        }
        val error = lastError
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(error, gatewayErrorIgnoreInternalHandle)
            }
        }
        // The returned response is the last one seen, and it carries the last error even when
        // dispatch is skipped.
        response.apiError = error
        return response
    }
}
