/*
 * Merges an incoming undercover message into the stored game, returning either the parsed update
 * or the current game unchanged.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.proto.Message
import com.norrira.proto.Message10110
import com.norrira.proto.UndercoverOperate

/**
 * [undercoverMsg] 这条协议数据的游戏状态为 创建或者更新类型时，
 * 将更新 本地卧底游戏状态
 *
 */
internal class UndercoverUpdateLambda(private val message: Message, private val undercoverMsg: Message10110) : (UndercoverGame) -> UndercoverGame {
    override fun invoke(current: UndercoverGame): UndercoverGame {
        val update = UndercoverGame.Parse.parseMessageToGame(message.roomid, undercoverMsg)
        val sameUid = current.uuid == update.uuid

        if (undercoverMsg.operate == UndercoverOperate.RunAway && sameUid) {
            // 同一局逃跑时沿用本地数据
            update.copyFrom(current)
        } else if (undercoverMsg.operate == UndercoverOperate.RoundVote && sameUid) {
            // Sums mic votes over all vote entries on both sides; if current is already RoundVote
            // with 3 votes and the update has 2 or 3, current is kept.
            var current_n = 0
            current.votes.forEach {
                current_n += it.voteMicList.size
            }
            var update_n = 0
            update.votes.forEach {
                update_n += it.voteMicList.size
            }
            if (current.operate == UndercoverOperate.RoundVote && update_n <= current_n) {
                return current
            }
        }
        // Any other case, including a different game uuid, takes the freshly parsed game.
        return update
    }
}
