/*
 * Holds the data of a red packet chat message: the packet id, sender name and diamond amount, plus
 * the winner count, lottery details and winners when it is a result message. The sub type decides
 * whether the message announces a sent packet or a result.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel

/**
 * 红包消息的data数据
 */
data class RedPacketChatData(
    /**
     * 红包id
     */
    val packetId: Long,

    /***
     * 当前消息对应的类型
     */
    val subType: SubType,
    /**
     * 红包发送人名称
     */
    val senderName: String,
    /**
     * 点券数
     */
    val diamondAmount: Int,
    /**
     * 中奖人数
     */
    val winnerCount: Int = 0,

    /**
     * 红包抽奖信息的具体内容。
     */
    val redPacketModel: RedPacketModel? = null,

    /**
     * 中奖用户的信息
     */
    val winnerUsers: List<GiftPacketUserModel> = emptyList(),
) {


    enum class SubType {
        SEND,                           //发红包消息
        RESULT_COUNTDOWN,               //结果消息，区别于倒计时发红包
        RESULT_INSTANT                  //结果消息，区别于立即发红包
    }

    /**
     * 是否为结果消息
     */
    fun isResult(): Boolean {
        // Both RESULT_COUNTDOWN and RESULT_INSTANT count as results, and only SEND returns false.
        return subType != SubType.SEND
    }

}
