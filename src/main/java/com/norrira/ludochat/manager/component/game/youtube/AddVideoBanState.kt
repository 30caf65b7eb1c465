/*
 * Holds the ban message for adding videos; blank text means no message.
 */
package com.norrira.ludochat.manager.component.game.youtube

/**
 * 添加视频的封禁状态
 */
data class AddVideoBanState(val codeMsg: String = "") {
    val hasMessage: Boolean get() = codeMsg.isNotBlank()
}
