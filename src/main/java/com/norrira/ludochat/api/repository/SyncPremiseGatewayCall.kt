/*
 * Fetches the country list from the room gateway for a given version, retrying up to the policy's
 * retry count plus one, with an optional pause between attempts. The first successful reply is
 * returned at once. Otherwise the last response is returned with the last error attached, after
 * that error is optionally passed to the shared error dispatcher on the main thread.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.CountryReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

suspend fun syncPremiseGatewayCall(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    version: Long
): ApiResponse<CountryReply> {
    var attempts = 0
    var resp: ApiResponse<CountryReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // Negative retry counts clamp to zero, so at least one attempt always runs; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    while (attempts < maxAttempts) {
        try {
            resp = RoomGatewayProtoRepository.getCountryList(version)
            if (resp.isSuccess()) {
                return resp
            }
            apiError = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            ).apply {
                originalMessage = resp.message
            }
        } catch (throwable: Throwable) {
            // Rethrowing lets coroutine cancellation end the loop instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) {
                throw throwable
            }
            runInRelease { throwable.printStackTrace() }
            resp = fromThrowable(throwable)
            apiError = resp.apiError
        }
        // Counting before the back-off check skips a useless wait after the final attempt.
        attempts++
        // wait before the next attempt when back-off is enabled
        if (attempts < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempts).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    if (autoHandError) {
        // The immediate main dispatcher runs the handler without re-posting when already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    resp.apiError = apiError
    return resp
}
