/*
 * Sends a subscribe or unsubscribe request for one room activity through the gateway and posts the
 * reply to a LiveData. resolve first waits up to ten seconds for the gateway state. It returns
 * early on loading, idle, a non-cancellation error or a timeout, and logs in when no session
 * exists. The request then runs at most twice, refreshing the gateway login between tries when the
 * first reply is a client error.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.RoomActDefReply
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

private class IsOrderRoomActivitySync(
    private val isOrder: Boolean,
    private val result: MutableLiveData<ApiResponse<RoomActDefReply>>,
    private val activityId: Long,
) {

    // 运行一次与当前对象绑定的异步任务。
    suspend fun run() {
        // This assignment uses LiveData's setValue, which must be called on the main thread, so
        // run needs a main-thread coroutine.
        result.value = resolve()
    }

    private suspend fun resolve(): ApiResponse<RoomActDefReply> {
        val policy = FetchPolicy.RetryCountPolicy()

        // 最多等待 10 秒网关就绪，超时得到 null。
        when (
            val state = withTimeoutOrNull(10000.milliseconds) {
                gatewayCompleteState()
            }
        ) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> return ApiResponse.empty()
            is GatewayLoginOperate.SuccessState -> Unit
            is GatewayLoginOperate.ErrorState -> {
                val failed = state.errorResponse
                // A cancellation error is not reported: control falls through and the request goes
                // ahead as if the gateway were ready.
                if (!failed.isCancellationException()) {
                    return ApiResponse<RoomActDefReply>(failed.code, failed.message, null).apply {
                        apiError = failed.apiError
                    }
                }
            }

            // Null here only means the ten-second wait expired before gatewayCompleteState
            // returned.
            null -> return ApiResponse.timeout()
        }

        // 当前没有登录会话时，先登录网关。
        if (AccountManager.getGatewayLoginModel() == null) {
            val login = GatewayLoginOperate.refreshGatewayLogin()
            if (!login.isSuccess()) {
                return ApiResponse<RoomActDefReply>(login.code, login.message, null).apply {
                    apiError = login.apiError
                }
            }
        }

        // 再根据业务需要决定是否继续访问服务端。
        return run {
            // The same listener, and the policy made above, are reused by both attempts.
            val onError = DelegatingErrorListener(null)
            var response: ApiResponse<RoomActDefReply> = ApiResponse.empty()
            var attempt = 0

            // 按固定次数串行执行异步任务，两次之间重新登录网关。
            while (attempt < 2) {
                response = syncAttempt(policy, onError)
                if (!response.isClientError()) break
                // Trace: a client error on attempt 0 raises attempt to 1 and refreshes the login.
                // A second client error raises it to 2, skips the refresh and returns that reply.
                // Any other reply ends the loop at once. The refresh result is ignored.
                if (++attempt != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }

            response
        }
    }

    // 处理 syncAttempt 对应的异步流程。
    private suspend fun syncAttempt(
        policy: FetchPolicy.RetryCountPolicy,
        onError: DelegatingErrorListener,
    ): ApiResponse<RoomActDefReply> {
        // 返回当前异步流程的最终结果。
        return syncPremiseGateway(policy, onError) {
            // An order subscribes the user to the activity; taking it back unsubscribes.
            if (isOrder) RoomGatewayProtoRepository.subscribeRoomActivity(activityId)
            else RoomGatewayProtoRepository.unsubscribeRoomActivity(activityId)
        }
    }
}
