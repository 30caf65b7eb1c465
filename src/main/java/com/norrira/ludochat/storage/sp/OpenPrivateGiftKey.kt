/*
 * Builds a key from "isOpenPrivateGift" and selfUid, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object OpenPrivateGiftKey: () -> String {

    override fun invoke(): String = "isOpenPrivateGift${AccountManager.selfUid}"
}
