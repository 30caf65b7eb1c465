/*
 * Fetches the room's member-team owner home data through the gateway repository, retrying failed
 * attempts. Each attempt either returns at once on success or records an ApiError, built from the
 * failed response or from a caught exception. Once attempts run out, the last error may be
 * dispatched on the main dispatcher, then it is attached to the last response, which is returned.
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

internal class SyncPremiseGatewayRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val model: MemberGroupOwnerViewModel,
) {
    suspend operator fun invoke(): ApiResponse<HostMemberTeamModel> {
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<HostMemberTeamModel> = ApiResponse.empty()
        // A negative maxRetries is clamped to zero, so there is always at least one attempt;
        // maxRetries 2 gives 3 attempts.
        val maxAttempts = maxOf(0, config.retryCount) + 1

        // Every attempt runs; the backoff delay between attempts only applies when enabled.
        for (attempt in 0 until maxAttempts) {
            try {
                lastResponse = RoomGatewayProtoRepository.roomMemberTeamHostedHomePage(model.getSavedValue())

                if (lastResponse.isSuccess) return lastResponse

                val code = lastResponse.code
                // With retryOnCode the shown message is derived from the code via codeToMsg,
                // otherwise the raw server message is used; the raw one is kept as originalMessage
                // either way.
                val parsedMessage = if (config.useLocalErrorMessage) {
                    lastResponse.codeToMsg()
                } else {
                    lastResponse.message
                }
                lastError = ApiError(
                    code = code,
                    message = parsedMessage
                ).also { it.originalMessage = lastResponse.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it is neither reported nor treated as a retryable
                // failure.
                if (e is CancellationException) throw e
                logError { e.stackTraceToString() }
                lastResponse = fromThrowable(e)
                lastError = lastResponse.apiError
            }

            // No delay follows the final attempt; the delay is keyed on the next attempt number,
            // starting at 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                SpecialErrorDispatch(lastError, gatewayErrorIgnoreInternalHandle).dispatch()
            }
        }

        // Overwrites any error already on the response with the last attempt's error.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
