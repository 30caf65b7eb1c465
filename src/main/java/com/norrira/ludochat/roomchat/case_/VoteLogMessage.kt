/*
 * Builds a log string only when invoked. It combines the state of the current VoteGame with
 * voteresList and lefttime from the Message9002.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.VoteGame
import com.norrira.proto.Message9002

/**
 * 投票消息的调试日志文案。
 */
internal class VoteLogMessage(private val updateGame: VoteGame, private val applyMessage: Message9002) : () -> String {
    override fun invoke(): String {
        return "CMD_ROOM_VOTE->state_>" + updateGame.state + ",result->" + applyMessage.voteresList + ",leftTime->" + applyMessage.lefttime
    }

}
