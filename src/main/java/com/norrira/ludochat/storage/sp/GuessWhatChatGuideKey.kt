/*
 * Builds "guessWhatChatGuide" followed by selfUid, read again on every call.
 */
package com.norrira.ludochat.storage.sp

import com.norrira.ludochat.AccountManager

object GuessWhatChatGuideKey: () -> String {
    override fun invoke(): String {
        return "guessWhatChatGuide${AccountManager.selfUid}"
    }
}
