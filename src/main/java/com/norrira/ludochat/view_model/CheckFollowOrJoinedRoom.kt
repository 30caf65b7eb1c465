/*
 * Fetches the RoomFollowOrJoinModel for a room id through the gateway and posts the outcome to the
 * given LiveData. It first waits up to 10 seconds for the gateway login state. Depending on that
 * state, it either posts an early response or retries login when no user is signed in. It then
 * runs the gateway request, repeating it once after a network error with a login retry in between,
 * and posts the last response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.needsGatewayRetry
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

suspend fun checkFollowOrJoinedRoom(
    result: MutableLiveData<ApiResponse<RoomFollowOrJoinModel>>,
    roomId: Long
) {
    val options = FetchPolicy.RetryCountPolicy()
    // 1. 等待网关登录状态（加 10 秒超时）
    val syncStartupLevelState = withTimeoutOrNull(10_000L.milliseconds) {
        gatewayCompleteState()
    }

    // 2. 根据加载结果决定后续是直接返回还是继续业务逻辑
    when (syncStartupLevelState) {
        // 直接返回，不再发起请求
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> {
            // Both the authenticated and the cancelled states end here with an empty response and
            // never send the request.
            result.value = ApiResponse.empty()
            return
        }

        is GatewayLoginOperate.SuccessState -> {
            // 没有用户登录时重试登录
            if(AccountManager.getGatewayLoginModel() == null){
                val loginRetry = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginRetry.isSuccess()) {
                    result.value = ApiResponse<RoomFollowOrJoinModel>(loginRetry.code, loginRetry.message, null).apply {
                        apiError = loginRetry.apiError
                    }
                    return
                }
            }

        }

        is GatewayLoginOperate.ErrorState -> {
            // A cancelled wait is handled like the retry state, while any other failure has its
            // code, message and apiError copied into the posted response.
            if(syncStartupLevelState.errorResponse.isCancellationException()){
                if(AccountManager.getGatewayLoginModel() == null){
                    val loginRetry = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginRetry.isSuccess()) {
                        result.value = ApiResponse<RoomFollowOrJoinModel>(loginRetry.code, loginRetry.message, null).apply {
                            apiError = loginRetry.apiError
                        }
                        return
                    }
                }
            }else {
                val errorResponse = syncStartupLevelState.errorResponse
                result.value = ApiResponse<RoomFollowOrJoinModel>(errorResponse.code, errorResponse.message, null).apply {
                    apiError = errorResponse.apiError
                }
                return
            }
        }

        // 等待超时
        null -> {
            result.value = ApiResponse.unknown()
            return
        }
    }
    var attempts = 0

    val errorHandler = DelegatingErrorListener(null)

    val retryOperation: suspend () -> ApiResponse<RoomFollowOrJoinModel> = {
        syncFollowOrJoinedRoom(options, errorHandler, true, roomId)
    }

    // 网络错误时重新登录后再试，最多请求 2 次
    var baseResult: ApiResponse<RoomFollowOrJoinModel> = ApiResponse.empty()
    // Trace: the first call returns a network error, so attempts becomes 1, login is retried and
    // the call repeats. A second network error makes attempts 2, skips the login and leaves that
    // error as the result. Any non-network response exits at once.
    while (attempts < 2) {
        baseResult = retryOperation()
        if (needsGatewayRetry(baseResult)) {
            attempts++
            if (attempts != 2) GatewayLoginOperate.refreshGatewayLogin()
        }else {
            break
        }
    }

    // Setting LiveData.value directly requires the caller to resume this on the main thread.
    result.value = baseResult
}
