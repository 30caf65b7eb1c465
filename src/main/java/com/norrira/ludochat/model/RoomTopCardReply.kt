package com.norrira.ludochat.model

/**
 * Description
 * 消息设置顶部卡片数据模型
 */
class RoomTopCardReply(
    setTopId:Int = 0,
    nickName:String? = "",
    headUrl:String? = "",
    idx:Long = 0,
    times: Long = 0,
    price:Int = 0,
    val setTopStatus:Int = 0,
    val createTimeLong:Long = 0
) :RoomTopCardDataWrapper(setTopId,nickName,headUrl,idx,times,price)
