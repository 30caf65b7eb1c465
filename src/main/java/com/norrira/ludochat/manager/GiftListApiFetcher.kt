/*
 * Fetches the gift list from the room gateway, retrying failed or throwing attempts up to a
 * configured count, with optional delays between them. A successful attempt returns at once;
 * otherwise each attempt records an ApiError from the response code or the caught throwable. After
 * the last attempt, the final error can be sent to the global dispatcher on the main thread, and
 * it is attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fetches the gift list with retry/backoff per [FetchPolicy] and, when
 * [autoHandleError] is set, dispatches the last error via [ApiErrorDispatcher].
 */
internal class GiftListApiFetcher(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
) {
    suspend fun fetch(): ApiResponse<List<GiftGroupModel<GiftConfigModel>>> {
        var response = ApiResponse.empty<List<GiftGroupModel<GiftConfigModel>>>()
        var apiError: ApiError? = null
        // A negative retryCount is clamped to zero, so there is at least one attempt; for example,
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.getAllGiftList()
                if (response.isSuccess) return response
                val code = response.code
                // The local text for the code or the server text becomes the error message, while
                // originalMessage always keeps the server text.
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(code, msg).apply { originalMessage = response.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // treated as a failed attempt and retried.
                if (e is CancellationException) throw e
                runInRelease(ThrowablePrinter(e))
                response = fromThrowable(e)
                apiError = response.apiError
            }
            attempt++
            if (attempt < maxAttempts && config.useBackoff) {
                // The wait happens only between attempts, never after the last one; the count of
                // completed attempts, starting at 1, is passed in.
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandleError) {
            // Main.immediate skips a redispatch when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }
        // Only the last attempt's response and error are returned.
        response.apiError = apiError
        return response
    }
}
