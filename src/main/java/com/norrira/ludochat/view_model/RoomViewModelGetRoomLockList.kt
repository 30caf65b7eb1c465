/*
 * Loads the room lock list for a shop type into the given LiveData, but only once a gateway login
 * is in place. It waits up to 10 seconds for the gateway to reach a state; a timeout, a loading
 * state or an idle state posts an empty response. A success state, or an error caused by
 * cancellation, refreshes the login when no login model is stored and then builds the sync action.
 * Any other error, or a failed refresh, posts that response's code, message and apiError. The sync
 * runs once and, on a client error, is repeated once after a login refresh.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomLockModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * 房间锁房间列表：
 * - 登录失败（非取消）：直接返回失败
 * - 登录成功：网关 sync 同步（最多 2 次：首次 + 客户端错误重登陆后 1 次同步）
 */
suspend fun RoomViewModel.getRoomLockList(
    result: MutableLiveData<ApiResponse<RoomLockModel>>,
    shopType: Int
) {
    // The same policy and listener instances are passed to both sync attempts.
    val retryCountPolicy = FetchPolicy.RetryCountPolicy()
    val errorListener = DelegatingErrorListener(null)
    // Yields null if no state arrives within 10 000 ms.
    val gatewayState = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }

    // Each branch either posts a result and returns from the whole function, or evaluates to the
    // lambda that runs the sync.
    val syncGatewayAction:suspend () -> ApiResponse<RoomLockModel> = when (gatewayState) {
        null -> {
            result.value = ApiResponse.empty()
            return
        }

        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> {
            result.value = ApiResponse.empty()
            return
        }

        is GatewayLoginOperate.SuccessState -> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val login = GatewayLoginOperate.refreshGatewayLogin()
                if (!login.isSuccess()) {
                    result.value = ApiResponse<RoomLockModel>(login.code, login.message, null).apply {
                        apiError = login.apiError
                    }
                    return
                }
            }
            { syncRoomLockList(retryCountPolicy, errorListener, true, shopType) }
        }

        is GatewayLoginOperate.ErrorState -> {
            val f = gatewayState.errorResponse
            // Only a cancellation error may continue down the same path as a success state.
            if (!f.isCancellationException()) {
                result.value = ApiResponse<RoomLockModel>(f.code, f.message, null).apply {
                    apiError = f.apiError
                }
                return
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val login = GatewayLoginOperate.refreshGatewayLogin()
                if (!login.isSuccess()) {
                    result.value = ApiResponse<RoomLockModel>(login.code, login.message, null).apply {
                        apiError = login.apiError
                    }
                    return
                }
            }
            { syncRoomLockList(retryCountPolicy, errorListener, true, shopType) }
        }
    }

    // 首次同步网关
    var r = syncGatewayAction()
    // 若为客户端错误 则重新登陆后 再次同步网关
    var index = 0
    // Trace: a first client error sets index to 1, refreshes the login and syncs again. A second
    // client error sets index to 2, skips the refresh and breaks, so r stays that error.
    while (r.isClientError()) {
        index++
        if (index != 2){
            GatewayLoginOperate.refreshGatewayLogin()
        }
        if (index >= 2) break
        r = syncGatewayAction()
    }
    // Posts the first result that is not a client error, or else the second client error.
    result.value = r
}
