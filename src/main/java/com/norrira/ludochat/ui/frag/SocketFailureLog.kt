/*
 * Returns a SOCKET_CONNECT_ON_FAILURE message with the preview room id and the page-on-preview
 * flag, both fixed at construction.
 */
package com.norrira.ludochat.ui.frag

class SocketFailureLog(
    private val currentPreviewRoomId: Long,
    private val isPageOnPreview: Boolean
) : () -> String {
    override fun invoke(): String {
        return "Event.SOCKET_CONNECT_ON_FAILURE received currentPreviewRoomId:$currentPreviewRoomId isPageOnPreview:$isPageOnPreview"
    }
}
