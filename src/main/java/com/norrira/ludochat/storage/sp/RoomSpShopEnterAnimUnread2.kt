/*
 * Concatenates a fixed prefix with the current selfUid to make a per-uid key.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpShopEnterAnimUnread2 : () -> String {
    override fun invoke(): String {
        return "shopEnterAnimUnread" + AccountManager.selfUid
    }
}
