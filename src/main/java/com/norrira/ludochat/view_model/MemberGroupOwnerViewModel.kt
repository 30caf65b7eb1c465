package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.normalized
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.api.RoomGatewayProtoRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.gatewayCompleteState

class MemberGroupOwnerViewModel{

    /**
     * Emits exactly one ApiResponse per collection. It waits for the gateway to settle and logs in
     * if no account is current, then sends the rename through the retry wrapper. Any other gateway
     * state becomes an error response and no request is sent.
     */
    fun editRoomMemberTeamNameFlow(name: String, roomId: Long): Flow<ApiResponse<String>> {
        return flow {
            // The normalized name is the value sent on every attempt, retries included.
            val teamName = name.normalized()
            // ===== 计算账号会话是否已就绪 =====
            val syncOptions = FetchPolicy.RetryCountPolicy()
            // The wait is bounded to 10,000 ms. If awaitCompleteState has not returned by then,
            // readyResult is null and the null branch reports a gateway timeout.
            val readyResult: GatewayLoginOperate.GatewayState? = withTimeoutOrNull(10000.milliseconds) {
                gatewayCompleteState()
            }

            val finalResult = when (readyResult) {
                is GatewayLoginOperate.SuccessState -> {
                    // Login runs only when the gateway succeeded but no account is current. A
                    // failed login is returned with its code, message and apiError, and the rename
                    // is not sent.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        // 账号未登录，先登录网关
                        val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResult.isSuccess) {
                            ApiResponse<String>(loginResult.code, loginResult.message, null).apply {
                                apiError = loginResult.apiError
                            }
                        } else {
                            syncWithRetry(syncOptions, roomId, teamName)
                        }
                    } else {
                        syncWithRetry(syncOptions, roomId, teamName)
                    }
                }

                is GatewayLoginOperate.ErrorState -> {
                    val errorResponse = readyResult.getErrorResponse()
                    // A cancellation-type error is not reported. It takes the same login-then-send
                    // path as the success branch.
                    if (!errorResponse.isCancellationException) {
                        ApiResponse<String>(errorResponse.code, errorResponse.message, null).apply {
                            apiError = errorResponse.apiError
                        }
                    } else {
                        if (AccountManager.getGatewayLoginModel() == null) {
                            // 账号未登录，先登录网关
                            val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                            if (!loginResult.isSuccess) {
                                ApiResponse<String>(loginResult.code, loginResult.message, null).apply {
                                    apiError = loginResult.apiError
                                }
                            } else {
                                syncWithRetry(syncOptions, roomId, teamName)
                            }
                        } else {
                            syncWithRetry(syncOptions, roomId, teamName)
                        }
                    }
                }

                is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                    // Loading or idle after the wait means the gateway did not reach a final
                    // state.
                    ApiResponse.empty()
                }

                null -> {
                    ApiResponse.timeout()
                }
            }

            // The flow completes after this single value.
            emit(finalResult)
        }
    }

    /**
     * 重试包装（max 2 次）
     */
    private suspend fun syncWithRetry(
        syncOptions: FetchPolicy.RetryCountPolicy,
        roomId: Long,
        teamName: String,
    ): ApiResponse<String> {
        // One handler instance serves both attempts.
        val errorHandler = DelegatingErrorListener(null)
        var finalResult: ApiResponse<String>
        var loop = 0

        // Trace: the first call needs a relogin, so loop becomes 1, login runs and a second call
        // follows. If that also needs a relogin, loop becomes 2 and the loop ends without another
        // login. At most two requests and one relogin happen.
        do {
            finalResult = syncBlock(syncOptions, errorHandler, roomId, teamName)
            if (!needsGatewayRetry(finalResult)) {
                break
            }
            loop++
            // 未达到最大次数时重新登录网关后再试
            if (loop < 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        } while (loop < 2)

        // Holds the last attempt's response, which can still be one that needs a relogin.
        return finalResult
    }

    /**
     * • 具体发送请求的实现
     */
    private suspend fun syncBlock(
        syncOptions: FetchPolicy.RetryCountPolicy,
        errorHandler: DelegatingErrorListener,
        roomId: Long,
        teamName: String,
    ): ApiResponse<String> {
        return errorHandler.request(syncOptions, true, null) {
            RoomGatewayProtoRepository.editRoomMemberTeamName(roomId, teamName)
        }
    }

    /**
     * • 获取当前网关的完成状态
     */
    private suspend fun gatewayCompleteState(): GatewayLoginOperate.GatewayState? {
        return gatewayCompleteState()
    }

}
