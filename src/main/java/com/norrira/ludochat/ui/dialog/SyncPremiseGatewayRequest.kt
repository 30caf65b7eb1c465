/*
 * Fetches the user's country code from the room gateway, retrying up to config.retryCount extra
 * times with an optional delay between tries. A failed response and a thrown error both become an
 * ApiError, whose message is chosen by useLocalErrorMessage. After the last failed attempt, the
 * error can be passed to the shared dispatcher on the main thread, and it is then attached to the
 * returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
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

class SyncPremiseGatewayRequest(
    val config: FetchPolicy,
    val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean
) {

    suspend operator fun invoke(): ApiResponse<String> {
        var result: ApiResponse<String> = ApiResponse.empty()
        var capturedError: ApiError? = null
        // A negative retryCount gives one attempt; a retryCount of 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        // Retries the request; the first successful response is returned as is.
        repeat(attempts) { attempt -> try {
            result = RoomGatewayProtoRepository.getUserCountryCode()
            if (result.isSuccess) return result
            // Each failure overwrites this, so only the last attempt's error is kept;
            // originalMessage keeps the server text even when a local message replaces it.
            capturedError = ApiError(
                code = result.code,
                message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).also { err -> err.originalMessage = result.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being retried as a
            // failure.
            if (e is CancellationException) throw e
            runInRelease(PrintErrorAction(e))
            result = fromThrowable(e)
            capturedError = result.apiError
        }
            // No wait follows the last attempt: with 3 attempts, waits use retryDelayMillis(1) and
            // retryDelayMillis(2).
            if (attempt < attempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }}

        if (autoHandError) {
            // The captured var is copied into a val so the null check smart-casts inside the
            // lambda.
            val error = capturedError
            withContext(Dispatchers.Main.immediate) {
                if (error != null) {
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // Reached only after every attempt failed, so this is the last attempt's response and
        // error.
        result.apiError = capturedError
        return result
    }
}
