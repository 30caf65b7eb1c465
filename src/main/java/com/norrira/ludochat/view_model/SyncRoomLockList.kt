/*
 * Fetches the room lock list for one shop type from the gateway repository, retrying up to the
 * policy's retry count. Each attempt either returns a successful response at once or records an
 * ApiError, built from the server payload or from the thrown exception. After the last failure,
 * the error can be sent to the listener on the main thread, and it is then attached to the last
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomLockModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomLockList(policy: FetchPolicy, listener: ApiErrorListener, autoHandError: Boolean, shopType: Int): ApiResponse<RoomLockModel> {
    var ret: ApiResponse<RoomLockModel> = ApiResponse.empty<RoomLockModel>()
    var finalError: ApiError? = null

    // A negative retry count still gives one attempt; retryCount 2 gives 3 attempts.
    val maxAttempt = policy.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempt) {
        try {
            val remote = RoomGatewayProtoRepository.getRoomLockList(shopType)
            ret = remote
            if (remote.isSuccess) {
                return remote
            } else {
                // build ApiError from server payload
                finalError = ApiError(remote.code, if (policy.useLocalErrorMessage) remote.codeToMsg() else remote.message).apply {
                    originalMessage = ret.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the loop stops with the caller's coroutine instead of
            // being mapped to an ApiError and retried.
            if (e is CancellationException) throw e
            runInRelease(StackTracePrinter(e))
            val mapped = fromThrowable<RoomLockModel>(e)
            ret = mapped
            finalError = mapped.apiError
        }

        attempt++
        // without backoff the next attempt starts immediately
        if (attempt < maxAttempt && policy.useBackoff) {
            delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(finalError, listener)
        }
    }
    // Each failure overwrites finalError, so the response carries only the last attempt's error,
    // whether or not it was dispatched.
    ret.apiError = finalError
    return ret
}
