/*
 * Joins a fixed prefix with the current selfUid, so keys differ per uid.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpOpenMicMusicSeparation2 : () -> String {
    override fun invoke(): String {
        return "openMicMusicSeparation" + AccountManager.selfUid
    }
}
