/*
 * Searches a room's members by key through the gateway repository and retries a failed call up to
 * the configured count. Each attempt either returns a successful response at once or records the
 * latest response and an ApiError, taken from the response or from a thrown exception. Once every
 * attempt has failed, the last error may be dispatched on the main thread, and the last response
 * is returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    searchKey: String
): ApiResponse<List<RoomMemberModel>> {
    var lastResponse: ApiResponse<List<RoomMemberModel>> = ApiResponse.empty()
    var lastError: ApiError? = null

    // A negative retry count is clamped to zero, so there is always at least one attempt;
    // maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until maxAttempts) {
        try {
            val res = RoomGatewayProtoRepository.searchSingleMember(roomId, searchKey)
            lastResponse = res

            if (res.isSuccess) {
                return res
            } else {
                val code = res.code
                // The user-facing message is either derived from the code or taken as returned,
                // while originalMessage always keeps the raw text.
                val msg = if (config.useLocalErrorMessage) res.codeToMsg() else res.message
                lastError = ApiError(code, msg).apply {
                    originalMessage = res.message
                }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            logError { "searchSingleMember request failed: $throwable" }
            val res = fromThrowable<List<RoomMemberModel>>(throwable)
            lastResponse = res
            lastError = res.apiError
        }

        // Retry logic
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // No delay follows the final attempt; after attempt 0 the wait is retryDelay(1).
            val retryAfter = retryDelayMillis(attempt + 1)
            delay(retryAfter.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    // All attempts failed: dispatch the last error on the main thread
    if (autoHandError) {
        // The dispatcher is called on the main thread, without redispatching if already there.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    // Only failed results reach here, because success returns early.
    lastResponse.apiError = lastError
    return lastResponse
}
