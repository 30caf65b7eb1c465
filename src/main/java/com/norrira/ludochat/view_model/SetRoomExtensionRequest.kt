/*
 * Sets one extension value on a room through the room gateway, retrying failed calls up to the
 * policy's retry count with an optional delay between attempts. A successful response is returned
 * at once. Each failed response or thrown exception becomes an ApiError that replaces the previous
 * one, so only the last failure is kept. When every attempt fails, that error is optionally
 * dispatched on the main dispatcher, then attached to the last response, which is returned.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class SetRoomExtensionRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
    private val extensionType: Int,
    private val value: Int,
) {

    suspend operator fun invoke(): ApiResponse<Boolean> {
        var attempt = 0
        var lastError: ApiError? = null
        // Every attempt overwrites this, so after the loop it holds the last response or the one
        // built from the last exception.
        var repoResp: ApiResponse<Boolean> = ApiResponse.empty()
        // One initial attempt plus the configured number of retries.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        while (attempt < attempts) {
            try {
                val resp = RoomGatewayProtoRepository.setRoomExtension(
                    roomId = roomId,
                    extensionType = extensionType,
                    value = value
                )
                repoResp = resp
                if (resp.isSuccess) {
                    return resp
                }
                val code = resp.code
                val msg = when {
                    // The server text is still kept in originalMessage below.
                    config.useLocalErrorMessage -> resp.codeToMsg()
                    else -> resp.message
                }
                lastError = ApiError(code, msg).apply { originalMessage = resp.message }
            } catch (throwable: Throwable) {
                // Rethrowing keeps the coroutine cancellable instead of counting cancellation as a
                // failed attempt.
                if (throwable is CancellationException) throw throwable
                runInRelease { throwable.printStackTrace() }
                repoResp = fromThrowable(throwable)
                lastError = repoResp.apiError
            }
            attempt++
            if (attempt < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt).milliseconds)
            }
        }

        if (autoHandError) {
            val specialHandler = gatewayErrorIgnoreInternalHandle
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchTask(lastError, specialHandler).invoke()
            }
        }
        repoResp.apiError = lastError
        return repoResp
    }
}
