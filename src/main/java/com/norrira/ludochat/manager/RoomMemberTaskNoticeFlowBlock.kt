/*
 * Waits one minute after room entry and then, only for room members, checks the gateway and asks
 * the owner to fetch the member task notice, emitting the room id state when that fetch reports
 * true. The sync step waits up to ten seconds for the gateway state, logs in first when no account
 * exists, and retries the fetch once after refreshing the gateway login.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.network.GatewayLoginOperate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.gatewayCompleteState

@Suppress("FunctionName")
class RoomMemberTaskNoticeFlowBlock(
    private val owner: DoSomeThingWhenEnterRoom,
) {

    @Suppress("SpellCheckingInspection", "FunctionName")
    suspend fun FlowCollector<Long>.`invokeSuspend`() {
        // The wait comes before the membership check, so membership is judged as it stands a
        // minute later.
        delay(1.minutes)
        if (!RoomIdentity.isMember()) return
        syncPremiseGateway().also {
            // Only data equal to true emits; false, null or an error response emits nothing.
            if (it.data == true) {
                emit(owner.roomIdState.value.value)
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    private suspend fun syncPremiseGateway(
        option: FetchPolicy = FetchPolicy.RetryCountPolicy(),
        ignoreGatewayError: Boolean = false,
        needLogin: Boolean = true,
    ): ApiResponse<Boolean> {
        // Null means the gateway state did not arrive within ten seconds.
        val gatewayCompleteState = withTimeoutOrNull(10_000.milliseconds) {
            gatewayCompleteState()
        }
        when (gatewayCompleteState) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                return ApiResponse.success()
            }
            is GatewayLoginOperate.SuccessState -> Unit
            is GatewayLoginOperate.ErrorState -> {
                if (!ignoreGatewayError) {
                    val errorResponse = gatewayCompleteState.errorResponse
                    // A cancellation error falls through to the fetch instead of being returned,
                    // as do all errors when ignoreGatewayError is set.
                    if (!errorResponse.isCancellationException()) {
                        return ApiResponse<Boolean>(
                            errorResponse.code,
                            errorResponse.message,
                            null
                        ).apply {
                            apiError = errorResponse.apiError
                        }
                    }
                }
            }
            // Timed out waiting for the gateway
            null -> {
                if (!ignoreGatewayError) {
                    return ApiResponse.unknown()
                }
            }
        }
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                return ApiResponse<Boolean>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).apply {
                    apiError = loginResponse.apiError
                }
            }
        }
        // One holder is shared by both attempts.
        val holder = DelegatingErrorListener(null)
        val attempt: suspend () -> ApiResponse<Boolean> = {
            owner.roomMemberTaskNoticeFlowSync(option, holder, needLogin)
        }
        var response = ApiResponse.success<Boolean>()
        val maxAttempts = 2
        var attemptIndex = 0
        // Refresh the gateway login and try again while the response asks for it
        while (attemptIndex < maxAttempts) {
            response = attempt()
            if (!needsGatewayRetry(response)) break
            // With two attempts, a first response needing relogin raises the index to 1, refreshes
            // the login and retries; if the second also needs it, the index hits 2, no login runs,
            // and that response is returned.
            if (++attemptIndex != maxAttempts) {
                GatewayLoginOperate.fetchGateWay()
            }
        }
        return response
    }
}
