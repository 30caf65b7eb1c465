/*
 * Fetches the room setup config for the current room, retrying up to config.retryCount extra
 * times with optional backoff between attempts. Each failed reply or thrown error becomes an
 * ApiError kept as lastError. After the last attempt, that error can be passed to autoHandleError
 * on the main dispatcher, and it is attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomSetupConfigReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

/**
 * 拉取房间配置（RoomSetupConfig），带重试。
 */
class UnlockGiftSyncCall(
    val config: FetchPolicy,
    private val gatewayErrorHandler: DelegatingErrorListener?,
    val autoHandError: Boolean,
    val business: NormalRoomBusiness,
) {
    @OptIn(kotlin.time.ExperimentalTime::class)
    suspend operator fun invoke(): ApiResponse<RoomSetupConfigReply> {
        var result = ApiResponse.empty<RoomSetupConfigReply>()
        var lastError: ApiError? = null
        // Negative values clamp to zero, so at least one call is always made; maxRetries 2 gives
        // attempts 0, 1 and 2, three calls in all.
        val maxRetries = config.retryCount.coerceAtLeast(0)
        for (attempt in 0..maxRetries) {
            try {
                // The room id is read again on every attempt.
                val roomId = business.ludoRoom.getRoomId()
                result = RoomGatewayProtoRepository.getRoomSetupConfig(roomId)
                if (result.isSuccess) {
                    return result
                }
                lastError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                ).also { it.originalMessage = result.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that it is not recorded as a network failure.
                if (e is CancellationException) throw e
                logError { e.stackTraceToString() }
                result = fromThrowable<RoomSetupConfigReply>(e)
                lastError = result.apiError
            }
            // 无退避时直接进入下一次尝试
            if (attempt + 1 <= maxRetries && config.useBackoff) {
                // After attempt 0 fails, this waits backoffMillis(1) before attempt 1.
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            // Main.immediate skips the redispatch when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                autoHandleError(lastError, gatewayErrorHandler)
            }
        }
        result.apiError = lastError
        return result
    }
}
