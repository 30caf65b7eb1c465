/*
 * Fetches the GIF list from the room gateway, retrying a bounded number of times and returning the
 * first successful response. Each failed attempt, whether a non-success response or a thrown
 * error, overwrites the kept response and lastError. So only the final failure is reported,
 * optionally passed to the injected handler on the main thread.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GifListJson
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

internal class EmojiConfigSyncGateway(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val iForceRefresh: Boolean,
) {
    suspend operator fun invoke(): ApiResponse<List<GifListJson>> {
        var response: ApiResponse<List<GifListJson>> = ApiResponse.empty()
        var lastError: ApiError? = null
        // One first attempt plus retryTimes retries: retryTimes 2 gives 3 attempts, and a negative
        // value is clamped so at least one attempt runs.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { index ->
            try {
                response = RoomGatewayProtoRepository.fetchGifList(iForceRefresh)
                if (response.isSuccess) {
                    return response
                }
                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).also { error ->
                    error.originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the caller's coroutine stops, instead of being
                // logged and retried as a network failure.
                if (throwable is CancellationException) {
                    throw throwable
                }
                logError { throwable.stackTraceToString() }
                response = fromThrowable<List<GifListJson>>(throwable)
                lastError = response.apiError
            }
            // The delay between attempts is optional; a failed attempt is retried either way.
            if (index + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // The handler runs on the main dispatcher, without redispatching when already on it.
            withContext(Dispatchers.Main.immediate) {
                gatewayErrorIgnoreInternalHandle.handle(lastError)
            }
        }
        // When every attempt fails, the caller gets the last response with the last error
        // attached.
        response.apiError = lastError
        return response
    }
}
