/*
 * Requests a user's room info from the room gateway up to retryCount plus one times and returns
 * the first successful response. A failed response and a thrown error are each recorded as the
 * last error, while cancellation is rethrown. After the loop, the last error can be passed to the
 * shared error dispatcher on the main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches the room info of a user through the room gateway, retrying on failure
 * and optionally dispatching the last error on the main thread.
 */
object FetchRoomInfoRetryLambda {

    suspend fun invoke(
        config: FetchPolicy, handler: ApiErrorListener?, autoHandError: Boolean,
        idx: Int
    ): ApiResponse<RoomInfoPlayerIn> {
        var result: ApiResponse<RoomInfoPlayerIn> = ApiResponse.empty()
        var lastError: com.norrira.ludochat.network.ApiError? = null
        // A negative retry count is clamped to zero, so at least one attempt always runs; for
        // example, a retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                result =
                    RoomGatewayProtoRepository.getInquireUserInRoom(idx.toLong())
                if (result.isSuccess) return result
                val code = result.code
                val message = if (config.useLocalErrorMessage)
                    result.codeToMsg()
                else result.message
                lastError =
                    com.norrira.ludochat.network.ApiError(code, message)
                lastError.originalMessage = result.message
            } catch (e: Throwable) {
                // Rethrowing cancellation stops the retries instead of recording it as an ordinary
                // failure.
                if (e is kotlinx.coroutines.CancellationException) throw e
                runInRelease(RoomInfoErrorPrinter(e))
                result = com.norrira.ludochat.network.fromThrowable(e)
                lastError = result.apiError
            }

            val isLastAttempt =
                attempt + 1 >= maxAttempts
            // Breaking here means no delay follows the final attempt.
            if (isLastAttempt) break

            if (config.useBackoff) {
                // The delay index starts at 1 for the first retry.
                delay(retryDelayMillis(attempt + 1))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, handler)
                }
            }
        }
        // This replaces the response's own error with the last recorded error.
        result.apiError = lastError
        return result
    }

    private class RoomInfoErrorPrinter(private val e: Throwable) : Function0<Unit> {
        override fun invoke() {
            e.printStackTrace()
        }
    }
}
