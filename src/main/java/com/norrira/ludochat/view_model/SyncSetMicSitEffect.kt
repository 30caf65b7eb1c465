/*
 * Sends the user's mic wave effect type to the room gateway, retrying up to the policy's retry
 * count and returning the first successful reply at once. After every attempt fails, the last
 * error can be sent to the global error dispatcher on the main thread, and it is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("DuplicatedCode", "TooGenericExceptionCaught")
suspend fun syncSetMicSitEffect(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    micSitEffectType: Int
):ApiResponse<RoomCenterDefBoolReply> {
    var resp: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.empty()
    var err: ApiError? = null
    // A negative retry count becomes zero, so there is always at least one attempt; for example, a
    // retry count of 2 gives 3 attempts.
    val totalAttempts = (config.retryCount.coerceAtLeast(0)) + 1
    repeat(totalAttempts) { attempt ->
        try {
            resp = when {
                else -> RoomGatewayProtoRepository.setUserMicWaveEffect(micSitEffectType)
            }
            if (resp.isSuccess) return resp
            else {
                err = ApiError(resp.code, if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message)
                    .also { it.originalMessage = resp.message }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (throwable is CancellationException) throw throwable
            runInDebug(StackTracePrinter(throwable))
            resp = fromThrowable(throwable)
            err = resp.apiError
        }
        // Wait before the next attempt only when backoff is enabled and attempts remain
        if (attempt < totalAttempts - 1 && config.useBackoff) {
            // For 3 attempts, the waits are retryDelayMillis(1) and then retryDelayMillis(2), with
            // no wait after the last attempt.
            delay(retryDelayMillis(attempt + 1))
        }
    }
    // This is reached only when no attempt succeeded, so only the last attempt's error is
    // dispatched.
    if (autoHandError) withContext(Dispatchers.Main.immediate) { err?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) } }
    resp.apiError = err
    return resp
}
