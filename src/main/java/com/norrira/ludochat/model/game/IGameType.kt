package com.norrira.ludochat.model.game

import com.norrira.ludochat.model.game.Game.GameType

/**
 * 游戏类型接口
 */
interface IGameType : IGame {
    /**
     * 获取游戏类型
     */
    val gameType: GameType
}
