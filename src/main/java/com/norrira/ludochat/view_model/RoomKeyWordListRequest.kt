/*
 * Fetches the keyword list for the view model's current room through the gateway repository,
 * retrying failed attempts. A successful reply returns at once. If every attempt fails, the last
 * response is returned carrying the last ApiError, which is first dispatched on the main thread
 * when autoHandleError is set.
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
import com.norrira.proto.GetRoomKeyWordListReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class RoomKeyWordListRequest(
    private val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener,
    private val autoHandleError: Boolean,
    private val viewModel: RoomKeyWordBlackViewModel,
) {

    // Requests the room's keyword list, retrying failed attempts as the config allows.
    suspend fun fetch(): ApiResponse<GetRoomKeyWordListReply> {
        var apiError: ApiError? = null

        var response: ApiResponse<GetRoomKeyWordListReply> = ApiResponse.empty()

        // A negative retryCount is treated as zero, so there is always at least one attempt;
        // retryCount 2 gives 3 attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                val reply = RoomGatewayProtoRepository.getRoomKeyWordList(viewModel.getRoomId())

                if (!reply.isSuccess()) {
                    apiError = ApiError(reply.code,
                        if (config.useLocalErrorMessage) reply.codeToMsg() else reply.message).apply {
                        originalMessage = reply.message
                    }
                    response = reply
                } else {
                    response = reply
                    return response
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so it ends the coroutine instead of being logged and
                // counted as a failed attempt.
                if (t is CancellationException) throw t
                logError { t.toString() }
                val resp: ApiResponse<GetRoomKeyWordListReply> = fromThrowable(t)
                apiError = resp.apiError
                response = resp
            }

            val isLast = attempt >= maxAttempts - 1

            // No pause follows the final attempt; the delay step starts at 1, so the pause after
            // attempt 0 uses retryDelayMillis(1).
            if (!isLast && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }

        if (autoHandleError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler) }
            }
        }

        // Attaches the last failure's error to the returned response.
        response.apiError = apiError
        return response
    }
}
