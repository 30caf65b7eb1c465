/*
 * Builds a key from "bagMagicCardUnread" and selfUid, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object BagMagicCardUnreadKey : () -> String {
    override fun invoke(): String = "bagMagicCardUnread${AccountManager.selfUid}"
}
