/*
 * Forms a per-uid key from a fixed prefix plus the current selfUid.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpRestoreSecondPageSp1 : () -> String {
    override fun invoke(): String {
        return "restoreSecondPage" + AccountManager.selfUid
    }
}
