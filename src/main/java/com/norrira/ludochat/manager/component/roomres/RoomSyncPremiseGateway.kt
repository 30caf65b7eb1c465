/*
 * Fetches a room's setup config from the gateway and retries failed attempts. It returns the first
 * successful response, or the last failed one with its error attached. Each failure records an
 * ApiError, and the final error can be dispatched on the main thread.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.utils.dispatchApiError
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomSetupConfigReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    activeRoomId: Long,
): ApiResponse<RoomSetupConfigReply> {
    var remote = ApiResponse.empty<RoomSetupConfigReply>()
    var cause: ApiError? = null
    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // retryCount 2 gives 3 attempts.
    val total = config.retryCount.coerceAtLeast(0) + 1
    var count = 0
    // Retry the request, optionally waiting between attempts
    while (count < total) {
        try {
            remote = RoomGatewayProtoRepository.getRoomSetupConfig(activeRoomId)
            if (remote.isSuccess) return remote
            val displayMsg = if (config.useLocalErrorMessage) remote.codeToMsg() else remote.message
            cause = ApiError(remote.code, displayMsg).also {
                it.originalMessage = remote.message
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown so the retry loop does not treat it as a failure.
            if (error is CancellationException) throw error
            runInRelease { error.printStackTrace() }
            remote = fromThrowable(error)
            cause = remote.apiError
        }
        count += 1
        // There is no wait after the final attempt, and the delay is computed from the attempt
        // count.
        if (count < total && config.useBackoff) delay(retryDelayMillis(count).milliseconds)
    }
    // Only the last attempt's error is dispatched and attached.
    if (autoHandError) withContext(Dispatchers.Main.immediate) { dispatchApiError(cause, gatewayErrorIgnoreInternalHandle) }
    remote.apiError = cause
    return remote
}
