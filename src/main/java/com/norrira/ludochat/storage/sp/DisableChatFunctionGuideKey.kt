/*
 * Builds a key from "disableChatFunction" and selfUid, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object DisableChatFunctionGuideKey : () -> String {
    override fun invoke(): String = "disableChatFunction${AccountManager.selfUid}"
}
