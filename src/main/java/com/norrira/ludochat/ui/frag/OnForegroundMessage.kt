/*
 * Logs onForeground with the captured preview flag and room id, built only on invoke.
 */
package com.norrira.ludochat.ui.frag

internal class OnForegroundMessage(val pageOnPreview: Boolean, val previewRoomId: Long) : Function0<String> {
    override fun invoke(): String {
        return "onForeground call pageOnPreview:" + pageOnPreview + " previewRoomId:" + previewRoomId
    }
}
