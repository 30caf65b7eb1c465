/*
 * Builds a key from "dailyTriggerLimit" and selfUid, read on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object DailyTriggerLimitKey: () -> String {
    override fun invoke(): String = "dailyTriggerLimit${AccountManager.selfUid}"
}
