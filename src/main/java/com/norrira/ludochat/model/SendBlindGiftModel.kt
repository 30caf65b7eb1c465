package com.norrira.ludochat.model

/**
 * Description: 神秘礼物
 *
 */
data class SendBlindGiftModel(
    val to: Long,
    var giftId: Int = 0,//礼物的id
    val number: Int = 0, //发给一个人礼物的数量
    val price: Int, //礼物的价格
    val msgId: String = "",//p2p 的id
    val operate: Int = 1,//动作,1:赠送,2:收取
) : SendGiftBaseModel()
