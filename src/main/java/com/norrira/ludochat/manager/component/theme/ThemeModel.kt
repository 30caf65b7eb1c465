/*
 * Local skin picked for a room: NoTheme means none, and StyleTheme carries a background resource
 * id, a topic suit style id and a background video, where 0 and "" mean unset.
 */
package com.norrira.ludochat.manager.component.theme

sealed interface ThemeModel {
    object NoTheme : ThemeModel
    data class StyleTheme(
        val resIdLocalBackground: Int = 0, // 跟随 game-xxx 切换
        val styleIdLocalTopicSuit: Int = 0, // 游戏 topic suit 默认值
        val resLocalBackgroundVideo: String = "",
    ) : ThemeModel {
        override fun toString(): String {
            return "GameThemeModel(resIdLocalBackground=$resIdLocalBackground, styleIdLocalTopicSuit=$styleIdLocalTopicSuit, resLocalBackgroundVideo=$resLocalBackgroundVideo)"
        }
    }
}
