/*
 * Loads a room's ranking list for one of four combinations of rank kind and period, chosen from
 * rankType and timeType. requestRank dispatches to one of four request methods. Each one fills the
 * room and login fields, sends the request through syncPremiseGateway, and maps the proto reply
 * into a RankResultModel wrapped in an ApiResponse. syncPremiseGateway first waits for the gateway
 * state, then makes sure an access token exists, then makes the call with at most one retry.
 * roomRankListFlow wraps this whole path in a flow for collectors.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.RankResultModel
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.proto.RankUserView
import com.norrira.proto.RevDiamondDaylistReq
import com.norrira.proto.RevDiamondDaylistResp
import com.norrira.proto.RevDiamondWeeklistReq
import com.norrira.proto.RevDiamondWeeklistResp
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import app.session.UserManager
import kotlin.time.Duration.Companion.milliseconds

class RoomRankListViewModel : BaseViewModel() {

    /**
     * 0 获取交热度排行 1 获取魅力值排行
     */
    var rankType: Int = 0

    /**
     * 1 周排行 0 日排行
     */
    var timeType: Int = 0


    suspend fun requestCharmRoomDayRank(): ApiResponse<RankResultModel> {
        val builder = RevDiamondDaylistReq.newBuilder()
        builder.roomid = getSavedValue()
        // When no login info is available, the user id and token stay unset and the request is
        // still sent.
        UserManager.getInstance().getLoginInfo()?.let {
            builder.setUserid(it.id.toLong())
            builder.setToken(it.token)
        }
        val req = builder.build()
        val response = syncPremiseGateway(req) { request -> RoomGatewayProtoRepository.getCharmRoomDayRank(request) }
        val resp: RevDiamondDaylistResp? = response.data
        // A null reply yields an empty mutable list, so the model never carries a null user list.
        val data: MutableList<RankUserView> = resp?.datausersList?.toMutableList() ?: ArrayList()
        // On a null reply the default RankResultModel is used, while code, message and apiError
        // are still copied from the gateway response below.
        val model = if (resp != null) {
            RankResultModel(resp.selfrecieved, resp.upttime,
                resp.sumamount, data
            )
        } else RankResultModel()
        val result = ApiResponse(response.code, response.message, model)
        // apiError is copied separately because the three-argument constructor does not take it,
        // and callers need it to tell error causes apart.
        result.apiError = response.apiError
        return result
    }

    suspend fun requestCharmRoomWeekRank(): ApiResponse<RankResultModel> {
        val builder = RevDiamondWeeklistReq.newBuilder()
        builder.roomid = getSavedValue()
        UserManager.getInstance().getLoginInfo()?.let {
            builder.setUserid(it.id.toLong())
            builder.setToken(it.token)
        }
        val req = builder.build()
        val response = syncPremiseGateway(req) { request -> RoomGatewayProtoRepository.getCharmRoomWeekRank(request) }
        val resp: RevDiamondWeeklistResp? = response.data
        val data: MutableList<RankUserView> = resp?.datausersList?.toMutableList() ?: ArrayList()
        val model = if (resp != null) {
            RankResultModel(
                resp.selfrecieved,
                resp.upttime,
                resp.sumamount,
                data
            )
        } else RankResultModel()
        val result = ApiResponse(response.code, response.message, model)
        result.apiError = response.apiError
        return result
    }

    suspend fun requestContributeRoomWeekRank(): ApiResponse<RankResultModel> {
        val builder = SingleBarWeeklistIn.newBuilder()
        builder.roomid = getSavedValue()
        UserManager.getInstance().getLoginInfo()?.let {
            builder.setUserid(it.id.toLong())
            builder.setToken(it.token)
        }
        val req = builder.build()
        val response = syncPremiseGateway(req) { request -> RoomGatewayProtoRepository.getContributeRoomWeekRank(request) }
        val resp: SingleBarWeeklistOut? = response.data
        val data: MutableList<RankUserView> = resp?.datausersList?.toMutableList() ?: ArrayList()
        val model = if (resp != null) {
            // The contribution lists put percontributionnum where the charm lists put
            // selfrecieved, so the model's first field holds the caller's own value for whichever
            // list was requested.
            RankResultModel(
                resp.percontributionnum,
                resp.upttime,
                resp.sumamount,
                data
            )
        } else RankResultModel()
        val result = ApiResponse(response.code, response.message, model)
        result.apiError = response.apiError
        return result

    }

    suspend fun requestContributeRoomDayRank(): ApiResponse<RankResultModel> {
        val builder = SingleBarDaylistIn.newBuilder()
        builder.roomid = getSavedValue()
        UserManager.getInstance().getLoginInfo()?.let {
            builder.setUserid(it.id.toLong())
            builder.setToken(it.token)
        }
        val req = builder.build()
        val response = syncPremiseGateway(req) { request -> RoomGatewayProtoRepository.getContributeRoomDayRank(request) }
        val resp: SingleBarDaylistOut? = response.data
        val data: MutableList<RankUserView> = resp?.datausersList?.toMutableList() ?: ArrayList()
        val model = if (resp != null) {
            RankResultModel(
                resp.percontributionnum,
                resp.upttime,
                resp.sumamount,
                data
            )
        } else RankResultModel()
        val result = ApiResponse(response.code, response.message, model)
        result.apiError = response.apiError
        return result
    }

    /**
     * The two flags pick one of four requests: for example, rankType 1 with timeType 0 goes to
     * requestCharmRoomDayRank, and rankType 0 with timeType 1 goes to
     * requestContributeRoomWeekRank.
     */
    suspend fun requestRank(): ApiResponse<RankResultModel> {
        if (rankType == 0 && timeType == 0) {
            return requestContributeRoomDayRank()
        }
        if (rankType == 0 && timeType == 1) {
            return requestContributeRoomWeekRank()
        }
        if (rankType == 1 && timeType == 0) {
            return requestCharmRoomDayRank()
        }
        if (rankType == 1 && timeType == 1) {
            return requestCharmRoomWeekRank()
        }
        // Any rankType or timeType outside 0 and 1 returns a loading response without sending a
        // request.
        return ApiResponse.empty()
    }

    fun roomRankListFlow(): Flow<ApiResponse<RankResultModel>> {
        // The flow is cold: each collection calls requestRank once and reads rankType and timeType
        // at that moment, so set them before collecting.
        return flow {
            emit(requestRank())
        }
    }

    private suspend fun <Req, Resp> syncPremiseGateway(
        req: Req,
        call: suspend (Req) -> ApiResponse<Resp>,
    ): ApiResponse<Resp> {
        // Waits at most 10000 ms for the gateway state; a timeout gives null, which is reported as
        // noLogin.
        val gatewayState = withTimeoutOrNull(10000L.milliseconds) { gatewayCompleteState() }
        when (gatewayState) {
            null -> return ApiResponse.timeout()
            is GatewayLoginOperate.LoadingState -> return ApiResponse.empty()
            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = gatewayState.errorResponse
                if (!errorResponse.isCancellationException()) {
                    val errorResult = ApiResponse<Resp>(errorResponse.code, errorResponse.message, null)
                    errorResult.apiError = errorResponse.apiError
                    return errorResult
                }
            }
            // The idle state, like the loading state, returns loading and skips the call entirely.
            GatewayLoginOperate.IdleState -> return ApiResponse.empty()
            is GatewayLoginOperate.SuccessState -> {}
        }
        // With no access token the gateway login is refreshed once; a failed refresh returns its
        // code, message and apiError with null data, and the call is not made.
        if (AccountManager.getGatewayLoginModel() == null ) {
            val login = GatewayLoginOperate.refreshGatewayLogin()
            if (!login.isSuccess()) {
                val loginError = ApiResponse<Resp>(login.code, login.message, null)
                loginError.apiError = login.apiError
                return loginError
            }
        }
        var response = call(req)
        var retryCount = 0
        // On a retryable failure, refresh the gateway login and try once more
        while (needsGatewayRetry(response)) {
            // Trace: the first retryable result sets retryCount to 1, refreshes the login and
            // calls again. A second retryable result sets it to 2, skips the refresh and breaks.
            // So call runs at most twice, and the last response is returned even if it is still
            // retryable.
            retryCount++
            if (retryCount != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (retryCount >= 2) {
                break
            }
            response = call(req)
        }
        return response
    }

}
