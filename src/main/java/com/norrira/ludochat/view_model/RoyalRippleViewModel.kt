/*
 * Fetches and sets the room's mic ripple type through gateway calls and pushes a chosen type over
 * the room socket. Both request flows run their call through syncPremiseGateway and emit one value
 * each. The helper retries until a success, keeps the last failure, and by default dispatches that
 * error on the main thread before returning.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.socket.MineLorManager
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class RoyalRippleViewModel : RoomViewModel2() {

    /** 设置特权（麦位）声纳类型 */
    fun requestSetMicRipple(rippleType: Int): Flow<Boolean> = flow {
        // When every attempt fails this emits false, and the error has already been dispatched by
        // the default helper arguments.
        val response = syncPremiseGateway { RoomGatewayProtoRepository.setUserMicWave(rippleType) }
        emit(response.isSuccess)
    }

    /** 选择特权（麦位）声纳类型 */
    fun requestSelectRippleType(): Flow<Int> = flow {
        val response = syncPremiseGateway { RoomGatewayProtoRepository.getUserMicWave() }
        // If the call fails or returns no data, the flow emits 0.
        emit(response.data?.data ?: 0)
    }

    /**
     * 房间已连接时，通过 socket 发送声纳类型
     */
    fun sendRippleType(rippleType: Int) {
        // Nothing is sent unless a room manager exists and the connection state is true; otherwise
        // the call does nothing.
        if (roomManager != null && observeSocketConnected()?.value == true) {
            MineLorManager.getInstance().sendMicWave(rippleType)
        }
    }

    /**
     * 按配置重试网关请求；全部失败时可在主线程分发最后一次错误
     */
    private suspend fun <T> syncPremiseGateway(
        config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener = DelegatingErrorListener(null),
        autoHandError: Boolean = true,
        block: suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        // A negative retry count is raised to 0, so at least one attempt always runs; for example,
        // a retry count of 2 gives 3 attempts.
        val retryTotal = config.retryCount.coerceAtLeast(0) + 1
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<T> = ApiResponse.empty()

        repeat(retryTotal) { attempt ->
            try {
                val response = block()
                lastResponse = response
                // repeat is inline, so this returns from the whole function and skips error
                // dispatch.
                if (response.isSuccess) return response

                val msg = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                lastError = ApiError(response.code, msg).apply {
                    originalMessage = response.message
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that it is not recorded as a network error and
                // retried.
                if (e is CancellationException) throw e
                logError { e.toString() }
                lastResponse = fromThrowable<T>(e)
                lastError = lastResponse.apiError
            }

            // There is no wait after the last attempt; the first retry passes 1 to retryDelay.
            if (attempt + 1 < retryTotal && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }
        // The returned response carries the last recorded error, which is null only if no attempt
        // failed.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
