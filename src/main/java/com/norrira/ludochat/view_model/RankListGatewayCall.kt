/*
 * Fetches a rank list from the room gateway for the view model, retrying failed attempts and
 * returning the last response with its error attached. A success returns at once. A failed
 * response and a thrown error both become an ApiError, which is carried to the end of the loop and
 * then optionally handed to the dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RankingDetailDataModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Calls the gateway up to maxRetries + 1 times; the last error is dispatched on the main thread when autoHandError is set.
internal suspend fun rankListGatewayCall(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    vm: TopDataViewModel,
    rankType: String,
    timeType: String,
): ApiResponse<RankingDetailDataModel> {
    var response = ApiResponse.empty<RankingDetailDataModel>()
    var apiError: ApiError? = null
    var attempt = 0
    // A negative retry count still gives one attempt; for example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.getRankingData(
                vm.totalCount,
                vm.rankCode(rankType),
                vm.periodCode(timeType),
                vm.sanitizeTime(rankType, timeType)
            )
            if (response.isSuccess) return response

            // originalMessage keeps the server's text when code mapping has replaced the shown
            // message.
            apiError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg()
                          else response.message
            ).also { it.originalMessage = response.message }
        } catch (t: Throwable) {
            // Rethrowing lets coroutine cancellation stop the call instead of being counted as a
            // failed attempt.
            if (t is CancellationException) throw t
            runInRelease(ErrorLogAction(t))
            response = fromThrowable(t)
            apiError = response.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            // shouldRetry only gates the pause, not the next attempt. No pause follows the last
            // attempt, and the wait grows with the attempt number.
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The error is attached whether or not it was dispatched, so callers can still inspect it.
    response.apiError = apiError
    return response
}
