/*
 * Builds "isStoredPad" plus the room asset pack name, with no separator.
 */
package com.norrira.ludochat.storage.sp

class StoredPadKey(private val roomAssetPackName: String)  : () -> String {
    override fun invoke(): String = "isStoredPad${roomAssetPackName}"
}
