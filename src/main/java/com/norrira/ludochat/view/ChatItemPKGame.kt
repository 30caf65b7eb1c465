/*
 * Sealed base giving every PK chat item the PK game type, plus the IStateCode default state and
 * open/close checks.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.IGameType
import com.norrira.ludochat.model.game.IStateCode

//定义公共属性，用于不同子类区分游戏状态作用
sealed class ChatItemPKGame : IGameType, IStateCode {
    override val gameType = Game.GameType.GAME_PK
    override val state: Int
        get() = super.state

    override fun isClose(): Boolean = super.isClose()

    override fun isOpen(): Boolean = super.isOpen()
}
