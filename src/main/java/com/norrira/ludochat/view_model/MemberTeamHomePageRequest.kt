/*
 * Fetches the member team home page from the room gateway with a value saved in the view model,
 * retrying failed or throwing attempts per the fetch policy with optional backoff. A success
 * returns at once; otherwise the last error is optionally sent to the listener on the main thread
 * and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MemberTeamModel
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

class MemberTeamHomePageRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val model : MemberGroupMemberViewModel
) {
    suspend operator fun invoke(): ApiResponse<MemberTeamModel> {
        var resp: ApiResponse<MemberTeamModel> = ApiResponse.empty()
        var error: ApiError? = null
        // Negative retry counts clamp to zero, so at least one attempt runs; retryCount 2 gives
        // three.
        val max = config.retryCount.coerceAtLeast(0) + 1

        // One initial attempt plus the configured retries; the last failure is reported.
        for (attempt in 0 until max) {
            try {
                resp = RoomGatewayProtoRepository.roomMemberTeamHomePage(model.getSavedValue())
                if (resp.isSuccess) return resp

                // Uses the local code message when configured, keeping the server text as
                // originalMessage.
                error = ApiError(
                    resp.code,
                    if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                ).apply { originalMessage = resp.message }
            } catch (e: Throwable) {
                // Rethrown so cancellation stops the loop instead of counting as a retryable
                // failure.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                resp = fromThrowable(e)
                error = resp.apiError
            }

            // No delay follows the final attempt; delays are indexed from 1.
            if (attempt + 1 < max && config.useBackoff) delay(retryDelayMillis(attempt + 1).milliseconds)
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                error?.let { gatewayErrorIgnoreInternalHandle.onApiError(it) }
            }
        }

        // Attaches the last recorded error, which for a non-success response is the one built
        // above.
        resp.apiError = error
        return resp
    }

}
