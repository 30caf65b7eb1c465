/*
 * Builds a per-uid key, so a change in selfUid changes which entry is used.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMineBagEnterUnread2 : () -> String {
    override fun invoke(): String {
        return "mineBagEnterUnread" + AccountManager.selfUid
    }
}
