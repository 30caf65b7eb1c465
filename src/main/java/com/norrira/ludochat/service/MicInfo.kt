/*
 * Holds one mic seat's user, state code (3 by default) and mute flag; toString joins them with
 * decoded labels, printing null when no user is set.
 */
package com.norrira.ludochat.service

import com.norrira.ludochat.model.RoomUserModel
import com.norrira.yallagames.StringDecoder

class MicInfo(
    var user: RoomUserModel? = null,
    var micState: Int = 3,
    var micMuteSound: Boolean = false
) {

    override fun toString(): String {
        return StringDecoder.decode("") + user?.toString() + StringDecoder.decode("") + micState + StringDecoder.decode("") + micMuteSound
    }

}
