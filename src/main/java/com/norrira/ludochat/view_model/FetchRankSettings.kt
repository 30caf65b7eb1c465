/*
 * Fetches a room's general settings through the gateway and publishes them into two states of
 * RankRootViewModel. runFetchRankSettings first waits up to ten seconds for the gateway login to
 * settle. The login outcome then decides whether to skip the call, return an error, or request the
 * settings with one gateway reset between two tries. The settings list becomes a type-to-value
 * map: type 1 drives the attraction switch and type 2 the rank count limit. Both states are always
 * written with LOAD_FIRST, even after failure, timeout or an invalid room.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.DataStateEvent
import com.norrira.ludochat.model.GeneralSettingDataModel
import com.norrira.ludochat.model.RankAttractionShowState
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend fun runFetchRankSettings(roomId: Long, viewModel: RankRootViewModel) {
    // This is read before any network work, so the count-limit state carries it on every path,
    // including an invalid room.
    val paramconfig = ParamConfigReader.readRankCountLimitOptions()
    // A room id of zero or below makes no request. The response stays null, so the attraction
    // shows closed and the limit falls back to 30.
    val response: ApiResponse<GeneralSettingDataModel>? = if (roomId <= 0L) {
        null
    } else {
        val gatewayOptions = FetchPolicy.RetryCountPolicy()
        // A null result means the login state did not settle within 10 seconds, and it maps to the
        // timeout branch below.
        val gatewayComplete = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        // Authenticated or cancelled logins yield ApiResponse.success() without calling RoomApi,
        // so the map is built from whatever data that success carries.
        when (gatewayComplete) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.success<GeneralSettingDataModel>()

            is GatewayLoginOperate.SuccessState -> run {
                // With no current account, the gateway is reset to idle first. A failed reset is
                // copied, apiError included, into the settings response type and returned without
                // any request.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val resetResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!resetResponse.isSuccess) {
                        val errorResponse = ApiResponse<GeneralSettingDataModel>(resetResponse.code, resetResponse.message, null)
                        errorResponse.apiError = resetResponse.apiError
                        return@run errorResponse
                    }
                }
                val requestTracker = DelegatingErrorListener(null)
                val settingsRequest: suspend () -> ApiResponse<GeneralSettingDataModel> = {
                    syncPremiseGateway(gatewayOptions, requestTracker, false) {
                        RoomGatewayProtoRepository.getRoomGeneralSettings(0, roomId)
                    }
                }
                var gatewayAttempt = 0
                var gatewayResponse: ApiResponse<GeneralSettingDataModel>
                // 最多请求两次，两次之间重新登录一次网关
                do {
                    gatewayResponse = settingsRequest()
                    if (!needsGatewayRetry(gatewayResponse)) break
                    // The first retryable failure raises the counter to 1 and resets the gateway.
                    // A second raises it to 2, skips the reset and ends the loop, returning that
                    // failed response.
                    if (++gatewayAttempt != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                } while (gatewayAttempt < 2)
                gatewayResponse
            }

            is GatewayLoginOperate.ErrorState -> run {
                // Only a cancelled login goes on to the account check and request. Any other login
                // failure is returned as the settings error.
                if (!gatewayComplete.errorResponse.isCancellationException()) {
                    val failedResponse = gatewayComplete.errorResponse
                    val errorResponse = ApiResponse<GeneralSettingDataModel>(failedResponse.code, failedResponse.message, null)
                    errorResponse.apiError = failedResponse.apiError
                    return@run errorResponse
                }
                if (AccountManager.getGatewayLoginModel() == null) {
                    val resetResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!resetResponse.isSuccess) {
                        val errorResponse = ApiResponse<GeneralSettingDataModel>(resetResponse.code, resetResponse.message, null)
                        errorResponse.apiError = resetResponse.apiError
                        return@run errorResponse
                    }
                }
                val requestTracker = DelegatingErrorListener(null)
                val settingsRequest: suspend () -> ApiResponse<GeneralSettingDataModel> = {
                    syncPremiseGateway(gatewayOptions, requestTracker, false) {
                        RoomGatewayProtoRepository.getRoomGeneralSettings(0, roomId)
                    }
                }
                var gatewayAttempt = 0
                var gatewayResponse: ApiResponse<GeneralSettingDataModel>
                // 最多请求两次，两次之间重新登录一次网关
                do {
                    gatewayResponse = settingsRequest()
                    if (!needsGatewayRetry(gatewayResponse)) break
                    if (++gatewayAttempt != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                } while (gatewayAttempt < 2)
                gatewayResponse
            }

            null -> ApiResponse.timeout<GeneralSettingDataModel>()
        }
    }
    // Data is taken only from a successful response, so any failure leaves the map empty.
    val payload = response?.takeIf { it.isSuccess }?.data
    // If several entries share a type, the last one wins.
    val settingsMap = payload?.infos.orEmpty().associate { it.type to it.value }
    // A type 1 value of 1 closes the attraction. Any other value, or no entry, opens it; for
    // example, value 0 gives isOpen true.
    viewModel.attractionShowState.value = if (response?.isSuccess == true) {
        RankAttractionShowState(
            show = (settingsMap[1] ?: 0) != 1,
            eventType = DataStateEvent.LOAD_FIRST
        )
    } else {
        RankAttractionShowState(
            show = false,
            eventType = DataStateEvent.LOAD_FIRST
        )
    }
    // The count limit comes from type 2, so a value of 50 gives 50. Without a type 2 entry the
    // limit is 30.
    viewModel.rankSettingsState.value = RankCountLimitState(
        currentValue = settingsMap[2] ?: 30,
        options = paramconfig,
        eventType = DataStateEvent.LOAD_FIRST
    )
}
