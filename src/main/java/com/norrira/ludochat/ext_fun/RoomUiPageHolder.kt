/*
 * Holds a single process-wide weak reference to the current LiveRoomFragment; install replaces any
 * earlier one, unInstall clears it, and getRoomUiPage returns null before install, after
 * unInstall, or once the fragment has been garbage collected.
 */
package com.norrira.ludochat.ext_fun

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import java.lang.ref.WeakReference

object RoomUiPageHolder {
    /**
     * Weak, so this singleton alone does not keep a finished fragment in memory.
     */
    private var liveRoomFragmentRef: WeakReference<LiveRoomFragment>? = null

    private val TAG = logTagForTest { "RoomUiPageHolder" }

    fun getRoomUiPage(): LiveRoomFragment? {
        val roomUiPage = liveRoomFragmentRef?.get()
        LogTools.logDebug(getTag()) { "roomUiPage get() result:$roomUiPage" }
        return roomUiPage
    }

    fun install(liveRoomFragment: LiveRoomFragment) {
        LogTools.logDebug(getTag()) { "install() liveRoomFragment:$liveRoomFragment" }
        liveRoomFragmentRef = WeakReference(liveRoomFragment)
    }

    fun unInstall() {
        LogTools.logDebug(getTag()) { "unInstall()" }
        liveRoomFragmentRef = null
    }

    fun getTag() = TAG
}
