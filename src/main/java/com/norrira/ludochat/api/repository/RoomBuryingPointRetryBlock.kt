/*
 * Sends a room burying-point message through the gateway repository and retries per FetchPolicy
 * when it fails or throws. A success is returned at once. Each failure replaces the tracked last
 * result and ApiError. Once every attempt has failed, the error can be dispatched on the main
 * thread through RoomBuryingPointErrorBlock, and the last result is returned carrying the last
 * ApiError.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RoomBuryingPointRetryBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val topicType:Int,
    private val message:String
) {
    suspend fun execute(): ApiResponse<Int> {
        var lastApiError: ApiError? = null
        var lastResult = ApiResponse.unknown<Int>()
        // the first attempt plus the configured number of retries
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(maxAttempts) { attempt ->
            try {
                val result = RoomGatewayProtoRepository.roomBuryingPoint(topicType = topicType,message=message)
                if (result.isSuccess) {
                    return result
                }

                // This local shadows the constructor's message. The converted text goes into
                // ApiError, while the raw server text is kept as originalMessage.
                val message = if (config.useLocalErrorMessage) result.codeToMsg() else result.message
                lastApiError = ApiError(result.code, message).apply {
                    originalMessage = result.message
                }
                lastResult = result
            } catch (throwable: Throwable) {
                // Rethrowing cancellation keeps a cancelled coroutine from being recorded as a
                // failed attempt and retried.
                if (throwable is CancellationException) {
                    throw throwable
                }
                runInDebug {
                    throwable.printStackTrace()
                }
                lastResult = fromThrowable(throwable)
                lastApiError = lastResult.apiError
            }

            // Delays only fall between attempts, never after the last one. For example, retryCount
            // 2 gives three attempts, waiting retryDelayMillis(1) and then retryDelayMillis(2).
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                RoomBuryingPointErrorBlock(lastApiError, gatewayErrorIgnoreInternalHandle).execute()
            }
        }
        // The tracked error is stored on the returned result, which overwrites whatever apiError
        // it held.
        return lastResult.also { result ->
            result.apiError = lastApiError
        }
    }





}
