/*
 * Gives games a numeric state and open or closed checks, all computed by StateCodeHelper from this
 * game.
 */
package com.norrira.ludochat.model.game

/**
 * 状态码接口
 */
interface IStateCode : IGameState {

    val state: Int
        get() = StateCodeHelper.getStateCode(this)

    /**
     * 关闭
     */
    override fun isClose(): Boolean = StateCodeHelper.isStateInactive(this)
    /**
     * 开放
     */
    override fun isOpen(): Boolean = StateCodeHelper.isStateActive(this)

}
