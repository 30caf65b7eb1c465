/*
 * Builds a per-uid key by appending selfUid, read at each call, to a prefix.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpShowCreateRoomReward2 : () -> String {
    override fun invoke(): String {
        return "showCreateRoomReward" + AccountManager.selfUid
    }
}
