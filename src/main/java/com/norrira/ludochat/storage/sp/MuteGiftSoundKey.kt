/*
 * Returns the fixed key "muteGiftSoundSp", which does not vary by account.
 */
package com.norrira.ludochat.storage.sp

object MuteGiftSoundKey: () -> String {
    override fun invoke(): String = "muteGiftSoundSp"
}
