/*
 * Holds a room's announcement text, image URL, club level and silence info, with equality and
 * hashing over all four fields.
 */
package com.norrira.ludochat.lifecycle.materials

import com.norrira.ludochat.model.ChatSilenceInfo

class RoomAnnoInfo(
    var roomAnno: String? = null,
    var roomAnnoImageUrl: String? = null,
    var clubLevel: Int = 0,
    var chatSilenceInfo: ChatSilenceInfo? = null
) {
    /**
     * Equal only when all four fields match, with null counting as equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomAnnoInfo) return false
        if (clubLevel != other.clubLevel) return false
        if (roomAnno != other.roomAnno) return false
        if (roomAnnoImageUrl != other.roomAnnoImageUrl) return false
        if (chatSilenceInfo != other.chatSilenceInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31 and null adds 0, so clubLevel 2 with all
        // nulls gives 2·31·31·31 = 59582.
        var result = clubLevel
        result = result * 31 + (roomAnno?.hashCode() ?: 0)
        result = result * 31 + (roomAnnoImageUrl?.hashCode() ?: 0)
        result = result * 31 + (chatSilenceInfo?.hashCode() ?: 0)
        return result
    }
}
