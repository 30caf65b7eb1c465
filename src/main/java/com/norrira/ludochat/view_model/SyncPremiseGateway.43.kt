/*
 * Fetches the room set-top list through the gateway repository, retrying failures with an optional
 * delay between attempts. A successful reply returns at once; otherwise each attempt records an
 * ApiError from the reply code or the thrown exception. The last error can go to the global
 * dispatcher and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GetRoomSetTopListReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.ext_fun.logError

// 请求失败时按配置重试；全部失败且 autoHandError 为 true 时，在主线程分发最后一次的错误
suspend fun syncPremiseGateway(config:FetchPolicy
    , gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?
    , autoHandError: Boolean
    , reTrySecondData: Boolean
): ApiResponse<GetRoomSetTopListReply> {
        var res = ApiResponse.empty<GetRoomSetTopListReply>()
        var err: ApiError? = null
        // Negative retry counts clamp to zero, so one attempt always runs; retryCount 2 gives
        // three attempts.
        val maxAttempts = (config.retryCount.coerceAtLeast(0)) + 1
        for (i in 0 until maxAttempts) {
            try {
                res = RoomGatewayProtoRepository.getRoomSetTopList(reTrySecondData)
                if (res.isSuccess) return res
                // Config picks the code lookup or the server text as the message; the server text
                // is kept as originalMessage.
                err = ApiError(res.code, if (config.useLocalErrorMessage) res.codeToMsg() else res.message).apply {
                    originalMessage = res.message
                }
            } catch (t: Throwable) { if (t is CancellationException) throw t
                logError(StackTracePrinter(t))
                res = fromThrowable(t)
                err = res.apiError
            }
            // No wait follows the last attempt; with three attempts, delays use indices 1 and 2.
            if (i < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(i + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                err?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        res.apiError = err
        return res
}
