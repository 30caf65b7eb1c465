/*
 * Handles the chat guide closing. Unless a room entry is in progress, it turns the cached chat
 * guide flag off; in every case it then resets the entering flag and reloads the room.
 */
package com.norrira.ludochat.ui.frag

import app.domain.config.CachePrefs
import com.common.guideview.GuideBuilder

class GuideDismissListener(
    private val fragment: LiveRoomFragment
) : GuideBuilder.OnGuideListener {
    override fun onShown() {
    }

    override fun onDismiss() {
        if (!fragment.isRoomEntering) {
            CachePrefs.chatGuide = false
        }
        fragment.isRoomEntering = false
        fragment.reloadRoom()
    }
}
