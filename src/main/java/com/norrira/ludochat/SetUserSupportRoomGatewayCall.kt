/*
 * Wraps a throwable in a callable that prints its stack trace.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterIntDefReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SetUserSupportRoomGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uid: Long,
    private val roomIdList: kotlin.collections.List<Long>,
    private val opType: Int,
)  {

    suspend operator fun invoke(): ApiResponse<RoomCenterIntDefReply> {
        var response = ApiResponse.empty<RoomCenterIntDefReply>()
        var apiError: ApiError? = null
        // A negative retry count counts as zero, so retryCount 2 gives 3 attempts and -1 gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.setUserSupportRoom(uid, roomIdList, opType)
                if (response.isSuccess) return response

                // The server text stays in originalMessage even when a local message for the code
                // replaces it.
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                apiError = ApiError(code = response.code, message = msg).apply {
                    originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it ends the call rather than counting as a failed
                // attempt.
                if (e is CancellationException) throw e
                runInRelease(e::printStackTrace)
                response = fromThrowable(e)
                apiError = response.apiError
            }

            // Waits before the next attempt when backoff is enabled.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // Runs the handler on the main thread, and nothing is dispatched if the last failure
            // carried no error.
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        response.apiError = apiError
        return response
    }
}
