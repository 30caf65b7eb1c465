/*
 * Fetches the home data for the view model's current room, retrying up to the configured count. It
 * returns the first successful response, or the last failed response with its error attached. When
 * automatic handling is on, that final error goes to ApiErrorHandlerBlock on the main dispatcher
 * before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.HostMemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class RoomMemberHomeRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    val model: MemberGroupOwnerViewModel
) {
    suspend operator fun invoke(): ApiResponse<HostMemberTeamModel> {
        var attempt = 0
        // Retries are counted on top of the first try, so 2 retries give 3 attempts, and a
        // negative value still gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<HostMemberTeamModel> = ApiResponse.empty()

        // Every attempt is made; the pause between attempts only happens when the config enables it
        while (attempt < maxAttempts) {
            try {
                val response = RoomGatewayProtoRepository.roomMemberTeamHostedHomePage(model.getSavedValue());
                if (response.isSuccess) {
                    return response
                }
                // The error can carry a message mapped from the code, but originalMessage always
                // keeps the server's raw text.
                val message =
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                lastError = ApiError(
                    response.code,
                    message
                ).apply { originalMessage = response.message }
                lastResponse = response
            } catch (e: Throwable) {
                // Cancellation is rethrown so that it ends the loop instead of being recorded as a
                // failed attempt and retried.
                if (e is CancellationException) throw e;
                logError { e.toString() }
                lastResponse =
                    fromThrowable(e)
                lastError = lastResponse.apiError
            }

            attempt += 1
            // After the last attempt there is no pause, so the caller gets the failure at once.
            if (attempt >= maxAttempts || !config.useBackoff) {
                continue
            }
            delay(retryDelayMillis(attempt).milliseconds)
        }

        if (autoHandError) {
            // Errors are handed over on the main thread
            withContext(Dispatchers.Main.immediate) {
                ApiErrorHandlerBlock(lastError, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }

        // The returned response carries the same error that was dispatched, including any message
        // mapped from the code.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
