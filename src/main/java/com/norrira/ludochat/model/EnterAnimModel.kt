/*
 * Describes a shop item for an entry animation and exposes it as an IShopModel, deriving id,
 * ownership and duration from shopData and the status fields. The display URLs choose between
 * normal and AR assets, and the mirroring check takes priority over the AR check.
 */
package com.norrira.ludochat.model

import app.util2.LocaleUtils

class EnterAnimModel(
    var shopName: String = "",
    var picUrl: String = "",
    var gifUrl: String = "",
    var shopTypeExtend: Int = 0,
    var quality: Int = QUALITY_NORMAL,
    var labelUrl: String? = null,
    var activityCopywriting: String = "",
    var activeUrl: String? = null,
    var birthdDayDiscountExpTimestamp:Long = 0,
    var royalDiscountExpTimestamp: Long = 0,
    var shopStatusType : Int = 0,
    val shopLvType : Int = 0,
    val activeId : Int = 0,
    val activityCouponCanBeUsed:Boolean = false,
    var isMirror: Int = 1,
    var arGIFUrl: String? = null,
    var arPicUrl: String? = null,
    var shopData :List<EnterAnimShopData> = emptyList()
): EnterAnimUiItem(0), IShopModel {
    var isNewObtain: Boolean = false

    companion object {
        const val QUALITY_NORMAL = 0
        const val QUALITY_RARE = 1
        const val QUALITY_EPIC = 2
        const val QUALITY_ROYAL = 3
    }

    override fun toString(): String {
        return "EnterAnimModel(shopData=$shopIds, shopName='$shopName', picUrl='$picUrl', gifUrl='$gifUrl', shopTypeExtend=$shopTypeExtend, quality=$quality, labelUrl=$labelUrl, shopStatusType=$shopStatusType, shopLvType=$shopLvType, isMirror=$isMirror)"
    }

    /**
     * Empty shopData gives 0, and otherwise the first entry's id stands for the item.
     */
    override val shopId: Int
        get() = shopData.firstOrNull()?.id ?: 0

    /**
     * Status 1 or 2 counts as owned, and every other value, including the default 0, does not.
     */
    override val ownerShip: Boolean
        get() = shopStatusType == 1 || shopStatusType == 2

    override val shopIds: List<Int>
        get() = shopData.map { it.id }

    fun containsShopId(id: Int): Boolean {
        // Ids of 0 or less never match, even if an entry carries such an id.
        return id > 0 && shopData.any { it.id == id }
    }

    val needMirrorRotation: Boolean
        get() = isMirror == 1

    /**
     * With isMirror at its default of 1, the AR URL is never used, and a null arGIFUrl yields an
     * empty string.
     */
    val displayGifUrl: String
        get() = when {
            needMirrorRotation -> gifUrl
            LocaleUtils.isArabic() -> arGIFUrl.orEmpty()
            else -> gifUrl
        }

    val displayPicUrl: String
        get() = when {
            needMirrorRotation -> picUrl
            LocaleUtils.isArabic() -> arPicUrl.orEmpty()
            else -> picUrl
        }

    val ownedTimeLong: Int
        get() = shopData.firstOrNull()?.timeLong ?: 0
}
