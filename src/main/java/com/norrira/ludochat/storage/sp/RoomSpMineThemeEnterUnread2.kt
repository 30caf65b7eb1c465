/*
 * Appends selfUid to a prefix, so each uid reads a separate entry.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMineThemeEnterUnread2 : () -> String {
    override fun invoke(): String {
        return "mineThemeEnterUnread" + AccountManager.selfUid
    }
}
