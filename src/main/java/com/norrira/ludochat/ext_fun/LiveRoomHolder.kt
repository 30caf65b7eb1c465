/*
 * Keeps a weak reference to the current live room fragment, so other code can reach it without
 * keeping it alive. install2 stores the fragment, uninstall drops it, and the fragment getter
 * returns it or null. Each call logs a lazily built message under TAG, which is empty unless
 * LogFacade reports logging as enabled.
 */
package com.norrira.ludochat.ext_fun

import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import java.lang.ref.WeakReference

object LiveRoomHolder {

    private var fragmentRef: WeakReference<LiveRoomFragment>? = null

    val TAG: String = if (LogFacade.isLoggable()) "RoomUiPageHolder" else ""

    val fragment: LiveRoomFragment?
        get() {
            // Null before install2, after uninstall, or once the fragment has been garbage
            // collected.
            val fragment = fragmentRef?.get()
            LogTools.logError(TAG, fragmentLogMessage(fragment))
            return fragment
        }

    fun uninstall() {
        LogTools.logError(TAG, unInstallLogMessage())
        fragmentRef = null
    }


    /**
     * Returns a lambda so the string is only built if LogTools evaluates it.
     */
    private fun fragmentLogMessage(fragment: LiveRoomFragment?): () -> String {
        return { "roomUiPage get() result:$fragment" }
    }

    private fun installLogMessage(liveRoomFragment: LiveRoomFragment): () -> String {
        return { "install() liveRoomFragment:$liveRoomFragment" }
    }


    private fun unInstallLogMessage(): () -> String {
        return { "unInstall()" }
    }

    fun install2(liveRoomFragment: LiveRoomFragment) {
        LogTools.logError(TAG, installLogMessage(liveRoomFragment))
        fragmentRef = WeakReference(liveRoomFragment)
    }

}
