/*
 * Returns, on each call, an onForeground message with the pageOnPreview and previewRoomId values
 * fixed at construction.
 */
package com.norrira.ludochat.ui.frag

class ForegroundLog(
    private val pageOnPreview: Boolean,
    private val previewRoomId: Long
) : () -> String {
    override fun invoke(): String {
        return "onForeground call pageOnPreview:$pageOnPreview previewRoomId:$previewRoomId"
    }
}
