/*
 * Appends the current selfUid to a fixed prefix, yielding one key per uid.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpShopProfileCardUnread2 : () -> String {
    override fun invoke(): String {
        return "shopProfileCardUnread" + AccountManager.selfUid
    }
}
