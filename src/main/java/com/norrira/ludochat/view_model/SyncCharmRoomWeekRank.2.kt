package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RevDiamondWeeklistReq
import com.norrira.proto.RevDiamondWeeklistResp
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncCharmRoomWeekRank(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    req: RevDiamondWeeklistReq,
): ApiResponse<RevDiamondWeeklistResp>{
    val repository = RoomGatewayProtoRepository
    var resp: ApiResponse<RevDiamondWeeklistResp>  = ApiResponse.unknown()
    var error: ApiError? = null
    // A negative retryCount counts as zero, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
    // Retries the request; waits between attempts only when backoff is enabled.
    for (attempt in 0 until maxAttempts) {
        try {
            resp = repository.getCharmRoomWeekRank(req)
            if (resp.isSuccess) {
                return resp
            }
            error = ApiError(
                resp.code,
                if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
            )
            error.originalMessage = resp.message
        } catch (cause: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of being recorded as
            // an error and retried.
            if (cause is CancellationException) {
                throw cause
            }
            runInRelease(ThrowablePrinter(cause))
            resp = fromThrowable(cause)
            error = resp.apiError
        }
        val nextAttempt = attempt + 1
        // Never waits after the final attempt.
        if (nextAttempt >= maxAttempts || !config.useBackoff) {
            continue
        }
        val delayMs = retryDelayMillis(nextAttempt).milliseconds
        delay(delayMs)
    }
    if (autoHandError) {
        // The listener is called on the main thread; immediate skips the redispatch when already
        // there.
        withContext(Dispatchers.Main.immediate) {
            gatewayErrorIgnoreInternalHandle.reportApiError(error)
        }
    }
    // Reaching here means every attempt failed; resp and error come from the last one.
    resp.apiError = error
    return resp
}
