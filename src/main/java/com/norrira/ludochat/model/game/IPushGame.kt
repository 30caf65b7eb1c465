package com.norrira.ludochat.model.game

/**
 * 推送游戏接口
 */
interface IPushGame : Game {
    /**
     * 是否启用推送
     */
    val enablePush: Boolean
        get() = PushGameHelper.isAvailable(this)
}
