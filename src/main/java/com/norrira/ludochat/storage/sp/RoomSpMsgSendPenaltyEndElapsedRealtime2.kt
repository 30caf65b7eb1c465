/*
 * Builds a per-uid key by appending the current selfUid to a fixed prefix.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object RoomSpMsgSendPenaltyEndElapsedRealtime2 : () -> String {
    override fun invoke(): String {
        return "msgSendPenaltyEnd" + AccountManager.selfUid
    }
}
