/*
 * Builds a key from "eyeProtection" and selfUid, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object EyeProtectionKey : () -> String {
    override fun invoke(): String  = "eyeProtection${AccountManager.selfUid}"

}
