package com.norrira.ludochat.ui.dialog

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

suspend fun unJoinRoomWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError : Boolean,
    roomId : Long,
    type : Int ) : ApiResponse<String>{

    var result: ApiResponse<String> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Negative retryCount is clamped, so at least one call is always made: retryCount 2 gives 3
    // calls, -1 gives 1.
    val attempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(attempts) { index ->
        try {
            result = RoomGatewayProtoRepository.unJoinBar(roomId, type)
            if (result.isSuccess()) {
                return result
            }

            lastError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
            ).apply {
                originalMessage = result.message
            }

        } catch (throwable: Throwable) {
            // Cancellation must propagate, or a cancelled coroutine would be recorded as an error
            // and retried.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }

            result = fromThrowable(throwable)
            lastError = result.apiError
        }

        // No wait after the final attempt.
        val shouldRetry = index < attempts - 1
        if (!shouldRetry) return@repeat
        if (config.useBackoff) {
            delay(retryDelayMillis(index + 1).milliseconds)
        }
    }
    if(autoHandError){
        // Reached only after every attempt failed, since success returns early; error listeners
        // run on the main thread.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { dispatchApiError(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    result.apiError = lastError
    return result
}
