/*
 * Holds one gift record entry: a user's id, avatar and name, when, how many and which gift, plus
 * visibility and name-animation values.
 */
package com.norrira.ludochat.model

data class MyGiftRecordItemModel(
    val uid:Long,
    val headImg:String,
    val nickName:String,
    val sendTimeDiffer:Long,//礼物发送时间距离现在时间的差值
    val sendNum:Int,//礼物数量
    val royalLevel:Int,//国王等级
    val type:Int,//礼物类型
    val propUrl:String,//礼物图片
    val propId:Int,//礼物id
    val visibility:Boolean,
    val nameAnimation: Int,
)
