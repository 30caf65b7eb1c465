/*
 * Extension helpers that compare a room chat message with the last stored record for its game key,
 * so that a repeated message of a listed type can show a plus-one.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.props.GarraRexModel

fun RoomChatModel.isSameAsLastRecord(): Boolean {
  val lastRecord = PropsManager.getRoomChat(propLastRecordKey())
  return lastRecord != null && lastRecord.msgId == msgId
}

val GarraRexModel.needCost: Long
  get() = if (isUsed) price else 0

fun RoomChatModel.needShowPlusOne(): Boolean {
  return isPlusOneType() && isSameAsLastRecord()
}

private val plusOneTypes = listOf(9, 20, 8, 29, 32)

fun RoomChatModel.isPlusOneType(): Boolean {
  return type in plusOneTypes
}

/**
 * 根据 [RoomChatModel] 计算用于缓存的 key
 * 主要靠 [RoomChatModel.type] 区分游戏
 * 一些消息类型，例如球、骰子、幸运数字还需要根据 [RoomChatModel.ballMessage]/[RoomChatModel.diceMessage]/[RoomChatModel.luckyNumberMessage] 继续区分
 */
internal fun RoomChatModel.propLastRecordKey(): Float {
  // The 0.5 offset keeps derived keys off whole-number type keys; e.g. type 9 with diceType 2
  // gives 9*3+0.5=27.5, while type 20 gives 20.0.
  return when (type) {
    9 -> type * (1 + (diceMessage?.diceType ?: 0)) + 0.5f
    29 -> type * (1 + (ballMessage?.ballType ?: 0)) + 0.5f
    8 -> type * (luckyNumberMessage?.numberType ?: 0) + 0.5f
    else -> type.toFloat()
  }
}
