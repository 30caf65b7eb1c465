package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun firstRequestBody(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    region: Int,
    countryId: Int
): ApiResponse<List<RoomInfoModel>> {
    var response = ApiResponse.empty<List<RoomInfoModel>>()
    var latestError: ApiError? = null

    // A negative retryCount counts as zero, so one attempt always runs; retryCount 2 gives three
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attemptIndex in 0 until maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.popularRoomList(1, region, countryId)
            if (response.isSuccess()) return response

            val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            latestError = ApiError(code = response.code, message = message).apply {
                // Keep the server text even when a local message replaces it.
                originalMessage = response.message
            }
        } catch (throwable: Throwable) {
            // Rethrow cancellation so a cancelled coroutine stops instead of being retried.
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            val apiResponse = fromThrowable<List<RoomInfoModel>>(throwable)
            response = apiResponse
            latestError = apiResponse.apiError
        }

        // Wait before the next attempt when backoff is enabled.
        if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }
    }

    if (autoHandError) {
        // Error listeners run on the main thread; immediate skips re-dispatch when already there.
        withContext(Dispatchers.Main.immediate) {
            notifyApiError(latestError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // Reached only after every attempt failed; the last failure's error is attached.
    response.apiError = latestError
    return response
}
