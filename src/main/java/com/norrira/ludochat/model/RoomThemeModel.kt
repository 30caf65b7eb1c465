/*
 * Describes one theme shop item with shop, label, media and price fields; the trailing numeric
 * fields default to zero.
 */
package com.norrira.ludochat.model

data class RoomThemeModel(
    val shopId:Int,
    val shopName:String,
    val labelId:Int,
    val labelName:String?,
    val labelUrl:String?,
    val isTopicSuit:Int,
    val topicSuitUrl:String,
    val picUrl:String,
    val gifUrl:String?,
    val videoUrl:String?,
    val activityName:String,
    val shopLvTypeExtend:Int= 0,
    val canBuy:Int= 0,
    val limitDays: Int = 0,
    val price:Int = 0,
    var promotionPrice:Int = 0,
    var discountExpTimestamp:Long = 0,
    val timeLong: Int = 0,

    var getShopTime: Long = 0L)
