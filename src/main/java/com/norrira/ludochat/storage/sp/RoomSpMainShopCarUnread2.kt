/*
 * Appends the current selfUid to a fixed prefix, giving each uid its own key.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMainShopCarUnread2 : () -> String {
    override fun invoke(): String {
        return "mainShopCarUnread" + AccountManager.selfUid
    }
}
