/*
 * Appends the selfUid current at call time to a fixed prefix.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpRestorePageSp1 : () -> String {
    override fun invoke(): String {
        return "restorePage" + AccountManager.selfUid
    }
}
