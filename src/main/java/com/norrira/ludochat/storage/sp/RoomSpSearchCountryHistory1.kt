/*
 * Appends the current selfUid to a prefix, giving each uid its own key.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpSearchCountryHistory1 : () -> String {
    override fun invoke(): String {
        return "searchCountryHistory" + AccountManager.selfUid
    }
}
