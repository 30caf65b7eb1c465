/*
 * Fetches one page of a user's gifts as a cold Flow that emits exactly one response, gated on the
 * gateway login state. It waits briefly for the first login state and maps each state to a
 * response. Only a successful or cancelled login leads to the real request, which may log in again
 * and retry once.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.LudoChatApi
import com.norrira.proto.UserPropHonorReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.DelegatingErrorListener

object LudoChatService {

    fun getListOfUserGifts(uid: Long, pageIndex: Int): Flow<ApiResponse<UserPropHonorReply>> = flow {
        val syncStrategy: FetchPolicy = FetchPolicy.RetryCountPolicy()
        // Only the first emitted state is used; if none arrives within 10 seconds, loginState is
        // null and maps to a timeout response below.
        val loginState = withTimeoutOrNull(10000L.milliseconds) {
            GatewayLoginOperate.stateFlow.first()
        }

        // Logs in to the gateway if needed, then runs the request, logging in again when the gateway asks for it
        suspend fun requestAfterLogin(): ApiResponse<UserPropHonorReply> {
            // With no current user, a fresh gateway login runs before any request is sent.
            if (AccountManager.getGatewayLoginModel() == null) {
                val tokenRes = GatewayLoginOperate.refreshGatewayLogin()
                if (!tokenRes.isSuccess()) {
                    // 网关登录失败：直接把错误返回
                    return ApiResponse<UserPropHonorReply>(tokenRes.code, tokenRes.message, null)
                        .also { it.apiError = tokenRes.apiError }
                }
            }
            // Both attempts share this holder, since the lambda captures it.
            val requestHolder = DelegatingErrorListener(null)
            val request: suspend () -> ApiResponse<UserPropHonorReply> = {
                syncStrategy.request(requestHolder, true) {
                    LudoChatApi.getListOfUserGifts(uid, pageIndex)
                }
            }
            var result: ApiResponse<UserPropHonorReply> = ApiResponse.empty()
            val maxAttempts = 2
            // At most two requests: if the first result needs a relogin, the gateway login runs
            // once and the second result is returned whatever it is.
            for (attempt in 0 until maxAttempts) {
                result = request()
                if (!needsGatewayRetry(result)) {
                    break
                }
                // No new login after the last attempt
                if (attempt + 1 != maxAttempts) {
                    // This login's own result is ignored; the next request's response decides.
                    GatewayLoginOperate.fetchGateWay()
                }
            }
            return result
        }

        val response: ApiResponse<UserPropHonorReply> = when (loginState) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty()
            }

            is GatewayLoginOperate.SuccessState -> {
                requestAfterLogin()
            }

            is GatewayLoginOperate.ErrorState -> {
                // A cancelled login is not reported as an error; the request path runs and logs in
                // again if there is no current user.
                if (!loginState.errorResponse.isCancellationException()) {
                    ApiResponse<UserPropHonorReply>(loginState.errorResponse.code, loginState.errorResponse.message, null)
                        .also { it.apiError = loginState.errorResponse.apiError }
                } else {
                    requestAfterLogin()
                }
            }

            null -> {
                ApiResponse.timeout()
            }
        }

        // Because the flow is cold, every new collection reruns the whole sequence.
        emit(response)
    }
}
