/*
 * Logs onBackground with the captured preview flag and room id, built only on invoke.
 */
package com.norrira.ludochat.ui.frag

internal class OnBackgroundMessage(val pageOnPreview: Boolean, val previewRoomId: Long) : Function0<String> {
    override fun invoke(): String {
        return "onBackground call pageOnPreview:" + pageOnPreview + " previewRoomId:" + previewRoomId
    }
}
