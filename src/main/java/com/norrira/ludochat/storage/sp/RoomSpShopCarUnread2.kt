/*
 * Builds a key from a prefix plus selfUid, read anew on each call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpShopCarUnread2 : () -> String {
    override fun invoke(): String {
        return "shopCarUnread" + AccountManager.selfUid
    }
}
