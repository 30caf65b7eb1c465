/*
 * Returns a fixed prefix joined to AccountManager.selfUid, which is read again on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

internal object PrivateGiftGuideKey : () -> String {

    override fun invoke(): String {
        return "PrivateGiftGuide" + AccountManager.selfUid
    }
}
