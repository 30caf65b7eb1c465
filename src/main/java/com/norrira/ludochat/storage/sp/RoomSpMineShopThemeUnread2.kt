/*
 * Forms a key from a fixed prefix and the selfUid current at call time.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMineShopThemeUnread2 : () -> String {
    override fun invoke(): String {
        return "mineShopThemeUnread" + AccountManager.selfUid
    }
}
