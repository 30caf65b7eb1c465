/*
 * Fetches one page of rooms from the gateway repository, retrying up to the configured count and
 * returning at the first success. Each failed attempt, whether a non-success response or a thrown
 * exception, overwrites the tracked error. After the loop, that error is optionally dispatched on
 * the main thread and attached to the last response before it is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoomListFetchRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {

    suspend operator fun invoke(): ApiResponse<List<RoomInfoModel>> {
        val repository = RoomGatewayProtoRepository
        var result = ApiResponse.empty<List<RoomInfoModel>>()
        var firstError: ApiError? = null

        // Negative retry counts clamp to zero, so at least one attempt always runs; a retryCount
        // of 2 gives attempts 0, 1 and 2.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until maxAttempts) {
            try {
                result = repository.fetchRoomPage(pageIndex)
                if (result.isSuccess) {
                    return result
                }

                val resolvedCode = result.code
                val resolvedMsg = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }

                firstError = ApiError(resolvedCode, resolvedMsg).also {
                    it.originalMessage = result.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops, instead of being reported and
                // retried as a network failure.
                if (e is CancellationException) throw e
                logError { e.toString() }
                result = fromThrowable<List<RoomInfoModel>>(e)
                firstError = result.apiError
            }

            // The flag only gates the pause between attempts, not the attempts themselves.
            val nextAttempt = attempt + 1
            // With three attempts, pauses of retryDelay(1) and retryDelay(2) come before the
            // second and third attempts; none follows the last attempt.
            if (nextAttempt >= maxAttempts || !config.useBackoff) {
                continue
            }

            delay(
                retryDelayMillis(nextAttempt).toDuration(DurationUnit.MILLISECONDS)
            )
        }

        if (autoHandError) {
            // On Main.immediate the block runs at once when the caller is already on the main
            // thread.
            withContext(Dispatchers.Main.immediate) {
                ApiErrorDispatchBlock(
                    apiError = firstError,
                    specialHandler = gatewayErrorIgnoreInternalHandle,
                ).dispatch()
            }
        }

        result.apiError = firstError
        return result
    }
}
