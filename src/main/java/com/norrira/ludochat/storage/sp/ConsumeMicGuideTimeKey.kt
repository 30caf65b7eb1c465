/*
 * Builds "consumeMicGuideTime_" followed by selfUid, read again on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object ConsumeMicGuideTimeKey: () -> String {
    override fun invoke(): String {
        return "consumeMicGuideTime_${AccountManager.selfUid}"
    }
}
