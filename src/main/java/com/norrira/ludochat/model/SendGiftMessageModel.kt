/*
 * A SendGiftBaseModel subtype for one gift send; to, price and giftCategory must be given, while
 * every other field defaults to zero, empty or false.
 */
package com.norrira.ludochat.model

data class SendGiftMessageModel(
    val to: Long,//收礼人的uid一对一时，群发时用groupid
    var giftid: Int = 0,//礼物的id
    val number: Int = 0, //发给一个人礼物的数量
    val price: Int, //礼物的价格
    val giftCategory: Int, //1:普通礼物,2:贵族礼物,3:爆炸礼物
    var comboNum: Int = 0,//对方要用来算连击数
    var comboid: String = "",//标记这些礼物是否是一次的
    var giftCommand: Int = 0,//礼物的命令，0：默认情况，毁了当前的礼物，取下接着的值，1:当前币够的情况下，继续礼物的赠送，2:不够的情况下，就要取消礼物，毁了之前的所有礼物
    var isPrivate: Boolean = false//发送私聊礼物
) : SendGiftBaseModel()
