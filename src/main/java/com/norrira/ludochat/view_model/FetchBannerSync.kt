/*
 * Fetches the bar banner list from the room gateway, retrying under the given policy with an
 * optional delay between attempts. The first successful response is returned at once. If every
 * attempt fails, the last failure becomes an ApiError, is optionally sent to the shared error
 * dispatcher on the main thread, and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncBannerGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<BannerInfoModel>> {
    var response: ApiResponse<List<BannerInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null

    // One initial attempt plus the configured number of retries.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    // A negative retryCount counts as zero, so at least one attempt always runs; retryCount 2
    // gives 3 attempts.
    repeat(attempts) { index ->
        try {
            response = RoomGatewayProtoRepository.getBarBanner()
            if (response.isSuccess) {
                return@syncBannerGateway response
            }
            // A non-success reply keeps its code, uses either the local text from codeToMsg or the
            // server text, and keeps the server text as originalMessage.
            lastError = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).also { it.originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Rethrowing cancellation stops the loop, so a cancelled coroutine is never treated as
            // a failed attempt and retried.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            lastError = response.apiError
        }
        // There is no wait after the final attempt; after the first failure the wait is
        // retryDelayMillis(1).
        if (index + 1 < attempts && config.useBackoff) {
            delay(retryDelayMillis((index + 1)).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // The handler runs on the main dispatcher, and immediate skips a new dispatch when the
        // call is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { apiError ->
                ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
    }

    response.apiError = lastError
    return response
}
