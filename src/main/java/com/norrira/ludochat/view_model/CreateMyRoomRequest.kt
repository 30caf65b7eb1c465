/*
 * Creates the user's own room with the given name and anno through the gateway, once the gateway
 * login state has settled. It waits up to ten seconds for that state and returns early on loading,
 * idle, timeout or a non-cancellation error. It logs in again when no local gateway login exists,
 * then sends the request, and on a client error it logs in again and tries once more.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

internal class CreateMyRoomRequest(private val name: String, private val anno: String) {

    suspend operator fun invoke(): ApiResponse<QuickCreateRoomModel> {
        val request: FetchPolicy = FetchPolicy.RetryCountPolicy()
        //使用 withTimeoutOrNull() 等待 gatewayComplete 指定的状态
        when (val state = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> return ApiResponse.empty()

            is GatewayLoginOperate.SuccessState -> {
                //如果登录况态是登录成功，继续创建房间
            }

            is GatewayLoginOperate.ErrorState -> {
                // A cancellation error is not returned: control falls through and room creation
                // goes ahead as if login had succeeded.
                val response = state.errorResponse
                //如果不是取消异常
                if (!response.isCancellationException()) {
                    return ApiResponse<QuickCreateRoomModel>(response.code, response.message, null).apply {
                        apiError = response.apiError
                    }
                }
            }

            // null means the ten-second wait timed out.
            null -> return ApiResponse.unknown()
        }
        //本地没有网关登录信息时先重新登录
        if (AccountManager.getGatewayLoginModel() == null) {
            //重新尝试登录
            val loginResult = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResult.isSuccess) {
                // The login failure's code, message and apiError are carried over into the room
                // response.
                return ApiResponse<QuickCreateRoomModel>(loginResult.code, loginResult.message, null).apply {
                    apiError = loginResult.apiError
                }
            }
        }
        // The same policy and listener are shared by every attempt.
        val syncContext = DelegatingErrorListener(null)
        val retryCount = 2
        var apiresult: ApiResponse<QuickCreateRoomModel>
        var i = 0
        // With retryCount 2, a first client error sets i to 1, refreshes login and runs a second
        // attempt. A second client error sets i to 2 and that result is returned.
        do {
            //开始申请创建房间
            apiresult = requestCreateRoom(request, syncContext, true)
            // Success and any non-client error end the loop at once, so only client errors are
            // retried.
            if (!apiresult.isClientError()) {
                return apiresult
            }
            i++
            if (i >= retryCount) return apiresult
            //重新尝试登录
            GatewayLoginOperate.refreshGatewayLogin()
        } while (true)
    }

    //通过网关执行一次创建房间请求
    private suspend fun requestCreateRoom(
        request: FetchPolicy,
        syncContext: DelegatingErrorListener,
        retry: Boolean
    ): ApiResponse<QuickCreateRoomModel> = syncPremiseGateway(request, syncContext, retry) { RoomGatewayProtoRepository.createMyRoom(name, anno) }
}
