package com.norrira.ludochat.model

import com.norrira.ludochat.manager.component.redpacket.RedPacketGiftItem

/**
 * returnedNum counts returned gifts, while returnedAmount is their coin equivalent as a Long, so
 * the two are kept separately.
 */
data class RedPacketSendRecordModel(
    /***
     * 礼物包的id
     */
    val redPacketId: Long, // 整型

    /***
     * 房间名
     */
    val roomName: String, //String 类型

    /***
     * 发送红包的时间
     */
    val sendTimeSecond: Long, // 整型

    /***
     * 礼物包的价格
     */
    val giftPrice: Int, // 整型

    /***
     * 总共发出去的礼物数
     */
    val giftNum: Int, // 整型

    /***
     * 已退回的礼物数
     */
    val returnedNum: Int, // 整型

    /***
     * 已退回的的号码
     */
    val returnedInfoId: Long,

    /***
     * 退回礼物的等效金币数
     */
    val returnedAmount: Long,

    /***
     * 退回的礼物信息
     */
    val returnedGifts: List<RedPacketGiftItem>,

    )
