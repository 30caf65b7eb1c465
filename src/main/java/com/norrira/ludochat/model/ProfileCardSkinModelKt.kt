package com.norrira.ludochat.model

import androidx.annotation.Keep
import com.norrira.ludochat.ext_fun.isTrue

/**
 * One profile card skin of the shop list, as the gateway sends it. The flags canBuy and isObtain
 * are 0/1; isUsing, isClickSelected and isNewObtain are the page's own state of the item.
 */
@Keep
data class ProfileCardSkinModel(
    val shopId: Int = 0,
    val shopName: String = "",
    val shopType: Int = 0,
    val shopTypeExtend: Int = 0,
    val shopTabLabel: String = "",
    val picUrl: String = "",
    val gifUrl: String = "",
    val price: Int = 0,
    val promotionPrice: Int = 0,
    val limitDays: Int = 0,
    val canBuy: Int = 0,
    val isObtain: Int = 0,
    val discountExpTimestamp: Long = 0,
    val royalDiscountExpTimestamp: Long = 0,
    val activityCouponCanBeUsed: Boolean = false,
    /** How an activity skin (shopType 1) is obtained, with the activity's entry url or id. */
    val description: String? = null,
    val activeUrl: String? = null,
    val activeId: Int = 0,
    /** The animated preview of the skin in the shop's card preview. */
    val gifUrlPre: String = "",
) {
    var isUsing: Boolean = false
    var isClickSelected: Boolean = false
    var isNewObtain: Boolean = false
}

fun ProfileCardSkinModel.mapToIShopModel(): IShopModel {
    val goShopModel = this
    val item = object : IShopModel {
        override val shopId: Int
            get() = goShopModel.shopId
        // Ownership comes from isObtain (0/1 obtained flag) through intToBoolean.
        override val ownerShip: Boolean
            get() = goShopModel.isObtain.isTrue()
    }
    return item
}
