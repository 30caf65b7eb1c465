/*
 * Parcelable shop theme record that carries display URLs, pricing and discount-expiry timestamps,
 * activity details and its list of sub-theme entries. Its helpers turn integer flags into booleans
 * and look up sub-themes by id.
 */
package com.norrira.ludochat.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomShopThemeModel(
    var targetShopId: Int,
    val shopName: String,
    val labelId: Int,
    val labelName: String?,
    val labelUrl: String?,
    val isTopicSuit: Int,
    val topicSuitUrl: String,
    val picUrl: String,
    val gifUrl: String?,
    val videoUrl: String?,
    val activityName: String,
    val shopLvTypeExtend: Int = 0,
    val canBuy: Int = 0,
    val limitDays: Int = 0,
    /**
     * 商品游客折扣截止时间戳
     */
    var discountExpTimestamp: Long = 0L,
    /**
     * 商品皇室折扣截止时间戳
     */
    var royalDiscountExpTimestamp: Long = 0L,
    val isActivityShop: Boolean,
    val activeUrl: String?,
    val activityDesc: String?,
    val shopData: List<RoomThemeSubModel>,
    var promotionPrice: Int = 0,//优惠价格
    val getShopTime: Long = 0L,//获得商品时间
    val activeId:Int = 0,
) : Parcelable {
    /**
     * Only the value 1 means buyable; 0, 2 or any other value returns false.
     */
    fun isCanBuy(): Boolean {
        return canBuy == 1
    }

    /**
     * Unlike canBuy, any nonzero isTopicSuit counts as a suit.
     */
    fun isSuit() : Boolean{
        return isTopicSuit != 0
    }

    /**
     * True when any shopData entry's id equals targetThemeId; an empty shopData gives false.
     */
    fun isTargetTheme(targetThemeId: Int): Boolean {
        return shopData.firstOrNull { it.id == targetThemeId } != null
    }
}
