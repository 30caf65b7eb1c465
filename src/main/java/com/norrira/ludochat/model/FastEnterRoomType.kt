package com.norrira.ludochat.model

/**
 * Look values up by type, not ordinal. HOT is 100, not 5.
 */
enum class FastEnterRoomType(val type: Int) {
    NEW(1),// new 新人房
    MUSIC(2),// music 音乐房
    CHAT(3),// chat 聊天房
    FRIEND(4),// home best 交友房
    HOT(100),// hot best 热门房
}
