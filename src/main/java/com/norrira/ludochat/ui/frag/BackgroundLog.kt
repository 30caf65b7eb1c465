/*
 * Returns, on each call, an onBackground message with the pageOnPreview and previewRoomId values
 * fixed at construction.
 */
package com.norrira.ludochat.ui.frag

class BackgroundLog(
    private val pageOnPreview: Boolean,
    private val previewRoomId: Long
) : () -> String {
    override fun invoke(): String {
        return "onBackground call pageOnPreview:$pageOnPreview previewRoomId:$previewRoomId"
    }
}
