package com.norrira.ludochat.ui.frag

/**
 * The room id and the flag are captured at construction, not read at invoke time.
 */
internal class SocketConnectOnFailureMessage(
    val currentPreviewRoomId: Long,
    val isPageOnPreview: Boolean,
) : Function0<String> {
    override fun invoke(): String {
        return "Event.SOCKET_CONNECT_ON_FAILURE received currentPreviewRoomId:" + currentPreviewRoomId + " isPageOnPreview:" + isPageOnPreview
    }
}
