/*
 * Sends a team-name update for one room to the room gateway, retrying failed attempts and
 * returning the first success or else the last failure. The invoke operator loops over the
 * attempts, keeping the latest response and a matching ApiError, and pauses between attempts when
 * the config allows it. After the loop it can dispatch the error on the main thread, then attaches
 * the error to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EditTeamNameSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val roomId: Long,
    private val name: String
) {
    suspend operator fun invoke(): ApiResponse<String> {
        var errorResult: ApiResponse<String> = ApiResponse.empty()
        var errorApi: ApiError? = null
        // Negative retryTimes is clamped to zero, so at least one attempt always runs; for
        // example, retryTimes 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        // Retries the request, waiting between attempts when the config asks for it.
        repeat(maxAttempts) { attempt ->
            try {
                val response = RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, name)
                errorResult = response
                if (response.isSuccess) {
                    // This return leaves invoke itself, not just the repeat lambda, so later
                    // attempts and error dispatch are skipped.
                    return response
                } else {
                    val code: Int = response.code
                    val msg: String = if (config.useLocalErrorMessage) {
                        response.codeToMsg()
                    } else {
                        response.message
                    }
                    errorApi = ApiError(
                        code = code,
                        message = msg
                    ).also { it.originalMessage = response.message }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting as a failed
                // attempt.
                if (e is CancellationException) {
                    throw e
                }
                logError { "请求异常:msg=${e.message},cause=${e.cause}" }
                errorResult = fromThrowable(e)
                errorApi = errorResult.apiError
            }
            // No wait follows the final attempt.
            val isLast = attempt + 1 >= maxAttempts
            if (!isLast && config.useBackoff) {
                // The delay is looked up by the number of attempts made so far, so the first wait
                // uses 1.
                val waitTime = retryDelayMillis(attempt + 1)
                delay(waitTime.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandleError) {
            withContext(Dispatchers.Main.immediate) {
                errorApi?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }
        return errorResult.apply { this.apiError = errorApi }
    }
}
