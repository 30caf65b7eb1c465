/*
 * Process-wide slot for the current RoomFragment, held by a weak reference so it does not keep the
 * fragment alive. install replaces any earlier reference and uninstall clears it. get returns null
 * after uninstall or once the fragment is collected. Each call logs under a tag that is empty
 * unless logging is enabled.
 */
package com.norrira.ludochat.ext_fun

import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ui.frag.RoomFragment
import java.lang.ref.WeakReference

/**
 * 以弱引用持有当前 RoomFragment。
 */
internal object RoomFragmentHolder {
    private val TAG = if (LogFacade.isLoggable()) "RoomMainScaffolds" else ""

    private var fragmentRef: WeakReference<RoomFragment>? = null

    fun install(roomFragment: RoomFragment) {
        LogTools.logError(TAG) { "install roomFragment:$roomFragment" }
        fragmentRef = WeakReference(roomFragment)
    }

    fun uninstall() {
        LogTools.logError(TAG) { "unInstall" }
        fragmentRef = null
    }

    fun get(): RoomFragment? {
        val result = fragmentRef?.get()
        LogTools.logError(TAG) { "roomScaffoldsPage get result:$result" }
        return result
    }
}
