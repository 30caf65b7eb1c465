/*
 * Uses the current selfUid's text alone as the key, with no prefix.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMicGuide2 : () -> String {
    override fun invoke(): String {
        return AccountManager.selfUid.toString()
    }
}
