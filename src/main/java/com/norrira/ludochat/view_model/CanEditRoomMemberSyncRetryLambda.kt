/*
 * Calls RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit for one room and retries according
 * to the fetch policy. A successful response is returned at once. A failed response or a thrown
 * exception becomes the latest ApiError. After the last attempt, that error is optionally reported
 * on the main dispatcher, attached to the last response, and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class CanEditRoomMemberSyncRetryLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {
    suspend operator fun invoke(): ApiResponse<CanEditNameModel> {
        var lastApiError: ApiError? = null
        var last = ApiResponse.empty<CanEditNameModel>()
        // One initial attempt plus the configured number of retries
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        // Example: retryCount 2 gives 3 attempts, and with backoff the loop waits
        // retryDelayMillis(1) and then retryDelayMillis(2), with no wait after the third attempt;
        // a negative count still makes one attempt.
        repeat(attempts) { index ->
            try {
                last = RoomGatewayProtoRepository.checkRoomMemberTeamIsCanEdit(roomId)
                if (last.isSuccess) {
                    return last
                }
                // The error text is the local message for the code when the policy asks for it,
                // while originalMessage keeps the server's text.
                lastApiError = ApiError(last.code, if (config.useLocalErrorMessage) last.codeToMsg() else last.message).apply {
                    originalMessage = last.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that the coroutine stops instead of counting it as a
                // failed attempt and retrying.
                if (throwable is CancellationException) throw throwable
                throwable.also { error -> runInRelease(CanEditPrintStackTraceAction(error)) }
                last = fromThrowable(throwable)
                lastApiError = last.apiError
            }

            val hasNext = index + 1 < attempts
            if (!hasNext) {
                return@repeat
            }
            if (config.useBackoff) {
                delay(retryDelayMillis(index + 1).milliseconds)
            }
        }
        if (autoHandError) {
            // Error handling runs on the main dispatcher, and immediate avoids a re-dispatch when
            // the caller is already on it.
            withContext(Dispatchers.Main.immediate) {
                CanEditApiErrorReportLambda(lastApiError, gatewayErrorIgnoreInternalHandle)()
            }
        }
        last.apiError = lastApiError
        return last
    }
}
