package com.norrira.ludochat.manager.component.redpacket

/**
 * 红包业务模型（脱离 Protobuf）
 */
data class RedPacketModel(
    val id: Long,
    val openType: RedPacketOpenType,
    val targetType: RedPacketTargetType,
    val totalNum: Int,
    val leftTimeSec: Int,            // 原始剩余秒
    val amount: Int,              // 本包数额
    val sendTimestampSec: Long,            // 发送时间戳 (秒)
    val sender: GiftPacketUserModel,
    val config: GiftPacketConfigModel,
    val deadlineMs: Long,   // elapsedRealtime 绝对到期
    val durationSec: Int    // 总时长（秒）
)
