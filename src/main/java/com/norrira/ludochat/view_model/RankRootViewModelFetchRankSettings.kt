/*
 * Loads the rank settings for a room and publishes them to two view-model states. It first reads
 * the local count-limit options. When the room id is positive, it waits for the gateway state and
 * logs in if needed. Only then does it request the room's general settings, with at most one
 * login-and-retry. The response is turned into a type-to-value map. That map drives
 * attractionShowState and rankSettingsState, and both are always assigned with LOAD_FIRST, even
 * when no request was made.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.DataStateEvent
import com.norrira.ludochat.model.GeneralSettingDataModel
import com.norrira.ludochat.model.RankAttractionShowState
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.GatewayLoginOperate.ErrorState
import com.norrira.ludochat.network.GatewayLoginOperate.IdleState
import com.norrira.ludochat.network.GatewayLoginOperate.LoadingState
import com.norrira.ludochat.network.GatewayLoginOperate.SuccessState
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 读取可选排名数量配置；房间有效时经网关请求房间通用设置（最多等待网关状态 10 秒，必要时先登录，
 * 客户端错误时补登录后重试），然后更新魅力属性是否显示与排名数量上限。
 */
internal suspend fun RankRootViewModel.fetchRankSettingsState(roomId: Long) {
    val countLimit = ParamConfigReader.readRankCountLimitOptions()
    val responseModel = if (roomId > 0) {
        // Created once and passed to both request attempts below, so the retry shares one policy
        // instance.
        val syncPremiseReq = FetchPolicy.RetryCountPolicy()
        // A null result means the ten-second wait ran out, which the null branch reports as a
        // timeout.
        val syncGatewayState = withTimeoutOrNull(10000.milliseconds) { gatewayCompleteState() }
        // Each branch yields either a finished error response or null, and null means "go ahead
        // with the request" through the Elvis block after the when.
        var responseData: ApiResponse<GeneralSettingDataModel> = when (syncGatewayState) {
            is SuccessState -> {
                // 成功后校验账号内网关登录模型，不存在才触发登录；登录失败直接返回错误，否则继续执行网络请求
                if (AccountManager.getGatewayLoginModel() == null) {
                    val syncLoginResp = GatewayLoginOperate.refreshGatewayLogin()
                    if (!syncLoginResp.isSuccess) {
                        ApiResponse<GeneralSettingDataModel>(syncLoginResp.code, syncLoginResp.message, null).apply {
                            apiError = syncLoginResp.apiError
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            is ErrorState -> {
                val failureResp = syncGatewayState.errorResponse
                // Non-cancellation gateway errors are copied into a response and returned without
                // any login or request.
                if (!failureResp.isCancellationException()) {
                    ApiResponse<GeneralSettingDataModel>(failureResp.code, failureResp.message, null).apply {
                        apiError = failureResp.apiError
                    }
                } else if (AccountManager.getGatewayLoginModel() == null) {
                    // 因取消而失败：没有登录模型时先登录，登录失败返回错误，否则继续执行网络请求
                    val syncLoginResp = GatewayLoginOperate.refreshGatewayLogin()
                    if (!syncLoginResp.isSuccess) {
                        ApiResponse<GeneralSettingDataModel>(syncLoginResp.code, syncLoginResp.message, null).apply {
                            apiError = syncLoginResp.apiError
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            is LoadingState,
            IdleState -> {
                // 网关状态未完成，直接返回
                ApiResponse.empty<GeneralSettingDataModel>()
            }

            null -> {
                // 等待网关状态超时
                ApiResponse.timeout<GeneralSettingDataModel>()
            }
        } ?: run {
            // 最多请求两次；返回客户端错误且还有下一次请求时，先执行登录再重试
            var timesCount = 0
            val delegatingErrorListener = DelegatingErrorListener(null)
            var loginResp = ApiResponse.empty<GeneralSettingDataModel>()
            // Example: the first attempt returns a client error, so timesCount becomes 1, login is
            // refreshed and the request runs again. If that also returns a client error,
            // timesCount becomes 2, no login runs, and that error is returned. The refresh result
            // is not checked.
            while (timesCount < 2) {
                loginResp = syncGatewaySyncRequest(
                    syncPremiseReq,
                    delegatingErrorListener,
                    false,
                    roomId,
                )
                if (!loginResp.isClientError()) break
                timesCount++
                if (timesCount != 2) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            loginResp
        }
        responseData
    } else null
    val settingsList = if (responseModel?.isSuccess == true) {
        // 按 type -> value 构建设置映射
        val settingsResponse = responseModel.data
        // If several entries share a type, toMap keeps the last value.
        settingsResponse?.infos?.map { it.type to it.value }?.toMap() ?: emptyMap()
    } else {
        emptyMap()
    }
    if (responseModel?.isSuccess == true) {
        // type=1：值为 1 时不显示魅力属性，缺省时显示
        val allShow = (settingsList[1]?:0) != 1
        attractionShowState.value = RankAttractionShowState(allShow, event = DataStateEvent.LOAD_FIRST)
    } else {
        // 请求失败时不显示
        attractionShowState.value = RankAttractionShowState(false, event = DataStateEvent.LOAD_FIRST)
    }
    // The options always come from the local config. maxCount falls back to 30 when type 2 is
    // absent or the request failed.
    rankSettingsState.value = RankCountLimitState(
        maxCount = settingsList[2] ?: 30,
        options = countLimit,
        event = DataStateEvent.LOAD_FIRST,
    )
}
