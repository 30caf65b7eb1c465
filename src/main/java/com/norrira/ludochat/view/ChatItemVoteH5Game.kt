/*
 * Describes a vote game chat message: its title, vote type, starting user, vote options and a list
 * of voter names per result. The state starts at 2, and the open/close checks defer to IStateCode.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.IGameType
import com.norrira.ludochat.model.game.IStateCode
import com.norrira.proto.Vote

class ChatItemVoteH5Game : IGameType, IStateCode {
    override val gameType = Game.GameType.GAME_VOTE
    override var state = 2
    var title = ""
    var voteType = 0//投票类型
    var startUser: RoomUserModel? = null //wss 消息是否由我触发
    var voteList: MutableList<Vote> = mutableListOf()

    var votersTextList: MutableList<String> = mutableListOf()//每个投票结果中的投票人名列表

    override fun isClose(): Boolean = super.isClose()

    override fun isOpen(): Boolean = super.isOpen()
}
