/*
 * Concatenates a fixed prefix with selfUid, read fresh whenever invoked.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMineCustomThemeUnread2 : () -> String {
    override fun invoke(): String {
        return "mineCustomThemeUnread" + AccountManager.selfUid
    }
}
