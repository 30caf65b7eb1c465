/*
 * Appends selfUid, read on each call, after a prefix that ends in an underscore.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpPkModel1 : () -> String {
    override fun invoke(): String {
        return "pkModel_" + AccountManager.selfUid
    }
}
