/*
 * Buys a room lock for a shop through the gateway, retrying failed or throwing calls as the fetch
 * policy allows, with optional backoff. A non-success response becomes an ApiError, and a thrown
 * exception becomes a response through fromThrowable. Once every attempt fails, the last error can
 * be handed to the dispatcher on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.BuyLockModel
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

import kotlin.time.Duration.Companion.milliseconds

suspend fun buyRoomLockSync(config : FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?, autoHandError : Boolean, shopId: Int) : ApiResponse<BuyLockModel>{
    var response: ApiResponse<BuyLockModel>
    // A negative retryCount is clamped to zero, so there is at least one attempt; retryCount 2
    // gives 3 attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    var error : ApiError?
    response = ApiResponse.empty()
    error = null
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.buyRoomLock(shopId)
            if (response.isSuccess) {
                return response
            }
            error = ApiError(
                code = response.code,
                message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
            ).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried.
            if (e is CancellationException) throw e
            runInRelease { e.printStackTrace() }
            response = fromThrowable<BuyLockModel>(e)
            error = response.apiError
        }
        attempt++
        if (attempt < attempts && config.useBackoff) {
            // No delay follows the final attempt; retryDelayMillis receives the count of attempts
            // made so far, starting at 1.
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    // After all attempts have failed, hand the last error to the dispatcher on the main thread when autoHandError is set.
    if (autoHandError){
        withContext(Dispatchers.Main.immediate) {
            error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The last error is attached whether or not it was dispatched.
    response.apiError = error
    return response
}
