/*
 * Appends the current selfUid, evaluated on each call, to a constant prefix.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMusicModeSp2 : () -> String {
    override fun invoke(): String {
        return "musicModeSp" + AccountManager.selfUid
    }
}
