/*
 * Requests one page of explore bar rooms for a country from the room gateway, making up to
 * retryCount plus one attempts. Each failed attempt, whether a non-success response or a thrown
 * exception, overwrites the kept response and error, so the last failure wins. When autoHandError
 * is set, that error goes to the shared dispatcher on the main thread, and the response is then
 * returned with it attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Fetches explore bar rooms for a country, retrying according to the given policy. */
internal suspend fun barHomeExploreByCountryPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    countryId: Int,
    pageIndex: Int,
): ApiResponse<List<RoomInfoModel>> {
    var finalResponse = ApiResponse.empty<List<RoomInfoModel>>()
    var lastError: ApiError? = null
    // A negative retryCount counts as zero, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.getBarHomeExploreByCountry(countryId, pageIndex)
            finalResponse = response
            // A successful response is returned as is, without error handling.
            if (response.isSuccess) return response
            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            lastError = ApiError(code = response.code, message = message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being treated as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            finalResponse = fromThrowable(e)
            lastError = finalResponse.apiError
        }
        // No wait follows the final attempt; with 3 attempts, waits use retryDelayMillis(1) and
        // retryDelayMillis(2) only.
        if (attempt + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            // If lastError is null, nothing is dispatched.
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The returned response carries the last error even when the dispatcher has already handled
    // it.
    finalResponse.apiError = lastError
    return finalResponse
}
