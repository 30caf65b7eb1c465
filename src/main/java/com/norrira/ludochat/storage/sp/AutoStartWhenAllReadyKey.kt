/*
 * Builds a key from "autoStartWhenAllReady" and selfUid, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object AutoStartWhenAllReadyKey : () -> String {
    override fun invoke(): String = "autoStartWhenAllReady${AccountManager.selfUid}"
}
