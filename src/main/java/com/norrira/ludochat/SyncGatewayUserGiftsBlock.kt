/*
 * Fetches one gifts page from the gateway repository over up to retryCount plus one attempts,
 * returning at once on the first success. Unsuccessful replies and thrown errors both become the
 * last ApiError. When autoHandError is set, that error is dispatched on the main dispatcher, and
 * the final response carries it.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UserPropHonorReply

import java.util.concurrent.CancellationException

import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Loads one page of a user's gifts, retrying failed attempts as [config] allows. */
internal class SyncGatewayUserGiftsBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uid: Long,
    private val pageIndex: Int,
) {
    suspend fun execute(): ApiResponse<UserPropHonorReply> {
        var response = ApiResponse.empty<UserPropHonorReply>()
        var lastError: ApiError? = null
        // A negative retry count is clamped to zero, so there is always at least one attempt; a
        // count of 2 gives attempts 0, 1 and 2.
        for (attempt in 0..config.retryCount.coerceAtLeast(0)) {
            try {
                response = RoomGatewayProtoRepository.getListOfUserGifts(uid, pageIndex)
                if (!response.isSuccess) {
                    lastError =
                        ApiError(
                                response.code,
                                if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                            )
                            .apply { originalMessage = response.message }
                } else {
                    return response
                }
            } catch (thr: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than counting as a failed
                // attempt.
                if (thr is CancellationException) throw thr
                logError(thr)
                response = fromThrowable(thr)
                lastError = response.apiError
            }
            // Waits only between attempts, never after the last one: with a count of 2, attempts 0
            // and 1 wait and attempt 2 does not.
            if (attempt + 1 < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // This is reached only after every attempt failed, so the last response is returned with
        // the final attempt's error attached.
        return response.also { it.apiError = lastError }
    }
}
