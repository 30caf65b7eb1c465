/*
 * Fetches the user's country code from the gateway repository over several rounds, with optional
 * backoff delays between them. A success returns at once. Otherwise the last round's error is
 * optionally dispatched on the main thread and attached to the returned response.
 */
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

suspend fun SyncPremiseGatewayWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<String> {
    var res: ApiResponse<String> = ApiResponse.empty()
    var finalErr: ApiError? = null
    // A negative retryCount counts as zero, so at least one request is made; a retryCount of 2
    // gives three rounds.
    val max = config.retryCount.coerceAtLeast(0)
    val rounds = max + 1
    for (round in 0 until rounds) {

        try {
            res = RoomGatewayProtoRepository.getUserCountryCode()
            if (res.isSuccess) {
                return res
            } else {
                val code = res.code
                val msg = if (config.useLocalErrorMessage) res.codeToMsg() else res.message
                val err = ApiError(code, msg)
                err.originalMessage = res.message
                finalErr = err
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being logged and retried
            // as a request failure.
            if (e is CancellationException) {
                throw e
            }

            runInRelease(ErrorLogTask(e))
            res = fromThrowable(e)
            finalErr = res.apiError
        }

        val count = round + 1
        // No delay follows the final round: with three rounds, waits happen only after rounds one
        // and two.
        val more = count < rounds
        if (more && config.useBackoff) {
            val mills = retryDelayMillis(count).milliseconds
            delay(mills)
        }
    }

    val shouldNotify = autoHandError
    if (shouldNotify) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(finalErr, gatewayErrorIgnoreInternalHandle)
        }
    }

    res.apiError = finalErr
    return res
}
