/*
 * Searches a room's bar members by a numeric key through the gateway repository, retrying a failed
 * or throwing call until the policy's attempt budget runs out. The first successful response is
 * returned at once. Otherwise the last response is returned, carrying the error from the final
 * failing attempt. When automatic handling is on, that error first goes to the shared dispatcher
 * on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SingleBarXIdSearchCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val searchKey: Long,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomMemberModel>> {
        var apiError: ApiError? = null
        var lastResponse = ApiResponse.empty<List<RoomMemberModel>>()
        // Negative retry counts clamp to zero, so at least one attempt runs; retryCount 2 gives 3
        // attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { index ->
            try {
                val response = RoomGatewayProtoRepository.searchBarMembersByXId(roomId, searchKey)
                lastResponse = response
                if (response.isSuccess) {
                    // Non-local return exits invoke directly, skipping error dispatch.
                    return response
                } else {
                    val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                    apiError = ApiError(response.code, message).apply {
                        originalMessage = response.message
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // retried.
                if (e is CancellationException) throw e
                runInRelease(e::printStackTrace)
                lastResponse = fromThrowable(e)
                apiError = lastResponse.apiError
            }

            // No wait follows the last attempt; the first retry waits retryDelayMillis(1).
            if (index + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(index + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // Replaces the response's error with the one kept from the last failing attempt.
        return lastResponse.apply { this.apiError = apiError }
    }
}
