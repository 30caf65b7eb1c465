/*
 * Fetches the hosted member-team home page for the saved value, retrying failures up to the
 * policy's count. A success returns at once, while a business failure or thrown exception records
 * an ApiError. After the final failure, the error can go to the global handler on the main thread
 * and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.HostMemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun MemberGroupOwnerViewModel.requestHostMemberTeam(
        config: FetchPolicy,
        specialHandler: DelegatingErrorListener?,
        autoHandError: Boolean,
    ): ApiResponse<HostMemberTeamModel> {

    var response = ApiResponse.Companion.empty<HostMemberTeamModel>()
    var apiError: ApiError? = null

    // Negative retry counts clamp to zero, so there is always one attempt, and retryCount 2 gives
    // 3 attempts.
    val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    var attempt = 0

    while (attempt < maxAttempts) {
        try {
            response = RoomGatewayProtoRepository.roomMemberTeamHostedHomePage(getSavedValue())

            if (response.isSuccess) {
                return response
            }

            // 业务失败：根据响应码和消息构造 ApiError
            val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(response.code, msg).also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation must propagate so the coroutine stops instead of retrying it as a
            // failure.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable(e)
            apiError = response.apiError
        }

        attempt++
        if (attempt >= maxAttempts) break

        if (config.useBackoff) {
            val delayMs = retryDelayMillis(attempt)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        // The immediate dispatcher skips a redispatch when the caller is already on the main
        // thread.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
        }
    }
    // The last attempt's response carries the last recorded error.
    response.apiError = apiError
    return response
}
