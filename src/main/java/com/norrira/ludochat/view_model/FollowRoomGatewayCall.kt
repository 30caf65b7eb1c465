/*
 * Asks the room gateway to follow a room, retrying until a response succeeds or the attempts run
 * out. Each failed response or thrown error becomes the current ApiError, and the loop can wait
 * between attempts. After the last failure, the error can be handed to the shared dispatcher on
 * the main thread, and the last response is returned with that error attached.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FollowRoomGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val currentFollow: Int,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var resp: ApiResponse<Int> = ApiResponse.empty()
        var apiError: ApiError? = null
        var attempt = 0
        // A retryCount of 2 gives 3 attempts, and a negative count still gives one attempt.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        // Retries until a successful response or until the attempts run out.
        while (attempt < totalAttempts) {
            try {
                resp = RoomGatewayProtoRepository.followRoom(roomId, currentFollow)
                // A success returns at once, with no dispatch and no error attached.
                if (resp.isSuccess) return resp
                val errorCode: Int = resp.code
                val doNetError = ApiError(
                    errorCode,
                    if (config.useLocalErrorMessage) resp.codeToMsg()
                    else resp.message
                ).also {
                    // Keeps the server's text even when a local message is shown instead.
                    it.originalMessage = resp.message
                }
                apiError = doNetError
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of retrying.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                resp = fromThrowable(e)
                apiError = resp.apiError
            }
            attempt++
            if (attempt < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // Only the last attempt's error is attached to the response.
        resp.apiError = apiError
        return resp
    }
}
