/*
 * Adds a suspend step to RoomHallViewModel that posts one random-match room result into the given
 * LiveData. It waits up to ten seconds for the gateway's completed state and logs in if no account
 * exists. Then it requests the room through RoomHallViewModelEnterRandomRoomGateway at most twice and posts the
 * last response. Every exit path sets result.value once.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomRandomModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 随机匹配进房
 */
suspend fun RoomHallViewModel.enterRandomRoom(
    result: MutableLiveData<ApiResponse<RoomRandomModel>>
) {
    val options = FetchPolicy.RetryCountPolicy()
    // 网关失败或超时时是否仍继续请求
    val proceedOnFailure = false
    // A null result means the 10000 ms timeout ran out before gatewayCompleteState returned.
    val existingState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }
    when (existingState) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
            // An authenticated or cancelled gateway posts loading and stops without requesting a
            // room.
            result.value = ApiResponse.empty()
            return
        }
        is GatewayLoginOperate.SuccessState -> Unit
        is GatewayLoginOperate.ErrorState -> {
            val error = existingState.errorResponse
            // With proceedOnFailure false, any failure except a cancellation ends here, while a
            // cancellation falls through to the account check.
            if (!proceedOnFailure && !error.isCancellationException()) {
                result.value = ApiResponse<RoomRandomModel>(error.code, error.message, null).apply {
                    apiError = error.apiError
                }
                return
            }
        }
        // With proceedOnFailure false, a timeout always posts ApiResponse.timeout().
        null -> if (!proceedOnFailure) {
            result.value = ApiResponse.timeout()
            return
        }
    }

    // 未登录账号时先登录网关，失败则直接返回错误
    if (AccountManager.getGatewayLoginModel() == null) {
        val login = GatewayLoginOperate.refreshGatewayLogin()
        if (!login.isSuccess()) {
            result.value = ApiResponse<RoomRandomModel>(login.code, login.message, null).apply {
                apiError = login.apiError
            }
            return
        }
    }

    val errorHandler = DelegatingErrorListener(null)
    val maxAttempts = 2
    var response: ApiResponse<RoomRandomModel> = ApiResponse.empty()
    var attempts = 0
    // 最多请求 maxAttempts 次，需要重试且还有次数时先调用 refreshGatewayLogin
    while (attempts < maxAttempts) {
        // If both attempts need a retry, attempts becomes 1, refreshGatewayLogin runs, then attempts
        // becomes 2 and the second response is posted.
        response = RoomHallViewModelEnterRandomRoomGateway(options, errorHandler, true)()
        if (!needsGatewayRetry(response)) {
            break
        }
        attempts++
        if (attempts != maxAttempts) {
            // The result of refreshGatewayLogin is ignored here, unlike the login above.
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    result.value = response
}
