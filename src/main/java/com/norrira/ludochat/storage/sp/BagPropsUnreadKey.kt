/*
 * Builds a key from "bagPropsUnread" and selfUid, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object BagPropsUnreadKey : () -> String {
    override fun invoke(): String = "bagPropsUnread${AccountManager.selfUid}"
}
