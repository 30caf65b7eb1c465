/*
 * Builds a debug message with the current and last preview room ids, formatted only when invoked.
 */
package com.norrira.ludochat.ui.frag

class PageShowLogMessage(
    private val currentPreviewRoomId: Long,
    private val lastPreviewRoomId: Long
) : () -> String {
    override fun invoke(): String =
        "repeatOnPageShow call currentPreviewRoomId:$currentPreviewRoomId lastPreviewRoomId:$lastPreviewRoomId"
}
