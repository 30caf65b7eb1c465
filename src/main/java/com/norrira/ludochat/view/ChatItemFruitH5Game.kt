/*
 * Describes a fruit game chat message: a fixed game type, a state code starting at 2, the starting
 * user and the winner, with isOpen and isClose deferring to the IStateCode defaults.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.IGameType
import com.norrira.ludochat.model.game.IStateCode

class ChatItemFruitH5Game : IGameType, IStateCode {
    override val gameType = Game.GameType.GAME_FRUIT
    override var state = 2
    var startUser: RoomUserModel? = null //wss 消息是否由我触发
    var winnerUser: RoomUserModel? = null //获奖者
    override fun isClose(): Boolean = super.isClose()
    override fun isOpen(): Boolean = super.isOpen()
}
