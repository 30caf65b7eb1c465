package com.nortavo.client.share.module.collection.albumcarddetail.dialog

import com.nortavo.client.share.module.collection.data.CollectionCardInfo

/**
 * 卡牌详情展示用的不可变快照。
 */
data class CardDetailInfoState(
    /** 原始卡牌数据 */
    val card: CollectionCardInfo,
    /** 当前玩家是否拥有该卡 */
    val owned: Boolean,
    /** 重复卡数量 */
    val duplicateCount: Int = 0,
    /** 是否为新获得的卡 */
    val isNew: Boolean = false,

    // === 赠送配额 ===
    val giftDailyTotal: Int = 0,
    val giftDailyRemain: Int = 0,
    val giftMonthlyTotal: Int = 0,
    val giftMonthlyRemain: Int = 0,
    val wishCooldownEnd: Long = 0L,
    val serverNow: Long = 0L,

    // === 接收配额 ===
    val receiveDailyTotal: Int = 0,
    val receiveDailyRemain: Int = 0,
    val receiveMonthlyTotal: Int = 0,
    val receiveMonthlyRemain: Int = 0,

    // === 交互 ===
    /** 是否展示聊天入口 */
    val isShowChat: Boolean = false,
    /** 发送按钮上展示的文案 */
    val showSendStr: String = "",
    /** 发送对象的名称 */
    val sendName: String = "",

    // === 视觉 ===
    /** 卡牌主题色标记 */
    val themeColorTag: Int = 0
)
