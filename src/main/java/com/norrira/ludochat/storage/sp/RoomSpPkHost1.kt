/*
 * Adds the current selfUid after a prefix that ends in an underscore, giving pkHost_ followed by
 * the uid.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpPkHost1 : () -> String {
    override fun invoke(): String {
        return "pkHost_" + AccountManager.selfUid
    }
}
