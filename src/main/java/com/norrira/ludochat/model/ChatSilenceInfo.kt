package com.norrira.ludochat.model

/**
 * Holds values only; nothing here enforces the silence, minLevel or leftTime rules.
 */
data class ChatSilenceInfo(
    val silence: Boolean,      // true 禁言，false 没有禁言
    val member: Boolean,       // 是否是成员
    val minLevel: Int,         // limit level, 最小限制等级，大于等于禁言等级可以发言
    val leftTime: Int          // 解除禁言时间，在禁言状态才有的时间，时间戳
)
