package com.norrira.ludochat.model

/**
 * Description
 * 消息设置顶部卡片数据模型
 */
sealed class RoomTopCardDataWrapper (
    val setTopId:Int = 0,
    val nickName:String? = "",
    val headUrl:String? = "",
    val idx:Long = 0,
    val times: Long = 0,
    val price: Int = 0,
    val id: Long = 0
)
