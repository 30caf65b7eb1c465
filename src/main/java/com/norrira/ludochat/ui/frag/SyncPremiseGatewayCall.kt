/*
 * Calls the room gateway's premise sync, retries after failure responses and thrown errors, and
 * returns the first successful response at once. If every attempt fails, it returns the last
 * response with the last failure's ApiError attached, and when autoHandError is set it first
 * passes that error to DispatchApiErrorBlock on the main thread.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.ext_fun.toIdLong
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyncPremiseGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val bLastRoom: RoomInfoModel?,
    private val url: String
) {

    suspend fun getResponse(): ApiResponse<String> {
        var finalResponse: ApiResponse<String> = ApiResponse.empty()
        var lastAppError: ApiError? = null
        // Negative retry counts are raised to zero, so at least one attempt is made; maxRetries 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        // One initial attempt plus the configured number of retries; a successful response returns at once.
        for (attempt in 0 until maxAttempts) {
            try {
                // Uses the last room's barid, or 0 when the room or its id is absent.
                val proto = RoomGatewayProtoRepository.syncPremise(
                    this.bLastRoom?.barid?.toIdLong() ?: 0L, 5, this.url
                )
                finalResponse = proto
                if (proto.isSuccess) {
                    return proto
                }
                val msg = if (config.useLocalErrorMessage) {
                    proto.codeToMsg()
                } else {
                    proto.message
                }
                // The ApiError keeps both the shown text and the server's raw message.
                lastAppError = ApiError(proto.code, msg)
                lastAppError.originalMessage = proto.message
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops and is not retried as a network
                // failure.
                if (throwable is CancellationException) {
                    throw throwable
                }
                logError { throwable.toString() }
                finalResponse = fromThrowable(throwable)
                lastAppError = finalResponse.apiError
            }
            // No wait follows the final attempt, and the delay index starts at 1, so the first
            // retry uses retryDelayMillis(1).
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        // Dispatch finishes before the response is returned, and it runs on the main thread
        // without re-dispatching if already there.
        if (this.autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                DispatchApiErrorBlock(
                    lastAppError,
                    this@SyncPremiseGatewayCall.gatewayErrorIgnoreInternalHandle
                ).run()
            }
        }
        finalResponse.apiError = lastAppError
        return finalResponse
    }
}
