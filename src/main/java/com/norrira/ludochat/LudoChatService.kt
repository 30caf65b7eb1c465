/*
 * Fetches one page of a user's gifts as a cold Flow that emits exactly one response, gated on the
 * gateway login state. It waits briefly for the first login state and maps each state to a
 * response. Only a successful or cancelled login leads to the real request, which may log in again
 * and retry once.
 *
 * Builds a cold Flow that emits exactly one ApiResponse for a room report. It first waits up to
 * ten seconds for the gateway login state, then branches on it. A pending state yields loading,
 * success sends the report, and an error is passed back. A timeout yields an empty response.
 * Sending the report restores the login if no account is held and retries once after a login
 * reset.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.UserPropHonorReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.DelegatingErrorListener

object LudoChatService {

    fun getListOfUserGifts(uid: Long, pageIndex: Int): Flow<ApiResponse<UserPropHonorReply>> = flow {
        val syncStrategy: FetchPolicy = FetchPolicy.RetryCountPolicy()
        // Only the first finished login state is used; if none arrives within 10 seconds, loginState is
        // null and maps to a timeout response below.
        val loginState = withTimeoutOrNull(10000L.milliseconds) {
            gatewayCompleteState()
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
                syncPremiseGateway(syncStrategy, requestHolder, true) {
                    RoomGatewayProtoRepository.getListOfUserGifts(uid, pageIndex)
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

    /** 举报
     *@param barIdx
     *@param type
     *@param isFreePassRm
     */
    fun shareRoomReport(
        barIdx: Long,
        type: Int,
        isFreePassRm: Boolean
    ): Flow<ApiResponse<String>> = flow {
        // Fixed at false, so an ErrorState sends the report only when its error is a cancellation,
        // and a timeout never sends it.
        val ignoreGatewayError = false

        // 未登录时先登录；登录态失效时重新登录后再请求一次
        suspend fun requestWithLogin(): ApiResponse<String> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess) {
                    // The login failure is returned with its code, message and apiError but no
                    // data, and the report is never sent.
                    return ApiResponse<String>(loginResponse.code, loginResponse.message, null).apply {
                        apiError = loginResponse.apiError
                    }
                }
            }

            val request: suspend () -> ApiResponse<String> = {
                shareRoomReport(FetchPolicy.RetryCountPolicy(), DelegatingErrorListener(null), true, barIdx, type, isFreePassRm)
            }

            var response: ApiResponse<String> = ApiResponse.empty()
            val maxAttempts = 2
            var attempt = 0
            // Trace: the first reply needs relogin, so attempt becomes 1, the login is reset and
            // the request is retried. If the second reply also needs relogin, attempt becomes 2
            // with no further reset, and that reply is returned.
            while (attempt < maxAttempts) {
                response = request()
                if (!needsGatewayRetry(response)) {
                    break
                }
                attempt++
                if (attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            return response
        }

        // 网关登录校验
        val gatewayResult = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }

        // gatewayResult is null when the ten-second wait times out.
        val response: ApiResponse<String> = when (gatewayResult) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> {
                ApiResponse.empty()
            }

            is GatewayLoginOperate.SuccessState -> {
                requestWithLogin()
            }

            is GatewayLoginOperate.ErrorState -> {
                val error = gatewayResult.errorResponse
                if (!ignoreGatewayError && !error.isCancellationException) {
                    ApiResponse<String>(error.code, error.message, null).apply {
                        apiError = error.apiError
                    }
                } else {
                    requestWithLogin()
                }
            }

            null -> {
                if (ignoreGatewayError) {
                    requestWithLogin()
                } else {
                    ApiResponse.empty()
                }
            }
        }

        // Each collection emits once and completes.
        emit(response)
    }
}
