/*
 * Waits for the gateway login to settle, makes sure a gateway login model exists, and then runs
 * the rally-member sync whose Boolean is emitted by the flow. Control runs from
 * roomMoreActionDialogRallyMember through responseR and ensureLoggedInOrNull to runData and
 * syncOnce, while copyError turns any failed response into a Boolean-typed one.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 先等待网关状态（最多 10 秒），再执行请求并发射结果中的布尔数据，数据缺失时发射 false。
 *
 * 若本地尚未持有登录态，会先调用登录补全；目标请求若返回客户端异常，则重新登录并最多重试一次。
 */
fun roomMoreActionDialogRallyMember(): Flow<Boolean> {
    return flow {
        emit(responseR().data ?: false)
    }
}

private suspend fun responseR(): ApiResponse<Boolean> {
    // A timeout yields null, which maps to an empty response, so the flow emits false.
    val gatewayState = withTimeoutOrNull(10000.milliseconds) {
        gatewayCompleteState()
    }
    return when (gatewayState) {
        is GatewayLoginOperate.IdleState,
        GatewayLoginOperate.LoadingState -> ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> ensureLoggedInOrNull() ?: runData()
        is GatewayLoginOperate.ErrorState -> {
            val response = gatewayState.errorResponse
            // A gateway error caused by cancellation is treated like success, and the request
            // still runs.
            if (!response.isCancellationException()) {
                response.copyError()
            } else {
                ensureLoggedInOrNull() ?: runData()
            }
        }

        null -> ApiResponse.empty()
    }
}

/**
 * A null result means go on; a non-null result is the refresh failure to return instead of
 * requesting.
 */
private suspend fun ensureLoggedInOrNull(): ApiResponse<Boolean>? {
    val isGatewayLoggedIn = AccountManager.getGatewayLoginModel() != null
    if (isGatewayLoggedIn) {
        return null
    }
    val gateway = GatewayLoginOperate.refreshGatewayLogin()
    return gateway.takeUnless { it.isSuccess }?.copyError()
}

private suspend fun runData(): ApiResponse<Boolean> {
    val policy = FetchPolicy.RetryCountPolicy()
    val error = DelegatingErrorListener(null)
    var response = syncOnce(policy, error)
    var retries = 0
    // Trace: first client error sets retries to 1, refreshes login and resends; a second client
    // error sets 2, skips the refresh and breaks, returning that error.
    while (response.isClientError()) {
        retries++

        if (retries != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }

        if (retries >= 2) {
            break
        }
        response = syncOnce(policy, error)
    }
    return response
}

private suspend fun syncOnce(policy: FetchPolicy, error: DelegatingErrorListener): ApiResponse<Boolean> {
    return rallyMemberSync(policy, error, true)
}

private fun ApiResponse<*>.copyError(): ApiResponse<Boolean> {
    // Data is null, so the flow emits false for any copied error.
    return ApiResponse<Boolean>(code, message, null).also {
        it.apiError = this.apiError
    }
}
