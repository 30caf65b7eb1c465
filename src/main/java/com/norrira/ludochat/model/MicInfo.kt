/*
 * Represents one mic seat by its fixed position, with an optional occupant, a state code, mute and
 * music flags and a gift score.
 */
package com.norrira.ludochat.model

data class MicInfo(
    val position: Int,
    var user: RoomUserModel? = null,
    var micState: Int = 3,
    var micMuteSomeOne: Boolean = false,
    var micMusicSates: Boolean = false,
    var giftScore: Long = 0,
) {
    /**
     * Position, the music flag and the gift score are left out, and a missing user prints as
     * "null".
     */
    override fun toString(): String {
        return "UserInfo:" + user?.toString() + ",MicState:" + micState + ",micMuteSomeOne" + micMuteSomeOne
    }
}
