/*
 * Fetches the host member team for the view model's room, retrying according to the fetch policy.
 * A successful response is returned at once. Each failed response or thrown exception instead
 * records an ApiError. After the final failed attempt, that last error is optionally reported on
 * the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.HostMemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class SyncPremiseGatewayLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val viewModel: MemberGroupOwnerViewModel,
) {

    suspend operator fun invoke(): ApiResponse<HostMemberTeamModel> {
        var finalResponse = ApiResponse.empty<HostMemberTeamModel>()
        var lastError: ApiError? = null
        // Negative retry counts become zero, so there is at least one attempt; retryCount 2 gives
        // 3 attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1

        // Tries the request up to maxAttempts times, waiting between attempts when the policy allows it.
        repeat(maxAttempts) { attempt ->
            try {
                val response = executeSyncRequest()

                if (response.isSuccess) {
                    finalResponse = response
                    // This non-local return leaves invoke from inside the inline repeat, so a
                    // success skips both error reporting and the apiError overwrite below.
                    return finalResponse
                }

                val message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                lastError = ApiError(response.code, message).apply {
                    this.originalMessage = response.message
                }
                finalResponse = response
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting as a failed
                // attempt and retrying.
                if (throwable is CancellationException) throw throwable
                runInRelease { throwable.printStackTrace() }
                finalResponse = fromThrowable(throwable)
                lastError = finalResponse.apiError
            }

            // No wait follows the last attempt; with 3 attempts the waits use retryDelayMillis(1)
            // then retryDelayMillis(2).
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                ReportApiError(lastError, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }

        // A failed response gets the ApiError built from its code and chosen message.
        finalResponse.apiError = lastError
        return finalResponse
    }

    private suspend fun executeSyncRequest(): ApiResponse<HostMemberTeamModel> {
        return RoomGatewayProtoRepository.roomMemberTeamHostedHomePage(viewModel.getRoomId())
    }
}
