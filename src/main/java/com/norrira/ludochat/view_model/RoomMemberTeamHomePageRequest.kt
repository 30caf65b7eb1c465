/*
 * Fetches the member team home page from the room gateway, retrying on failure and returning the
 * first successful response. Each failed attempt, whether an unsuccessful response or a thrown
 * error, replaces the recorded ApiError, while coroutine cancellation is rethrown at once. Once
 * every attempt has failed, the last error is optionally dispatched on the main thread and
 * attached to the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class RoomMemberTeamHomePageRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val model: MemberGroupMemberViewModel
) {
    suspend operator fun invoke(): ApiResponse<MemberTeamModel> {
        var resp = ApiResponse.Companion.empty<MemberTeamModel>()
        var lastError: ApiError? = null
        // A negative retryCount counts as zero, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                // getSavedValue() is read again on each attempt.
                resp = RoomGatewayProtoRepository.roomMemberTeamHomePage(model.getSavedValue())
                if (resp.isSuccess) {
                    return resp
                }

                // Overwrites any earlier failure, so only the latest attempt's error survives.
                lastError = ApiError(
                    code = resp.code,
                    message = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                ).also {
                    it.originalMessage = resp.message
                }
            } catch (e: Throwable) {
                // Rethrown so cancelling the coroutine stops the loop instead of being retried.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease { e.printStackTrace() }
                resp = fromThrowable(e)
                lastError = resp.apiError
            }

            // The backoff delay is computed from the number of the next attempt
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis((attempt + 1)))
            }
        }

        if (autoHandError) {
            // Runs without redispatching if already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // resp is whatever the last attempt produced.
        resp.apiError = lastError
        return resp
    }
}
