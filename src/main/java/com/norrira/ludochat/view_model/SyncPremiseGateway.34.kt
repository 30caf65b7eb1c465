/*
 * Fetches room members through the gateway repository and retries each failed or throwing call as
 * configured. Every attempt overwrites the last response and error, so a failure reports only the
 * final attempt. A success returns immediately. If requested, the final error goes to
 * dispatchApiError on the main dispatcher before it is attached to the response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 同步前置网关请求：失败时按配置重试，最后把错误写回响应。
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: Long,
): ApiResponse<List<RoomMemberModel>> {
    var lastResponse = ApiResponse.empty<List<RoomMemberModel>>()
    var lastApiError: ApiError? = null

    // At least one attempt always runs: a retry count of 2 gives 3 attempts, and a negative count
    // gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.searchBarMembersByXId(
                roomId,
                searchKey,
            ).also { lastResponse = it }

            if (response.isSuccess) {
                return response
            }

            lastApiError = ApiError(
                response.code,
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { apiError ->
                apiError.originalMessage = response.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being counted as a failed
            // attempt and retried.
            if (error is CancellationException) {
                throw error
            }
            logError {
                "syncPremiseGateway error: $error"
            }
            lastResponse = fromThrowable<List<RoomMemberModel>>(error)
            lastApiError = lastResponse.apiError
        }

        // There is no wait after the last attempt, and the delay is chosen by the 1-based count of
        // attempts made so far.
        if (attemptIndex < maxAttempts - 1 && config.useBackoff) {
            delay(
                retryDelayMillis(attemptIndex + 1)
                    .milliseconds
            )
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastApiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // The returned response carries the same error that was dispatched, including one built from a
    // non-success code.
    lastResponse.apiError = lastApiError
    return lastResponse
}
