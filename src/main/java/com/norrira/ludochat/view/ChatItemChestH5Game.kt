/*
 * Describes a treasure chest game chat message: a fixed game type, a state code starting at 2, and
 * the user who started it.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.IGameType
import com.norrira.ludochat.model.game.IStateCode

class ChatItemChestH5Game : IGameType, IStateCode {
    override val gameType = Game.GameType.GAME_TREASURE_CHEST
    override var state = 2
    var startUser: RoomUserModel? = null //wss 消息是否由我触发
    override fun isClose(): Boolean = super.isClose()

    override fun isOpen(): Boolean = super.isOpen()
}
