/*
 * Joins the fragment's logPrefix, read only when invoked, with a load state captured at
 * construction; a null state prints as null.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.PreviewLoadState

internal class PreviewLoadStateMessage(
    private val fragment: RoomPreviewFragment,
    private val previewLoadState: PreviewLoadState?
) : () -> String {
    override fun invoke(): String {
        val message = "${fragment.logPrefix()} observe loadPreviewStateFlow " +
            "previewLoadState:$previewLoadState"
        return message
    }
}
