/*
 * Fetches the current room's forbidden list from the gateway, retrying failed calls up to the
 * policy's retry count with optional backoff between attempts. A successful response is returned
 * at once; otherwise the last error can be sent to the global error handler on the main thread and
 * is attached to the final response.
 */
package com.norrira.ludochat.manager.component.roomanno

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoForbidden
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

suspend fun RoomBasicComponent.fetchRoomForbiddenApiSync(
    config : FetchPolicy,
    gatewayErrorIgnoreInternalHandle : DelegatingErrorListener? = null,
    autoHandError : Boolean = true
) : ApiResponse<List<RoomInfoForbidden>>{
    // Negative retry counts clamp to zero, so at least one attempt runs; a retryCount of 2 gives 3
    // attempts.
    val maxAttempts = maxOf(config.retryCount, 0) + 1
    var lastErrorApi: ApiError? = null
    var resultResponse =   ApiResponse.Companion.empty<List<RoomInfoForbidden>>()
    for (attempt in 0 until maxAttempts){
        try {
            resultResponse = RoomGatewayProtoRepository.getRoomForbidden(room.roomId)
            if (resultResponse.isSuccess){
                return resultResponse
            }
            // When the policy asks for local text, the response code is mapped to a message, while
            // the server text is kept as originalMessage.
            val message = if(config.useLocalErrorMessage) {
                resultResponse.codeToMsg()
            } else {
                resultResponse.message
            }
            lastErrorApi = ApiError(resultResponse.code,message)
                .apply { originalMessage = resultResponse.message }
        }catch (throwable: Throwable){
            // Cancellation is rethrown so the coroutine stops instead of counting as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInRelease {
                throwable.printStackTrace()
            }
            resultResponse = fromThrowable<List<RoomInfoForbidden>>(throwable)
            lastErrorApi = resultResponse.apiError
        }

        // 如需重试则等待一段时间
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // Passes the 1-based number of the attempt just finished.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError){
        // The handler runs on the main dispatcher, and nothing is sent when no error was recorded.
        withContext(Dispatchers.Main.immediate) {
            lastErrorApi?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last attempt's response is returned, carrying the last error even when it came from a
    // failed response rather than an exception.
    resultResponse.apiError = lastErrorApi
    return resultResponse
}
