/*
 * Fetches a room upgrade result through the gateway, retrying until a call succeeds or attempts
 * run out. Success returns at once; each failure overwrites the kept response and error, so only
 * the last attempt's outcome survives.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 通过网关拉取房间升级结果，按配置重试；需要时在主线程分发最后一次的错误。
 */
internal suspend fun syncRoomUpgrade(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
    autoHandError: Boolean,
    roomId: Long,
    type: String,
): ApiResponse<Long> {
    var responseOrNull: ApiResponse<Long> = ApiResponse.empty()
    var apiErrorOrNull: ApiError? = null
    // Retries come on top of the first call: retryCount 2 gives 3 attempts, and a negative count
    // still gives one.
    val maxAttempts: Int = config.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    while (attempt < maxAttempts) {
        try {
            val protoResp = RoomGatewayProtoRepository.upgradeRoom(
                roomId = roomId,
                type = type.toIntOrZero()
            )
            if (protoResp.isSuccess()) {
                return protoResp
            }
            // The raw server message is kept in originalMessage either way.
            val msg = if (config.useLocalErrorMessage) protoResp.codeToMsg() else protoResp.message
            responseOrNull = protoResp
            apiErrorOrNull = ApiError(protoResp.code, msg).apply {
                originalMessage = protoResp.message
            }
        } catch (e: Throwable) {
            // Rethrowing lets a cancelled coroutine stop instead of retrying.
            if (e is CancellationException) throw e
            logError { e }
            val errorResponse = fromThrowable<Long>(e)
            responseOrNull = errorResponse
            apiErrorOrNull = errorResponse.apiError
        }
        attempt++
        if (attempt < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiErrorOrNull?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // The loop always fails at least once before reaching here, so responseOrNull holds the last
    // failure.
    responseOrNull.apiError = apiErrorOrNull
    return responseOrNull
}
