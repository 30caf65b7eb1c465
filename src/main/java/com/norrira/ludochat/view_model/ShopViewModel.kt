/*
 * Exposes shop operations for room themes and cars as Flow or LiveData for the UI. Each Flow
 * method only wraps a suspend task in a flow builder, so no request runs until a caller collects
 * the flow, and every new collection repeats the request. buyCar and getCarList instead start
 * their task at once in viewModelScope and return a fresh LiveData that the task fills, so that
 * work ends when the ViewModel is cleared. collectFlowOn is the helper callers use inside a
 * coroutine to run a flow's upstream on a background dispatcher and observe its values.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.model.CarInfoModel
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.UsedRoomThemeByShopIdReply
import config.AppConfig2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.norrira.ludochat.view_model.themeCommendAlarm as themeCommendAlarmFlow

/**
 * 商店列表
 */
class ShopViewModel : BaseViewModel() {

    /**
     * 获取皮肤主题列表
     * @param shopLvType Int 分类类型
     * @return Flow<ApiResponse<List<RoomThemeTotalModel>>> 结果
     */
    fun getRoomThemeList(shopLvType: Int): Flow<ApiResponse<List<RoomThemeTotalModel>>> = flow {
        // Runs only when the returned flow is collected, and again for each collection; shopLvType
        // is forwarded unchanged.
        GetRoomThemeListCollector(shopLvType).collect(this)
    }

    /**
     * 获取主题推荐
     * @param list List<RoomThemeTotalModel> 主题列表
     * @return Flow<RoomShopThemeModel> 推荐列表
     */
    fun getThemeRecommend(list: List<RoomThemeTotalModel>): Flow<RoomShopThemeModel> = flow {
        // Unlike the other flow methods, values come out as plain RoomShopThemeModel with no
        // ApiResponse wrapper, so callers cannot read an error code from them.
        emitAll(themeRecommendFlow(list))
    }

    /**
     * 获取赠送包包的房间主题列表
     * @param roomId Long 房间号
     * @return Flow<ApiResponse<List<RoomThemeTotalModel>>> 列表结果
     */
    fun getGivingRoomThemeList(roomId: Long): Flow<ApiResponse<List<RoomThemeTotalModel>>> = flow {
        collectGivingRoomThemeList(roomId)
    }

    /**
     * 购买主题
     * @param shopId Int ID
     * @param useDiscount Int 是否使用柜台券
     * @param useRoyalDiscount Int 是否使用贵族券
     * @param roomId Long 房间号
     * @param couponId Int? 优惠券ID
     * @return Flow<ApiResponse<BuyResultModel>> 结果
     */
    fun buyTheme(
        shopId: Int,
        useDiscount: Int,
        useRoyalDiscount: Int,
        roomId: Long,
        couponId: Int?
    ): Flow<ApiResponse<BuyResultModel>> = flow {
        // The discount flags are passed as Int, not Boolean, and a null couponId is forwarded as
        // null.
        emitAll(shopViewModelBuyThemeFlow(shopId, useDiscount, useRoyalDiscount, roomId, couponId))
    }

    /**
     * 购买座驾
     * @param shopId Int ID
     * @return LiveData<ApiResponse<BuyResultModel>> 结果
     */
    fun buyCar(shopId: Int): LiveData<ApiResponse<BuyResultModel>> = MutableLiveData<ApiResponse<BuyResultModel>>().also {
        // The launch happens when buyCar is called, before anything observes the returned
        // LiveData, so each call makes a new purchase request with its own LiveData.
        viewModelScope.launch {
            shopViewModelBuyCar(it, shopId)
        }
    }

    /**
     * 获取座驾列表
     * @return LiveData<ApiResponse<CarInfoModel>> 列表
     */
    fun getCarList(): LiveData<ApiResponse<CarInfoModel>> = MutableLiveData<ApiResponse<CarInfoModel>>().also {
        viewModelScope.launch {
            // Starts loading at once, and each call returns a separate LiveData with its own
            // request.
            loadCarList(it)
        }
    }

    /**
     * 设置主题
     * @param shopId Int 主题ID
     * @return Flow<ApiResponse<ShopResultModel>> 结果
     */
    fun useTheme(shopId: Int, specialHandler: ApiErrorListener): Flow<ApiResponse<ShopResultModel>> = flow {
        // The handler goes to the task before shopId, the reverse of the public parameter order.
        emitShopTheme(specialHandler, shopId)
    }

    /**
     * 设置座驾
     * @param shopId Int 座驾ID
     * @return Flow<ApiResponse<ShopResultModel>> 结果
     */
    fun useCar(shopId: Int): Flow<ApiResponse<ShopResultModel>> = flow {
        emit(useCarWithRetry(FetchPolicy.RetryCountPolicy(), DelegatingErrorListener(null), true, shopId))
    }

    /**
     * 切换包包对应的房间皮肤
     * @param shopId Int 皮肤ID
     * @return Flow<ApiResponse<UsedRoomThemeByShopIdReply>> 结果
     */
    fun setCardThemeId(shopId: Int): Flow<ApiResponse<UsedRoomThemeByShopIdReply>> = flow {
        ShopViewModelSetCardThemeIdBlock(shopId).emitCardThemeId(this)
    }

    /**
     * 主题提醒
     * @return Flow<Boolean> 是否提醒
     */
    fun themeCommendAlarm(): Flow<Boolean> = flow {
        emitAll(themeCommendAlarmFlow())
    }

    /**
     * 协程收集数据
     * @receiver Flow<T>?
     * @param flowContext CoroutineContext
     * @param catchAction (suspend FlowCollector<T>.(Throwable) -> Unit)?
     * @param observer Function2<T, Continuation<Unit>, Any>
     * @return Unit?
     */
    suspend fun <T> Flow<T>?.collectFlowOn(
        flowContext: CoroutineContext = Dispatchers.IO,
        catchAction: (suspend FlowCollector<T>.(Throwable) -> Unit)? = null,
        observer: suspend (value: T) -> Unit
    ) = this?.flowOn(flowContext)?.let { flow ->
        val caughtFlow = catchAction?.let { flow.catch(it) }
            ?: if (AppConfig2.isDebug) flow.catch { observeRoomThemeListError(it) } else flow
        // flowOn moves only the upstream to flowContext, and the observer runs in the caller's
        // context. collectLatest cancels an observer still running for an older value when a newer
        // one arrives, so only the last value is sure to be fully handled. A null receiver skips
        // collection and the call yields null.
        caughtFlow.collectLatest(observer)
    }
}
