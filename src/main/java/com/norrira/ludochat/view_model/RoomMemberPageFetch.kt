/*
 * Fetches one page of a room's member list from the gateway, retrying under a FetchPolicy. Each
 * attempt either returns a successful response at once or records an ApiError. After the final
 * failed attempt, the error can be handed to the shared error dispatcher on the main thread, and
 * it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.DeleteMemberModel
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

suspend fun fetchRoomMemberPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    orderBy: Int,
    pageIndex: Int,
): ApiResponse<List<DeleteMemberModel>> {
    var finalResp = ApiResponse.empty<List<DeleteMemberModel>>()
    var lastError: ApiError? = null
    // One initial attempt plus the configured number of retries.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    // With retryCount 2 this runs indices 0, 1 and 2; a negative count still gives one attempt.
    for (i in 0 until attempts) {
        try {
            finalResp = RoomGatewayProtoRepository.roomMemberUserList(
                roomId,
                orderBy = orderBy,
                pageIndex = pageIndex
            )
            // A success returns at once, skipping the delays and error handling.
            if (finalResp.isSuccess) return finalResp
            // originalMessage keeps the server text even when a local message replaces it.
            lastError = ApiError(
                code = finalResp.code,
                message = if (config.useLocalErrorMessage) {
                    finalResp.codeToMsg()
                } else {
                    finalResp.message
                }
            ).also { err -> err.originalMessage = finalResp.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not counted as a failed attempt.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            finalResp = fromThrowable(e)
            lastError = finalResp.apiError
        }

        // No wait follows the last attempt: with three attempts, retryDelayMillis(1) and (2) are
        // used.
        if (i < attempts - 1 && config.useBackoff) {
            val delayMs = retryDelayMillis(i + 1)
            delay(delayMs.milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }

    finalResp.apiError = lastError
    return finalResp
}
