/*
 * Sends a chosen rank-tab count to the server through the gateway and, on success, writes the
 * accepted value into the view model's rank settings state. run first waits up to ten seconds for
 * the gateway's login state. Depending on that state it returns a ready-made response or calls the
 * nested requestAfterLogin, which logs in when no account exists and retries a retryable request
 * once. Only a successful response touches shared state: it replaces the settings, bumps a
 * counter, shows a toast and sends tracking.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.utils.RoomIdMapExt
import analytics.AnalyticsReporter
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.network.needsGatewayRetry
import tracking.ToastUtil
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.DataStateEvent
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.utils.TrackEvent
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

// 功能：设置榜Tab显示数量的统一请求函数
internal class SetRankCountLimitTask(
    private val settingValue: Int,
    private val model: RankRootViewModel,
    private val currentState: RankCountLimitState,
) {
    suspend fun run() {
        val options = FetchPolicy.RetryCountPolicy()

        // 未登录时先登录网关，登录失败则直接返回登录的错误
        suspend fun requestAfterLogin(): ApiResponse<Int> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val login = GatewayLoginOperate.refreshGatewayLogin()
                if (!login.isSuccess()) {
                    // The login failure's code, message and apiError are copied into an Int
                    // response so the caller handles both failure kinds through one path.
                    return ApiResponse<Int>(login.code, login.message, null).apply {
                        apiError = login.apiError
                    }
                }
            }
            val handler = DelegatingErrorListener(null)
            var response: ApiResponse<Int> = ApiResponse.empty()

            // 结果网络异常，进行一次重试
            var retryCount = 0
            // The loop makes at most two attempts. Example: the first response is retryable, so
            // retryCount becomes 1 and the gateway is fetched again before a second attempt; if
            // that is retryable too, retryCount becomes 2, no fetch happens, and the second
            // response is returned.
            while (retryCount < 2) {
                response = syncPremiseGateway(options, handler, true) {
                    RoomGatewayProtoRepository.roomGeneralSettings(2, settingValue)
                }
                if (!needsGatewayRetry(response)) {
                    break
                }
                if (++retryCount != 2) {
                    GatewayLoginOperate.fetchGateWay()
                }
            }
            return response
        }

        // A null result means the ten-second wait ran out, which is mapped to unavailable below.
        val gwState = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        val result: ApiResponse<Int> = when (gwState) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                // These states send no request.
                ApiResponse.empty()
            }

            is GatewayLoginOperate.SuccessState -> {
                requestAfterLogin()
            }

            is GatewayLoginOperate.ErrorState -> {
                val failure = gwState.errorResponse
                // A cancelled login is retried through requestAfterLogin; any other failure is
                // passed on unchanged.
                if (!failure.isCancellationException()) {
                    ApiResponse<Int>(failure.code, failure.message, null).apply {
                        apiError = failure.apiError
                    }
                } else {
                    requestAfterLogin()
                }
            }

            null -> {
                ApiResponse.unknown()
            }
        }

        // 根据结果更新state
        result.takeIf { it.isSuccess() }?.let {
            // 服务器返回的值不在可选项中时，使用本次设置的值
            val realSettingVal = it.data?.takeIf { v ->
                currentState.options.contains(v)
            } ?: settingValue
            // Example: options 3 and 5, the setting is 5 and the server returns 4, so currentValue
            // becomes 5.
            model.rankSettingsState.value = currentState.copy(
                currentValue = realSettingVal,
                eventType = DataStateEvent.UPDATE_SETTING
            )
            // Incremented on every successful request, even when the stored value is unchanged.
            model.countState.update { c -> c + 1 }

            ToastUtil.showShort(getString3(R.string.room_success))
            val value = settingValue.toString()
            // The same event 20514 params map goes to all three reporters below, with the
            // requested setting, not the server value.
            val params = newExtParamMap(20514)
            with(RoomIdMapExt) { params.putRoomId() }
            AnalyticsReporter.recordEvent(20514, value, params, 1)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20514, value, params))
        }
    }
}
