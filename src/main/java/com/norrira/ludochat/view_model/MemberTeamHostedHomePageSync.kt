/*
 * Fetches the team owner home data for the view model's current room and retries when a call fails
 * or throws. A success returns at once. Otherwise each failure becomes an ApiError, and the last
 * one can be passed to the gateway error handler on the main dispatcher before it is attached to
 * the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.HostMemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    viewModel: MemberGroupOwnerViewModel,
): ApiResponse<HostMemberTeamModel> {
    var lastResult = ApiResponse.empty<HostMemberTeamModel>()
    var lastError: ApiError? = null

    // A retry count of 2 gives three attempts, and a negative count is clamped so that at least
    // one attempt always runs.
    repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
        try {
            val result = RoomGatewayProtoRepository.roomMemberTeamHostedHomePage(viewModel.getSavedValue())
            lastResult = result
            if (result.isSuccess) return result

            lastError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply { originalMessage = result.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that a cancelled caller stops here instead of counting
            // as a failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable.stackTraceToString() }
            lastResult = fromThrowable(throwable)
            lastError = lastResult.apiError
        }

        // The delay runs only between attempts, never after the last one.
        if (attempt + 1 < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(
                lastError,
                gatewayErrorIgnoreInternalHandle
            )
        }
    }
    // This line is reached only when every attempt failed, so the response carries the final
    // attempt's error.
    return lastResult.apply { apiError = lastError }
}
