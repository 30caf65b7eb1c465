/*
 * Lists the two kinds of undercover game data event.
 */
package com.norrira.ludochat.model.game.event

/**
 * 游戏事件类型
 */
enum class UndercoverEventType {
    INITIALIZATION,                  // 初始化数据
    STATE_UPDATE                     // 状态更新


}
