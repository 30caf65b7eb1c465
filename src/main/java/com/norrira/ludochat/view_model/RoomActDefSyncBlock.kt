/*
 * Fetches one activity's room definition from the gateway, retrying per the config until a reply
 * succeeds or the attempts run out. Every failure, returned or thrown, replaces the previous
 * response and error, so only the last one survives the loop. After all attempts fail, the error
 * may be handed to the dispatcher, then is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.proto.RoomActDefReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.retryDelayMillis

internal class RoomActDefSyncBlock(
    private val config: FetchPolicy,
    private val handler: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val activityId: Long,
) {
    suspend operator fun invoke(): ApiResponse<RoomActDefReply> {
        var response = ApiResponse.empty<RoomActDefReply>()
        var lastError: ApiError? = null
        // At least one attempt always runs: maxRetries 2 gives 3 attempts, and a negative value
        // gives 1.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        for (i in 0 until attempts) {
            try {
                response = RoomGatewayProtoRepository.fetchRoomActDef(activityId)
                if (response.isSuccess) return response

                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                )
                lastError.originalMessage = response.message
            } catch (e: Throwable) {
                // 取消异常直接抛出，不算作失败
                if (e is CancellationException) throw e

                logError { e.stackTraceToString() }
                response = fromThrowable(e)
                lastError = response.apiError
            }

            // Skips the wait after the final attempt; the delay is computed from the retry number,
            // starting at 1.
            if (i + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(i + 1).milliseconds)
            }
        }

        // Reached only when every attempt failed, so lastError is set here.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error -> ApiErrorDispatcher.Instance.handler.handle(error, handler) }
            }
        }

        // Overwrites any error already on the response, including one set by toApiResponse.
        response.apiError = lastError
        return response
    }
}
