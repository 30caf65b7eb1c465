/*
 * Builds a key from "bagGiftUnread" and selfUid, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object BagGiftUnreadKey : () -> String {
    override fun invoke(): String = "bagGiftUnread${AccountManager.selfUid}"
}
