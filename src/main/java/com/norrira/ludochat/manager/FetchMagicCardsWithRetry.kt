/*
 * Calls the magic card list endpoint up to retryCount plus one times and returns the first
 * successful response at once. Each failed response or non-cancellation exception becomes the
 * lastError, and its result stays in response, with an optional delay before the next try. When
 * attempts run out, the last error can be dispatched on the main dispatcher, then it is attached
 * to the final response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.view_model.dispatchApiError
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MagicCardPackage
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetch + retry for [RoomGatewayProtoRepository.getMagicCardList].
 */
internal suspend fun fetchMagicCardsWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    repository: RoomGatewayProtoRepository,
): ApiResponse<List<MagicCardPackage>> {
    var response: ApiResponse<List<MagicCardPackage>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount counts as zero, so at least one call is made; retryCount 2 gives three
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val magicPackages = repository.getMagicCardList()
            response = magicPackages
            if (magicPackages.isSuccess) {
                return magicPackages
            } else {
                val msg =
                    if (config.useLocalErrorMessage) {
                        magicPackages.codeToMsg()
                    } else {
                        magicPackages.message
                    }
                val error =
                    ApiError(
                        magicPackages.code,
                        msg,
                    ).apply {
                        originalMessage = magicPackages.message
                    }
                lastError = error
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            lastError = response.apiError
        }

        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // For a failed response this replaces its error with the newly built ApiError.
    response.apiError = lastError
    return response
}
