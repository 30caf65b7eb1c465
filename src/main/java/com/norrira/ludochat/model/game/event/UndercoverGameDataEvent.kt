package com.norrira.ludochat.model.game.event

import com.norrira.proto.Message10110

/**
 * 游戏数据变化事件
 */
data class UndercoverGameDataEvent(
    val type: UndercoverEventType, // 事件类型
    val roomId: Long,              // 房间ID
    val data: Message10110?        // 消息数据

)
