/*
 * Fetches one page of a room's member list from the gateway and retries a bounded number of times.
 * Each attempt returns at once on success. Otherwise it keeps that attempt's response and an
 * ApiError built from the failed payload or the thrown exception. When the attempts run out, the
 * last error may be dispatched on the main thread, and it is then attached to the last response,
 * which is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

class RoomMemberUserListSync(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val roomId: Long,
    private val orderBy: Int,
    private val pageIndex: Int
) {
    suspend operator fun invoke(): ApiResponse<List<DeleteMemberModel>> {
        // Negative retry counts clamp to zero, so there is always at least one attempt; a
        // retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        var result: ApiResponse<List<DeleteMemberModel>> = ApiResponse.empty()
        var lastApiError: ApiError? = null
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                val payload = RoomGatewayProtoRepository
                    .roomMemberUserList(
                        roomId,
                        orderBy,
                        pageIndex,
                    )
                result = payload
                if (payload.isSuccess()) {
                    return payload
                }

                val message =
                    if (config.useLocalErrorMessage) payload.codeToMsg() else payload.message
                lastApiError =
                    ApiError(
                        payload.code,
                        message,
                    ).also {
                        it.originalMessage = payload.message
                    }
            } catch (throwable: Throwable) {
                // Rethrowing cancellation keeps a cancelled coroutine from being logged and
                // retried as a network failure.
                if (throwable is CancellationException) throw throwable
                logError { throwable.toString() }
                val failure = fromThrowable<List<DeleteMemberModel>>(throwable)
                result = failure
                lastApiError = failure.apiError
            }

            attempt += 1
            // Back off before the next attempt only when delays are enabled.
            if (attempt < maxAttempts && config.useBackoff) {
                // Attempt has already been incremented, so the first wait uses index 1, and no
                // wait follows the final attempt.
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandleError) {
            withContext(Dispatchers.Main.immediate) {
                RoomMemberUserListErrorDispatch(lastApiError, gatewayErrorHandler).invoke()
            }
        }
        // The returned response is the last attempt's, and it carries lastApiError whether or not
        // that error was dispatched.
        result.apiError = lastApiError
        return result
    }
}
