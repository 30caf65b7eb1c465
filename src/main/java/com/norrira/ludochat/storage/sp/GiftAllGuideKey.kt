/*
 * Returns only selfUid as text, with no prefix, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object GiftAllGuideKey: () -> String {
    override fun invoke(): String {
        return "${AccountManager.selfUid}"
    }
}
