/*
 * Holds a fetch policy, an error listener and an auto-handling flag fixed at construction. Each
 * invoke runs the create-room reward request up to retryCount plus one times, starting with fresh
 * local response and error state.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetCreateRoomRewardReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoomCreateRewardFetch(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean
) {
    /**
     * Returns the first successful reply untouched; otherwise it returns the response and ApiError
     * from the last attempt, whether that attempt failed with an error code or an exception.
     */
    suspend operator fun invoke(): ApiResponse<GetCreateRoomRewardReply> {
        var response = ApiResponse.empty<GetCreateRoomRewardReply>()
        var apiError: ApiError? = null
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until attempts) {
            try {
                val current = RoomGatewayProtoRepository.getCreateRoomReward()
                response = current
                if (current.isSuccess) {
                    // A successful reply is returned as is, without error handling
                    return current
                }
                val code = current.code
                val message = if (config.useLocalErrorMessage) current.codeToMsg() else current.message
                apiError = ApiError(code, message).apply { originalMessage = current.message }
            } catch (error: Throwable) {
                // Rethrowing cancellation ends the loop when the calling coroutine is cancelled,
                // rather than retrying.
                if (error is CancellationException) throw error
                runInRelease { error.printStackTrace() }
                // An exception is converted into a response whose apiError becomes the error
                // carried forward.
                response = fromThrowable(error)
                apiError = response.apiError
            }
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        // The error is dispatched on the main dispatcher before it is attached, and this happens
        // only after all attempts have failed.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) { dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle) }
        }
        response.apiError = apiError
        return response
    }
}
