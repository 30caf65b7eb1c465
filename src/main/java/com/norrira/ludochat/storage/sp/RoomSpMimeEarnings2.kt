/*
 * Prefixes the current selfUid, re-read on each call, to form a per-uid key.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMimeEarnings2 : () -> String {
    override fun invoke(): String {
        return "mimeEarnings" + AccountManager.selfUid
    }
}
