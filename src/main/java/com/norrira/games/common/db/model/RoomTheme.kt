/*
 * Holds the theme text and theme video for one room, keyed by a Long roomId, with a toString that
 * prints all four fields.
 */
package com.norrira.games.common.db.model

class RoomTheme {
    var roomId = 0L

    // 房间主题
    var roomTheme: String? = null

    // 房间主题video
    var roomThemeVideo: String? = null

    var showTopicSuit: Int = 0

    override fun toString(): String {
        return "RoomTheme(roomId=$roomId, roomTheme=$roomTheme, roomThemeVideo=$roomThemeVideo, showTopicSuit=$showTopicSuit)"
    }
}
