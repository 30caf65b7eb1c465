/*
 * Backs the entrance-animation shop page. requestData loads the list, records the in-use id, drops
 * new-obtained marks that ShopNewObtainHelper reports, and flattens the models into UI items with
 * dividers. usedEnterAnim and buyEnterAnim wrap the gateway calls as cold flows. The opening shop
 * id, the new-obtained ids and the used and selected ids are shared state that the scroll-target
 * getter and the isSelect and isUsing extensions read.
 */
package com.norrira.ludochat.view_model

import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomNewObtainType
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.model.EnterAnimModel
import com.norrira.ludochat.model.EnterAnimUiItem
import com.norrira.ludochat.utils.ShopNewObtainHelper
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import com.norrira.proto.UsedINRoomSpecialByUserIdReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class EnterAnimShopViewModel : BaseViewModel() {


    private val tag = "EnterAnimShopViewModel"

    val enterAnimModels = MutableStateFlow<List<EnterAnimModel>>(emptyList())

    var newObtainIds : MutableList<Int>? =null

    /**
     * The shop id the page was opened with (0 or less: none). The first load scrolls to it, or
     * without one to the first newly obtained id.
     */
    private var scrollTargetShopId = 0

    fun setShopId(shopId: Int) {
        scrollTargetShopId = shopId
    }

    /**
     * Example: with no opening id and newObtainIds [7, 9] this returns 7; with neither it returns
     * 0.
     */
    fun getScrollTargetShopId(): Int =
        if (scrollTargetShopId > 0) scrollTargetShopId else newObtainIds?.firstOrNull() ?: 0

    /**
     * Clears the opening shop id once the list has been shown at it.
     */
    fun consumeScrollTarget(shopId: Int) {
        // Clears only on a matching id, so showing the list at some other id keeps the opening
        // target.
        if (scrollTargetShopId == shopId) scrollTargetShopId = 0
    }




    /**
     * Setting the in-use id also moves the selection to it, so each successful load resets the
     * selection to the animation in use.
     */
    var usedShopId = 0
        set(value) {
            field=value
            selectedShopId = field
        }

    var selectedShopId = 0
    /**
     * 当前选中的Tab标签
     */
    var selectedTab = 0
        set(value) {
            field = value
        }


    /**
     * The request runs each time the returned flow is collected, not when this is called.
     */
    fun usedEnterAnim(shopId: Int): Flow<ApiResponse<UsedINRoomSpecialByUserIdReply>> = flow {
        emit(usedEnterAnimBlock(shopId))
    }

    private suspend fun usedEnterAnimBlock(shopId: Int): ApiResponse<UsedINRoomSpecialByUserIdReply> =
        syncPremiseGateway { RoomGatewayProtoRepository.usedINRoomSpecialByUserId(shopId) }

    fun buyEnterAnim(
        shopId: Int,
        useBirthdayDiscount: Int,
        useRoyalDiscount: Int,
        couponId: Int?
    ): Flow<ApiResponse<BuyINRoomSpecialByUserIdReply>> = flow {
        BuyEnterAnimCollector(
            shopId,
            useBirthdayDiscount,
            useRoyalDiscount,
            couponId
        ).collect(this)
    }

    suspend fun requestData(): ApiResponse<List<EnterAnimUiItem>> {
        val response =
            RoomGatewayProtoRepository.getEnterAnimList()
        if (response.isHealthy) {
            // Falls back to 0 when the reply carries no additional data.
            usedShopId = response.data?.additionalData ?: 0

            val compareAndRemoveData = ShopNewObtainHelper.compareAndRemoveMark(
                RoomNewObtainType.SHOP_ENTER_ANIM, newObtainIds, response.data?.data
            )
            if (compareAndRemoveData.isNotEmpty()) {
                // Ids the helper returns are dropped here, so the isNewObtain flag set below is
                // false for them.
                newObtainIds?.removeAll(compareAndRemoveData)
            }

        }
        val code = response.code
        val message = response.message
        val list = mutableListOf<EnterAnimUiItem>()
        val enterAnims = response.data?.data ?: mutableListOf()
        // Published even on a failed response, where the missing data makes this an empty list.
        enterAnimModels.value=enterAnims
        if (enterAnims.isNotEmpty()) {
            for (i in 0..enterAnims.lastIndex) {
                val item = enterAnims[i]
                if (item.isUsing()) {
                    // The in-use item's config is handed to AccountManager on every load.
                    AccountManager.setShopConfigFromEnterAnim(item)
                    LogTools.logError(tag) { "updateSelfEnterByAnimModel:${item}" }
                }
                // False when newObtainIds is null or empty.
                item.isNewObtain =
                    newObtainIds?.let { it.isNotEmpty() && it.contains(item.shopId) } ?: false
                list.add(
                    item
                )

                // Example: five items at indices 0 to 4 get dividers after indices 1, 3 and 4,
                // giving a, b, D, c, d, D, e, D.
                if (i % 2 == 1 || i == enterAnims.lastIndex) { //奇数项和最后一项后添加一个分割线
                    list.add(
                        EnterAnimUiItem.obtainDivider()
                    )
                }

            }
        }
        // Code and message come from the gateway reply unchanged, and apiError is copied onto the
        // new response below.
        val result = ApiResponse<List<EnterAnimUiItem>>(
            code,
            message,
            list
        )
        result.apiError = response.apiError
        return result
    }

    /**
     * 判断进场动画是否被选中
     */
    fun EnterAnimModel.isSelect(): Boolean {
        // A negative id on either side never counts as selected, even if both ids are equal.
        return selectedShopId >= 0 && shopId >= 0 && shopId == selectedShopId;
    }

    /**
     * 判断进场动画是否使用中
     */
    fun EnterAnimModel.isUsing(): Boolean {
        return usedShopId >= 0 && shopId >= 0 && shopId == usedShopId;
    }

}
