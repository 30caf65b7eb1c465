/*
 * Fetches one page of joined rooms from the gateway, making up to retryCount extra attempts and,
 * if the policy enables backoff, waiting between them. A successful response returns at once. A
 * failed response or a thrown error (except cancellation) becomes the pending error for the next
 * attempt. Once attempts run out, that error can be passed to the shared dispatcher on the main
 * thread before the last response is returned.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 拉取「已加入房间」列表：失败时按配置重试，最后一次的错误写入 `ApiResponse.apiError`。
 */
class JoinedRoomListFetcher(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int
) : suspend () -> ApiResponse<List<RoomInfo2GameModel>> {

    override suspend fun invoke(): ApiResponse<List<RoomInfo2GameModel>> {
        var response: ApiResponse<List<RoomInfo2GameModel>> = ApiResponse.empty()
        var lastError: ApiError? = null
        // A negative retryCount is clamped to zero, so 2 gives 3 attempts and -1 gives 1.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.getSimpleJoinedRoomList(pageIndex)
                // This early return skips error dispatch and leaves apiError as the gateway set
                // it.
                if (response.isSuccess) return response
                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                // originalMessage keeps the server's text even when msg is replaced by the local
                // message for the code.
                lastError = ApiError(response.code, msg).also { it.originalMessage = response.message }
            } catch (e: Throwable) {
                // Rethrowing cancellation stops it being treated as a failure to retry.
                if (e is CancellationException) throw e
                runInRelease { StackTracePrinter(e)() }
                response = fromThrowable<List<RoomInfo2GameModel>>(e)
                lastError = response.apiError
            }
            // No wait follows the final attempt; the first wait uses retry index 1.
            if (attempt + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // Main.immediate runs the handler without redispatching if the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        response.apiError = lastError
        return response
    }
}
