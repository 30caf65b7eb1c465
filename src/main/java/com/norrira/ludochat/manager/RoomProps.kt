/*
 * Extension properties that mark room chat messages as prop messages, derive their PropsManager
 * cache key, check that a message is still the cached latest, and give a prop's cost.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.props.GarraRexModel

// 道具类型消息的 type
private val propTypes = listOf(9, 20, 8, 29, 32)


/**
 * 每条道具消息对应缓存 Map 中一个 Record 的 key，由消息类型与具体道具类型计算得到
 * e.g.
 * 扔骰子 type = 9，
 * diceType = 0 时 key = 9 * (0 + 1) + 0.5f，
 * diceType = 1 时 key = 9 * (1 + 1) + 0.5f
 * 其余类型的 key 即为消息类型
 */
val RoomChatModel.propLastRecordKey
    get() =
        when (type) {
            9 -> ((diceMessage?.diceType ?: 0) + 1) * type + 0.5f
            // Unlike dice and ball, there is no +1 here: numberType 2 gives 8 * 2 + 0.5 = 16.5,
            // and numberType 0 gives 0.5.
            8 -> (luckyNumberMessage?.numberType ?: 0) * type + 0.5f
            29 -> ((ballMessage?.ballType ?: 0) + 1) * type + 0.5f
            else -> type.toFloat()
        }


val RoomChatModel.isPropType: Boolean get() = type in propTypes
/**
 * A message matches only while it is still the cached entry for its key, compared by msgId.
 */
val RoomChatModel.isLastRecordMatched get() = PropsManager.getRoomChat(this.propLastRecordKey).let { it != null && it.msgId == msgId }
val GarraRexModel.needCost get() = if (isUsed) price else 0L
val RoomChatModel.needShowPlusOne get() = isPropType && isLastRecordMatched
