/*
 * Runs one unfollow request for a room and emits a single ApiResponse to the given flow collector.
 * invoke waits up to ten seconds for the gateway state, and resolve turns that state into an early
 * empty, loading or error response, or hands off to syncWithRetry. syncWithRetry runs the sync
 * premise for roomId and resets the gateway login between tries.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 取消关注房间流程类
 */
class UnFollowRoomFlow(private val roomId: Long) {
    companion object {
        /**
         * Total sync attempts allowed, so at most one reset to idle happens between them.
         */
        private const val MAX_ATTEMPTS = 2
    }

    /**
     * 执行取消关注房间流程
     */
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Int>>) {
        val syncOptions = FetchPolicy.RetryCountPolicy()
        val specialHandler = UnFollowRoomErrorHandler()  // 使用UnFollowRoomErrorHandler
        
        // 等待GatewayState完成，设置10秒超时
        val gatewayState = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        
        // A null state means the ten-second wait ran out.
        val result = resolve(gatewayState, syncOptions, specialHandler)
        collector.emit(result)
    }

    private suspend fun resolve(
        gatewayState: GatewayLoginOperate.GatewayState?,
        syncOptions: FetchPolicy.RetryCountPolicy,
        specialHandler: ApiErrorListener
    ): ApiResponse<Int> {
        when (gatewayState) {
            // A timeout gives an empty response and no server call.
            null -> return ApiResponse.empty()
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> return ApiResponse.empty()
            is GatewayLoginOperate.ErrorState -> {
                val error = gatewayState.errorResponse
                // A cancellation is not reported; if no user is cached, the login is reset, and
                // only a failed reset returns its error; otherwise control falls through to the
                // sync.
                if (error.isCancellationException()) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResult.isSuccess()) {
                            return copyApiError(loginResult)
                        }
                    }
                } else {
                    return copyApiError(error)
                }
            }
            is GatewayLoginOperate.SuccessState -> {
                // Even after success a missing user forces a reset before syncing.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResult.isSuccess()) {
                        return copyApiError(loginResult)
                    }
                }
            }
        }
        
        return syncWithRetry(syncOptions, specialHandler)
    }

    private suspend fun syncWithRetry(
        syncOptions: FetchPolicy.RetryCountPolicy,
        specialHandler: ApiErrorListener
    ): ApiResponse<Int> {
        val errorHandler = DelegatingErrorListener(specialHandler)
        val syncPremise = UnFollowRoomRetryCall(syncOptions, errorHandler, true, roomId)

        var attempts = 0
        var lastResult: ApiResponse<Int>? = null
        while (true) {
            // Trace: a non-retryable result breaks at once; a retryable first result sets attempts
            // to 1 and resets; a retryable second result sets attempts to 2 and breaks, returning
            // it.
            lastResult = syncPremise.run()
            if (!needsGatewayRetry(lastResult)) {
                break
            }
            attempts++
            if (attempts < MAX_ATTEMPTS) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (attempts >= MAX_ATTEMPTS) {
                break
            }
        }
        // The loop body always runs at least once, so lastResult is set here.
        return lastResult!!
    }

    private fun copyApiError(errorResponse: ApiResponse<*>): ApiResponse<Int> {
        // The data is dropped while code, message and apiError are kept, so any error can be
        // returned as ApiResponse<Int>.
        return ApiResponse<Int>(errorResponse.code, errorResponse.message, null).apply {
            apiError = errorResponse.apiError
        }
    }
}
