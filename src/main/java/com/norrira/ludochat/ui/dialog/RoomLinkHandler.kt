package com.norrira.ludochat.ui.dialog

import android.content.Context
import androidx.core.os.bundleOf
import app.game.ServiceRegistry
import com.norrira.ludochat.ui.frag.LiveRoomFragment

/**
 * Opens a link tapped in the room's text (the announcement) in the app's web dialog, while the
 * room fragment is still attached.
 */
object RoomLinkHandler {

    fun handle(context: Context, liveRoomFragment: LiveRoomFragment, link: String) {
        if (!liveRoomFragment.isAdded) return
        ServiceRegistry.getInstance().getPreferences().openWebDialog(bundleOf("url" to link))
    }
}
