/*
 * Describes one purchasable room lock option: its shop identity, picture, normal and promotion
 * prices, duration and a subclass code.
 */
package com.norrira.ludochat.model

data class RoomLockListModel(
    val shopId: Int,
    val shopName: String,
    val picUrl: String,
    val price: Int,
    val promotionPrice: Int,
    val renew: Int,
    val timeLong: Int,
    val shopSubClass: Int,) {


    /**
     * The values shopSubClass is compared against to tell the length of the option.
     */
    companion object {
        // 类型：1 ,7天 2 ,1个月 3, 3月 4, 一年
        const val SUBCLASS_7_DAYS = 1
        const val SUBCLASS_1_MONTH = 2
        const val SUBCLASS_3_MONTH = 3
        const val SUBCLASS_12_MONTH = 4
    }

}
