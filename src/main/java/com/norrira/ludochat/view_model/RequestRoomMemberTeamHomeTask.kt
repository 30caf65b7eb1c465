/*
 * Fetches the member team home data for the view model's current page index, retrying failed or
 * throwing calls and optionally waiting between attempts. The last response and last error are
 * kept across attempts. When all attempts fail, the error is optionally dispatched on the main
 * thread and then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.MemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests the member team home page, retrying as [config] allows and, when [autoHandError]
 * is set, dispatching the last error on the main thread.
 */
internal class RequestRoomMemberTeamHomeTask(
    private val config: FetchPolicy,
    private val specialHandler: ApiErrorListener,
    private val autoHandError: Boolean,
    private val model: MemberGroupMemberViewModel,
) {
    suspend operator fun invoke(): ApiResponse<out MemberTeamModel> {
        var finalResp: ApiResponse<out MemberTeamModel> = ApiResponse.empty()
        var finalErr: ApiError? = null

        // A negative retry count is clamped, so at least one attempt always runs; for example,
        // maxRetries of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { i ->
            try {
                val resp = RoomGatewayProtoRepository.roomMemberTeamHomePage(model.getSavedValue())
                finalResp = resp
                // repeat is inline, so this returns from invoke itself, which skips the error
                // dispatch and the apiError assignment.
                if (resp.isSuccess()) return resp
                finalErr = ApiError(
                    resp.code,
                    if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message,
                ).apply { originalMessage = resp.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops, instead of being reported and
                // retried.
                if (e is CancellationException) throw e
                logError { e.stackTraceToString() }
                finalErr = fromThrowable<MemberTeamModel>(e).also { finalResp = it }.apiError
            }

            // No delay follows the final attempt, and the delay index starts at 1 for the first
            // retry.
            if (i + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(i + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                finalErr?.let { apiError ->
                    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
                }
            }
        }
        // Only the error from the last attempt is kept, because each attempt overwrites finalErr.
        finalResp.apiError = finalErr
        return finalResp
    }
}
