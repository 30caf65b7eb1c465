/*
 * Sends the dialog's not-interested choice for one room to the gateway and retries according to
 * the FetchPolicy. A successful response is returned at once. A failed response, or a thrown
 * exception converted by fromThrowable, is stored as the last ApiError. Cancellation is rethrown
 * instead. When every attempt fails, the last error can be dispatched on the main thread, and it
 * is then attached to the last response that is returned.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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

internal class SetRoomIndifferentRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val dialog: RoomMoreActionDialog,
) {
    suspend operator fun invoke() : ApiResponse<Boolean> {
        var lastError: ApiError? = null
        var lastResp: ApiResponse<Boolean> = ApiResponse.empty()

        // one initial attempt plus the configured number of retries
        val totalAttempts = maxOf(0, config.retryCount) + 1
        repeat(totalAttempts) { index ->
            try {
                lastResp = RoomGatewayProtoRepository.setRoomIndifferentState(
                    roomId,
                    if (dialog.notInterested.not()) 1 else 0,
                )
                // On success the loop ends here, so the error dispatch and the apiError assignment
                // below never run.
                if (lastResp.isSuccess) return lastResp
                lastError = ApiError(
                    code = lastResp.code,
                    message = if (config.useLocalErrorMessage) lastResp.codeToMsg() else lastResp.message
                ).also { error -> error.originalMessage = lastResp.message }
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation ends the request instead of counting as
                // a failed attempt.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                lastResp = fromThrowable(e)
                lastError = lastResp.apiError
            }

            val attempt = index + 1
            // There is no wait after the final attempt. For example, retryCount 2 gives 3 attempts
            // and at most 2 delays, one after attempt 1 and one after attempt 2.
            if (attempt < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                roomIndifferentErrorOnMain(lastError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // Replaces whatever apiError the response carried with the error from the last attempt.
        lastResp.apiError = lastError
        return lastResp
    }
}
