/*
 * Exposes the room hall's gateway requests to the UI layer. Most methods build a fresh
 * MutableLiveData, launch a coroutine in viewModelScope, run one gateway call through the
 * BaseViewModel helpers, and post the response. The fast-enter path does more. It waits up to ten
 * seconds for the gateway state and maps every non-success state to an error response. It then
 * makes sure gateway login info exists, calls the sync helper, and allows one extra attempt after
 * refreshing the login. unFollowRoomFlow returns a cold Flow instead, and requestRoomNotInterested
 * discards its result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import androidx.lifecycle.LiveData
import com.norrira.ludochat.network.needsGatewayRetry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.api.RoomHallApiService
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.RedPointModel
import com.norrira.ludochat.model.RoomHallRedPointDialogModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomRandomModel
import com.norrira.ludochat.network.ApiResult
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomHallReply
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class RoomHallViewModel : BaseViewModel() {

    /**
     * Each call makes its own LiveData, which gets the page of rooms with the label, or the error.
     */
    fun getRoomsByLabel(
        pageIndex: Int,
        labelId: Int,
    ): MutableLiveData<ApiResult<ApiResponse<List<RoomInfoModel>>>> {
        val liveData = MutableLiveData<ApiResult<ApiResponse<List<RoomInfoModel>>>>()
        launchRequest(
            { liveData.postValue(ApiResult(data = it)) },
            { liveData.postValue(ApiResult(false, apiError = it)) },
            { Api.createApi(RoomHallApiService()).getBarHomeExploreByLabel(pageIndex, labelId = labelId) }
        )
        return liveData
    }

    /**
     * Observer-facing wrapper around requestFastEnterRoomInfo. Each call returns its own LiveData,
     * so callers must observe the returned instance, and autoHandError is passed through
     * unchanged.
     */
    fun getFastEnterRoomInfo(
        fastEnterRoomType: Int,
        autoHandError: Boolean = true
    ): MutableLiveData<ApiResponse<RoomLoginModel>> {
        val liveData = MutableLiveData<ApiResponse<RoomLoginModel>>()
        viewModelScope.launch {
            val response = requestFastEnterRoomInfo(fastEnterRoomType, autoHandError)
            // If the ViewModel is cleared before the request finishes, viewModelScope cancels the
            // coroutine and nothing is posted.
            liveData.postValue(response)
        }
        return liveData
    }

    /**
     * Returns an ApiResponse in every case instead of throwing. Timeouts, unsettled gateway
     * states, login failures and request failures each map to an error response.
     */
    suspend fun requestFastEnterRoomInfo(
        fastEnterRoomType: Int,
        autoHandError: Boolean = true,
    ): ApiResponse<RoomLoginModel> {
        // Created once and shared by the first attempt and the retry, so both run with the same
        // options and handler.
        val retryOptions = FetchPolicy.RetryCountPolicy()
        val errorHandler = DelegatingErrorListener(null)

        // Yields null when no state arrives within 10,000 ms. For example, a gateway still
        // starting after 10 s leads to the null branch and timeoutError.
        val gwInitResult = withTimeoutOrNull(10_000L.milliseconds) {
            gatewayCompleteState()
        }
        when (gwInitResult) {
            is GatewayLoginOperate.LoadingState -> {
                return ApiResponse.unknown()
            }

            GatewayLoginOperate.IdleState -> {
                return ApiResponse.unknown()
            }

            is GatewayLoginOperate.ErrorState -> {
                // A cancellation error is not returned here. It falls through the when, and the
                // request continues as in the success case.
                if (!gwInitResult.errorResponse.isCancellationException()) {
                    // Copies code, message and apiError so the caller sees the gateway's own
                    // failure rather than a generic default error.
                    return ApiResponse<RoomLoginModel>(
                        code = gwInitResult.errorResponse.code,
                        message = gwInitResult.errorResponse.message,
                        data = null
                    ).apply { apiError = gwInitResult.errorResponse.apiError }
                }
            }

            // the gateway did not settle in time
            null -> {
                return ApiResponse.timeout()
            }

            is GatewayLoginOperate.SuccessState -> {
                // ignored
            }
        }

        // check gw login
        if (AccountManager.getGatewayLoginModel() == null) {
            // Login is refreshed only when no login info is stored. A failed refresh ends the
            // request with that refresh's code, message and apiError.
            val result = GatewayLoginOperate.refreshGatewayLogin()
            if (!result.isSuccess()) {
                return ApiResponse<RoomLoginModel>(
                    code = result.code,
                    message = result.message,
                    data = null
                ).apply { apiError = result.apiError }
            }
        }

        var res = syncPremiseGateway(
            retryOptions,
            errorHandler,
            autoHandError
        ) {
            RoomGatewayProtoRepository.getFastEnterRoomInfo(fastEnterRoomType)
        }
        // Bounds the loop below. With the limit of 1, the body runs at most once, so there are at
        // most two gateway calls.
        var extraRetryCount = 0

        // one more try after refreshing the gateway login
        while (needsGatewayRetry(res) && extraRetryCount < 1) {
            // The refresh result is not checked here, unlike the one above; the second attempt
            // runs whatever the refresh returns.
            extraRetryCount++
            GatewayLoginOperate.refreshGatewayLogin()
            res = syncPremiseGateway(
                retryOptions,
                errorHandler,
                autoHandError
            ) {
                RoomGatewayProtoRepository.getFastEnterRoomInfo(fastEnterRoomType)
            }
        }
        // Returns the last attempt's response, whether it succeeded or failed.
        return res
    }

    fun getRecommendRoomList(): LiveData<ApiResponse<List<RoomInfoModel>>> {
        val liveData = MutableLiveData<ApiResponse<List<RoomInfoModel>>>()
        viewModelScope.launch {
            // Passes defaultRetryOptions a predicate that always returns false; several requests
            // below do the same.
            val response: ApiResponse<List<RoomInfoModel>> = premiseCall {
                RoomGatewayProtoRepository.getRecommendRoomListInfo()
            }
            liveData.postValue(response)
        }
        return liveData
    }

    fun getUserRedPoint(): LiveData<ApiResponse<RedPointModel>> {
        val liveData = MutableLiveData<ApiResponse<RedPointModel>>()
        viewModelScope.launch {
            // Uses the helper's default options, unlike most siblings, which pass the always-false
            // predicate.
            val response: ApiResponse<RedPointModel> = premiseCall {
                RoomGatewayProtoRepository.getHallRedPointByUser()
            }
            liveData.postValue(response)
        }
        return liveData
    }

    /**
     * follow room batch operation
     */
    fun getFollowAll(barIds: String): LiveData<ApiResponse<Int>> {
        val liveData = MutableLiveData<ApiResponse<Int>>()
        viewModelScope.launch {
            // barIds is forwarded as one string, unsplit, and default retry options apply.
            val response: ApiResponse<Int> = premiseCall {
                RoomGatewayProtoRepository.getFollowAll(barIds)
            }
            liveData.postValue(response)
        }
        return liveData
    }

    /**
     * Get the content of the old user regression window pop-up
     */
    fun getOldRegressDialogContent(sessionId: String): LiveData<ApiResponse<RoomHallRedPointDialogModel?>> {
        val liveData = MutableLiveData<ApiResponse<RoomHallRedPointDialogModel?>>()
        viewModelScope.launch {
            val response: ApiResponse<RoomHallRedPointDialogModel?> = premiseCall {
                RoomGatewayProtoRepository.hallRoomRedPointDialogByUser(sessionId)
            }
            liveData.postValue(response)
        }
        return liveData
    }

    /**
     * Collect old users to return to the reward
     */
    fun collectOldRegressReward(sessionId: String): LiveData<ApiResponse<RoomHallReply?>> {
        val liveData = MutableLiveData<ApiResponse<RoomHallReply?>>()
        viewModelScope.launch {
            // Goes through asyncPremiseGateway rather than the Encrypted variant used by the
            // dialog-content request for the same sessionId.
            val response: ApiResponse<RoomHallReply?> = premiseCall {
                RoomGatewayProtoRepository.setHallRoomRedPointPropByUser(sessionId)
            }
            liveData.postValue(response)
        }
        return liveData
    }

    /**
     * Enter random room
     */
    fun enterRandomRoom(): LiveData<ApiResponse<RoomRandomModel?>> {
        val liveData = MutableLiveData<ApiResponse<RoomRandomModel?>>()
        viewModelScope.launch {
            val response: ApiResponse<RoomRandomModel?> = premiseCall {
                RoomGatewayProtoRepository.enterRandomRoom()
            }
            liveData.postValue(response)
        }
        return liveData
    }

    /**
     * Follow Room
     */
    fun followRoom(item: RoomInfoModel, type: Int): LiveData<ApiResponse<Int>> {
        val liveData = MutableLiveData<ApiResponse<Int>>()
        viewModelScope.launch {
            val response: ApiResponse<Int> = premiseCall {
                // Only the room id (barid) is sent; the rest of the model is not read.
                RoomGatewayProtoRepository.followRoom(item.barid.toLongOrZero(), type)
            }
            liveData.postValue(response)
        }
        return liveData
    }

    /**
     * Cancel attention to the room
     */
    fun unFollowRoomFlow(roomId: Long): Flow<ApiResponse<Int>> = flow {
        // Cold flow: the request runs once per collection, in the collector's scope rather than
        // viewModelScope, and it calls followRoom with type 1.
        val responses: ApiResponse<Int> = premiseCall {
            RoomGatewayProtoRepository.followRoom(roomId, 1)
        }
        emit(responses)
    }

    /**
     * Recommend push uninterested
     */
    fun requestRoomNotInterested(
        roomId: Long,
        pageSource: Int,
    ) {
        // Non-positive ids are dropped without a request; for example, roomId 0 returns
        // immediately.
        if (roomId <= 0) {
            return
        }
        viewModelScope.launch {
            // The response is discarded.
            premiseCall<Boolean> {
                RoomGatewayProtoRepository.setRoomIndifferentState(roomId, pageSource)
            }
        }
    }
}
