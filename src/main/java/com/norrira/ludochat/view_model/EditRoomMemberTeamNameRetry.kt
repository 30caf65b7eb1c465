/*
 * Renames a member team in a room through the gateway, retrying up to the configured count. It
 * returns the first successful response. Otherwise it returns the last failed response with an
 * ApiError attached. Both non-success responses and thrown exceptions become that error. When auto
 * handling is on, the final error is also dispatched on the main thread.
 */
package com.norrira.ludochat.view_model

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

internal class EditRoomMemberTeamNameRetry(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val finalName: String,
) {
    suspend operator fun invoke(): ApiResponse<String> {
        var lastError: ApiError? = null
        var result: ApiResponse<String> = ApiResponse.empty()
        val errorListener = gatewayErrorIgnoreInternalHandle

        // A negative retryCount is clamped to 0, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until attempts) {
            try {
                result = RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, finalName)
                if (result.isSuccess) {
                    return result
                }
                val code = result.code
                // With a local message, the server text is still kept as originalMessage.
                val msg = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else result.message
                lastError = ApiError(code, msg).apply {
                    originalMessage = result.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed attempt.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                result = fromThrowable(e)
                lastError = result.apiError
            }

            // No wait follows the last attempt: with 3 attempts, delays use retryDelayMillis(1)
            // and (2) only.
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, errorListener)
            }
        }
        // Non-success responses get the error built above, replacing whatever apiError they
        // carried.
        result.apiError = lastError
        return result
    }
}
