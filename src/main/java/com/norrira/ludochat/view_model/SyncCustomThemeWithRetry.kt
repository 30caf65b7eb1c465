/*
 * Requests a shop's custom theme from the room gateway until a response reports success or the
 * attempts run out. Each failure, whether an unsuccessful response or a thrown exception, replaces
 * the stored response and error, while cancellation is re-thrown. When every attempt fails, the
 * error is optionally reported on the main dispatcher and then attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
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
 * Syncs the custom theme for [shopId], retrying failed attempts as configured.
 */
public suspend fun syncCustomThemeWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopId: Int,
): ApiResponse<Int> {
    var finalResponse: ApiResponse<Int> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative or zero retryCount still gives one attempt; retryCount 3 gives four.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attemptIndex ->
        try {
            val response = RoomGatewayProtoRepository.usedRoomCustomThemeByShopId(shopId)
            finalResponse = response
            if (response.isSuccess) {
                // Success returns at once, skipping error notification and the apiError overwrite
                // below.
                return response
            }
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                },
            ).apply {
                // Keeps the server text even when a local message replaced it.
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Re-throw cancellation unconditionally.
            if (throwable is CancellationException) throw throwable
            runInRelease {
                throwable.printStackTrace()
            }
            finalResponse = fromThrowable(throwable)
            lastError = finalResponse.apiError
        }

        // No wait follows the last attempt; the first retry waits retryDelayMillis(1).
        if (attemptIndex < attempts - 1 && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Ensure dispatch happens on the main thread
        withContext(Dispatchers.Main.immediate) {
            notifyApiError(
                apiError = lastError,
                specialHandler = gatewayErrorIgnoreInternalHandle,
            )
        }
    }

    // Overwrites apiError with the error from the latest failed attempt.
    finalResponse.apiError = lastError
    return finalResponse
}
