/*
 * Calls the room gateway's can-edit check for one room, retrying failed or throwing calls and
 * optionally pausing between attempts as the fetch policy says. A successful response is returned
 * at once; otherwise the last response comes back with the last error attached, after that error
 * is optionally handed to the shared dispatcher on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

object CheckRoomMemberTeamIsCanEditSyncGateway {
    suspend fun run(
        config: FetchPolicy,
        listener: DelegatingErrorListener,
        autoHandError: Boolean,
        roomId: Long
    ): ApiResponse<CanEditNameModel> {
        var response: ApiResponse<CanEditNameModel> = ApiResponse.empty()
        var lastError: ApiError? = null
        // Negative retry counts are clamped, so there is at least one attempt; a retryCount of 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val candidate = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
                response = candidate
                if (candidate.isSuccess) return candidate
                val msg = if (config.useLocalErrorMessage) candidate.codeToMsg() else candidate.message
                // The error keeps the raw server message next to whichever text the policy chose
                // for display.
                lastError = ApiError(candidate.code, msg).also {
                    it.originalMessage = candidate.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of retrying or turning
                // it into an API error.
                if (e is CancellationException) throw e
                runInRelease(StackTracePrinter(e))
                response = fromThrowable(e)
                lastError = response.apiError
            }

            // Wait before the next attempt, if any remain
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // Dispatch runs on the main dispatcher, without a re-dispatch when the caller is
            // already there.
            withContext(Dispatchers.Main.immediate) {
                EditRoomMemberTeamNameSyncGateway.dispatch(lastError, listener)
            }
        }

        // Reached only after every attempt failed, so the final error rides on the returned
        // response.
        response.apiError = lastError
        return response
    }

    private class StackTracePrinter(private val e: Throwable) : () -> Unit {
        override fun invoke() { e.printStackTrace() }
    }
}
