/*
 * Returns only selfUid as text, with no prefix, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object EnterRoomGuideKey: () -> String {
    override fun invoke(): String = "${AccountManager.selfUid}"
}
