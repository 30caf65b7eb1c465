/*
 * Exposes room and shop gateway requests to the UI in three styles. Shop and profile-card calls
 * return flows built by flowOfPremiseGateway whose items are typed as Result. Room list calls
 * start work through launchRequest and report into a LiveData. Unjoin and pin calls return plain
 * cold flows. No state is kept between calls, and each list method makes a new LiveData, so a
 * caller must observe the instance returned by that call.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.throwException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.flowOfPremiseGateway
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.model.ProfileCardBaseModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.ShopLabelModel
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiResult
import com.norrira.proto.RoomComDefReply

import kotlin.Result

import com.norrira.ludochat.ext_fun.toInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RoomGatewayVM : BaseViewModel() {

  fun getShopLabelConfigList(shopType: Int): Flow<Result<ApiResponse<List<ShopLabelModel>?>>> = flowOfPremiseGateway {
    RoomGatewayProtoRepository.getShopLabelConfigList(shopType).nullableData()
  }

  fun getProfileCardList(shopPageTypePast: Boolean): Flow<Result<ProfileCardBaseModel?>> = flowOfPremiseGateway {
    loadProfileCardList(shopPageTypePast)
  }

  fun useProfileCardSkin(shopId: Int): Flow<Result<ApiResponse<ShopResultModel>>> = flowOfPremiseGateway {
    RoomGatewayProtoRepository.useProfileCardSkin(shopId)
  }

  /**
   * All four arguments go to the repository unchanged, and a null couponId is passed on as null.
   */
  fun buyProfileCardSkin(
    shopId: Int,
    useDiscount: Int,
    useRoyalDiscount: Int,
    couponId: Int?,
  ): Flow<Result<ApiResponse<BuyResultModel>>> = flowOfPremiseGateway {
    RoomGatewayProtoRepository.buyProfileCardSkin(shopId, useDiscount, useRoyalDiscount, couponId)
  }

  fun getBarHomeExploreByCountry(
    pageIndex: Int,
    countryId: Int,
    pullToRefresh: Boolean
  ): MutableLiveData<ApiResult<ApiResponse<List<RoomInfoModel>>>> {
    // postValue lets the callbacks set this from any thread. A later post can replace an earlier
    // one before observers see it.
    val resultLiveData = MutableLiveData<ApiResult<ApiResponse<List<RoomInfoModel>>>>()
    // launchRequest takes its lambdas by position: the success handler first, then the error
    // handler, then the request block.
    launchRequest({
      resultLiveData.postValue(
        ApiResult(data = it)
      )
    }, {
      resultLiveData.postValue(
        ApiResult(false, apiError = it)
      )

    }, {
      // The repository takes countryId, pageIndex, which is not this method's order. Both are
      // Int, so swapping them would still compile.
      RoomGatewayProtoRepository.getBarHomeExploreByCountry(countryId, pageIndex)
    })

    return resultLiveData
  }

  fun getJoinedRoomList(
    pageIndex: Int,
    pullToRefresh: Boolean
  ): LiveData<ApiResult<ApiResponse<List<RoomInfoModel>>>> {
    val liveData = MutableLiveData<ApiResult<ApiResponse<List<RoomInfoModel>>>>()

    launchRequest(
      { liveData.postValue(ApiResult(data = it)) },
      { liveData.postValue(ApiResult(false, apiError = it)) },
      { RoomGatewayProtoRepository.getJoinedRoomListInfo(pageIndex) }
    )
    return liveData
  }

  fun getFollowedRoomList(
    pageIndex: Int,
    pullToRefresh: Boolean
  ): LiveData<ApiResult<List<RoomInfoModel>>> {
    // Unlike getJoinedRoomList, this LiveData holds the bare list and not the ApiResponse.
    val liveData = MutableLiveData<ApiResult<List<RoomInfoModel>>>()
    launchRequest(
      { liveData.postValue(ApiResult(data = it)) },
      { liveData.postValue(ApiResult(false, apiError = it)) },
      { RoomGatewayProtoRepository.getFollowedRoomListInfo(pageIndex).throwException().data.orEmpty() }
    )
    return liveData
  }

  /**
   * This is a cold flow without a Result wrapper, unlike the flowOfPremiseGateway methods. The request runs
   * on every collect, and a failure reaches the collector as an exception.
   */
  fun unJoinAndUnFollow(roomId: Long): Flow<ApiResponse<String>> = flow {
    emit(RoomGatewayProtoRepository.unJoinBar(roomId, 1))
  }


  /**
   * Has the same cold, unwrapped shape as unJoinAndUnFollow. The Boolean is turned into an Int by
   * the toInt extension, and nothing runs until the flow is collected.
   */
  fun setRoomPinOnTopFlow(roomId: Long, positive: Boolean): Flow<ApiResponse<RoomComDefReply>> = flow {
    emit(RoomGatewayProtoRepository.setTopRoomOnJoined(roomId, positive.toInt()))
  }

}
