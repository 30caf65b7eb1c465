package com.norrira.ludochat.model.game

/**
 * 游戏状态接口
 * 游戏状态，是否开放
 */
interface IGameState : IGame {
    /**
     * 是否开放
     */
    fun isOpen(): Boolean

    /**
     * 是否关闭
     */
    fun isClose(): Boolean
}
