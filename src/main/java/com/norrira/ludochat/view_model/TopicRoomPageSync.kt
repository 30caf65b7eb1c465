/*
 * Fetches one room topic page from the gateway repository, retrying on a failed response or a
 * thrown error up to the configured count, with an optional round-based delay between tries. Each
 * round overwrites result and lastError, so the response returned and the error routed both come
 * from the final round. Routing runs on the main dispatcher only when autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Loads a room topic page through the gateway. Retries failures (exception / business code)
 * with the configured policy, then only if [autoHandError] does it route the final [ApiError]
 * on the main thread; the data is still always returned.
 */
internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    realPageIndex: Int
): ApiResponse<List<TopicRoomInfoModel>> {
    var result: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retry count is clamped to zero, so at least one fetch always runs; for example,
    // retryCount 2 gives 3 attempts.
    val attempts = (config.retryCount.coerceAtLeast(0)) + 1
    var round = 0
    while (round < attempts) {
        try {
            result = RoomGatewayProtoRepository.roomTopicList(realPageIndex)
            if (result.isSuccess) {
                return result // first success, never retry
            }
            lastError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            )
            lastError.originalMessage = result.message
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of the cancellation being
            // counted as a failed round.
            if (e is CancellationException) throw e
            logError { e }
            result = fromThrowable<List<TopicRoomInfoModel>>(e)
            lastError = result.apiError
        }
        round++
        val isLastRound = round >= attempts
        // No delay follows the final round. Because round is already incremented here, the first
        // wait uses round 1.
        if (!isLastRound && config.useBackoff) {
            delay(retryDelayMillis(round).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    // Retries exhausted: surface the error (auto-route when autoHandError) but still return data.
    if (autoHandError) {
        // The var is copied into a val so the main-thread lambda reads a fixed value.
        val errToRoute = lastError
        withContext(Dispatchers.Main.immediate) {
            errToRoute?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last failure is attached to the returned response whether or not it was routed.
    result.apiError = lastError
    return result
}
