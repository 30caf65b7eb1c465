/*
 * Describes one backpack or shop item, including its price, count, expiry and prop kind, and works
 * out how much time it has left. The remaining time is fixed from the server values when the
 * object is built, then counted down with the device's monotonic clock on each read.
 */
package com.norrira.ludochat.model

import android.os.SystemClock

data class BackpackShopModel(var shopId: Int = 0,
                             var shopName: String = "",
                             var arbicName: String = "",
                             var shopPrice: Long = 0,//道具金额
                             var shopUrl: String = "",//道具链接
                             var shopNum: Int = 0,//道具数量
                             var expirationTimeStamp: Long = 0,//到期时间时间戳
                             var expirationTime: String = "",//到期时间
                             var shopType: Int = 0,
                             var isCombo: Boolean = false,
                             var propType: Int = 1,
                             var createTime: String = "",
                             var serverTime: Long,
                             var previewSfxUrl: String = "",
                             var enDesc: String = "",
                             var arDesc: String = "",
                             var fGiftType: Int = 0,
                             var fEffectsType: Int = 0,
                             var roomPropType: Int = PROP_TYPE_PK) : IGiftReport {



    /**
     * Monotonic clock reading taken when the object is built; copy() builds a new object and so
     * takes a new reading.
     */
    var elapsedRealtime = SystemClock.elapsedRealtime()

    private val leftTime : Long
    get() = expirationTimeStamp - (serverTime)

    /**
     * Example: expirationTimeStamp 10000 and serverTime 4000 give leftTime 6000; 1500 ms later
     * this returns 4500. It goes negative after expiry.
     */
    val realLeftTime : Long
    get() = leftTime - (SystemClock.elapsedRealtime() - elapsedRealtime)

    val isActivityPinningCard get() =  roomPropType == PROP_TYPE_ACTIVITYPINNING

    val isDataCard get() = roomPropType == PROP_TYPE_DATACARD

    /**
     * Checks propType, not roomPropType, so with both defaults of 1 an item is both a coin gift
     * and a PK card.
     */
    val isCoinGift : Boolean
        get() = propType == PROP_TYPE_PK

    val isPkCard
        get() = roomPropType == PROP_TYPE_PK


    /**
     * These are the values for roomPropType; PROP_TYPE_PK is also what isCoinGift tests on
     * propType.
     */
    companion object {
        const val PROP_TYPE_PK = 1 //1:pk卡
        const val PROP_TYPE_DATACARD = 2 // 2:数据卡
        const val PROP_TYPE_ACTIVITYPINNING = 3
    }
}
