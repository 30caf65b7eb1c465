/*
 * Buys a room lock for the given shop item through the gateway and publishes the outcome to
 * LiveData. It first waits up to ten seconds for the gateway login state, and that state either
 * ends the call early or lets it continue. When no current user exists, it logs in before going
 * on. It then calls syncBuyRoomLock and retries once after a fresh login when needsGatewayRetry
 * marks the response as retryable.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyLockModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Assigning result.value rather than posting means this must run on the main thread, as
 * MutableLiveData.setValue requires.
 */
suspend fun buyRoomLock(result: MutableLiveData<ApiResponse<BuyLockModel>>, shopId: Int) {
    result.value = runBuyRoomLock(shopId)
}

/**
 * Failed logins and gateway errors are rebuilt as a typed response that keeps their code, message
 * and apiError but has no data.
 */
private suspend fun runBuyRoomLock(shopId: Int): ApiResponse<BuyLockModel> {
    val maxRetries = 2
    var retryCount = 0
    val syncOptions = FetchPolicy.RetryCountPolicy()

    // 等待 Gateway 操作完成，10 秒超时后为 null
    val completionState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }

    when (completionState) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
            return ApiResponse.empty()
        }
        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    return ApiResponse<BuyLockModel>(
                        loginResponse.code,
                        loginResponse.message,
                        null
                    ).apply { apiError = loginResponse.apiError }
                }
            }
        }
        is GatewayLoginOperate.ErrorState -> {
            // A cancellation error is not treated as a failure and falls through to the same
            // login-then-sync path as the success state.
            val errorResponse = completionState.errorResponse
            if (!errorResponse.isCancellationException()) {
                return ApiResponse<BuyLockModel>(
                    errorResponse.code,
                    errorResponse.message,
                    null
                ).apply { apiError = errorResponse.apiError }
            }
            // 取消异常时继续登录并同步
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    return ApiResponse<BuyLockModel>(
                        loginResponse.code,
                        loginResponse.message,
                        null
                    ).apply { apiError = loginResponse.apiError }
                }
            }
        }
        null -> {
            // 超时时返回取消状态，避免后续操作
            return ApiResponse.cancelled()
        }
    }

    val errorHandler = DelegatingErrorListener(null)

    // 使用重试机制执行同步操作
    do {
        val response = syncBuyRoomLock(syncOptions, errorHandler, true, shopId)
        val shouldRetry = needsGatewayRetry(response)

        // retryCount starts at 0, so the first retryable response bumps it to 1 and loops after a
        // login. A second retryable response meets 1 == 1 and is returned, so sync runs at most
        // twice.
        if (!shouldRetry || retryCount++ == maxRetries - 1) {
            return response
        }

        // 重新登录后再试
        GatewayLoginOperate.refreshGatewayLogin()
    } while (retryCount < maxRetries)

    return ApiResponse.empty()
}
