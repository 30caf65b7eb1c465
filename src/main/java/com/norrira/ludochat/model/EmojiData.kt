/*
 * Emoji list items tagged by type, either title rows or faces. A face stamps its creation time
 * from elapsedRealtime.
 */
package com.norrira.ludochat.model

import android.os.SystemClock

internal sealed class EmojiData(var type: Int) {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_EMOJI = 1
    }

    data class EmojiTitle(val title: String) : EmojiData(TYPE_TITLE)

    data class EmojiFace(
        val fileName: String,
        val faceTag: String
    ) : EmojiData(TYPE_EMOJI) {
        /**
         * Declared in the body, so data class equality and copy ignore it and time.
         */
        var transformedFaceTag: String = ""
        var time: Long = SystemClock.elapsedRealtime()
    }
}
