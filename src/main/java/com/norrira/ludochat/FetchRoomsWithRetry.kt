/*
 * Calls the room gateway's fetchRooms until one response succeeds or the attempts run out,
 * returning the first success directly. Each failed response or thrown error becomes an ApiError
 * kept as lastError, and later attempts can wait first. After the loop, the last error may be
 * dispatched on the main thread and is attached to the returned result.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.proto.RoomCenterIntDefReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.retryDelayMillis

suspend fun fetchRoomsWithRetry(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    uid: Long,
    roomIdList: List<Long>,
    opType: Int,
): ApiResponse<RoomCenterIntDefReply> {
    var result = ApiResponse.empty<RoomCenterIntDefReply>()
    var lastError: ApiError? = null
    // One initial attempt plus the configured number of retries
    val totalAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    // With a retryCount of 2, attempts run with indices 0, 1 and 2; a negative count still gives
    // one attempt.
    repeat(totalAttempts) { attempt ->
        try {
            val response = RoomGatewayProtoRepository.setUserSupportRoom(
                uid = uid,
                roomIdList = roomIdList,
                opType = opType
            )
            result = response
            // A success returns at once, which skips error dispatch and leaves apiError
            // unassigned.
            if (response.isSuccess()) return result
            lastError = ApiError(
                code = response.code,
                message = if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply { originalMessage = response.message }
        } catch (t: Throwable) {
            // Rethrowing cancellation keeps a cancelled coroutine from becoming an error response.
            if (t is CancellationException) throw t
            logError { t.toString() }
            result = fromThrowable(t)
            lastError = result.apiError
        }
        val nextAttempt = attempt + 1
        if (nextAttempt < totalAttempts && retryConfig.useBackoff) {
            // The delay is keyed by the upcoming attempt, so after the first failure it waits
            // retryDelayMillis(1).
            delay(retryDelayMillis(nextAttempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The result is the last attempt's response or converted error, carrying that attempt's error.
    result.apiError = lastError
    return result
}
