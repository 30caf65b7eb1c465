/*
 * Appends selfUid to a prefix, keeping one separate entry per uid.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMusicVolumeSp1 : () -> String {
    override fun invoke(): String {
        return "MusicVolume" + AccountManager.selfUid
    }
}
