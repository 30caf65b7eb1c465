/*
 * Keeps a weak reference to the current RoomFragment. Callers can then reach it without holding it
 * in memory themselves.
 */
package com.norrira.ludochat.ext_fun

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ui.frag.RoomFragment
import java.lang.ref.WeakReference

object RoomMainScaffoldsPageHolder {
    private val TAG = logTagForTest { "RoomMainScaffolds" }

    /**
     * The weak reference lets the fragment be collected. After collection the getter returns null,
     * as it does after unInstall.
     */
    private var fragmentRef: WeakReference<RoomFragment> ? = null

    val roomScaffoldsPage: RoomFragment?
        get() {
            val result = fragmentRef?.get()
            LogTools.logDebug(TAG) { "roomScaffoldsPage get result:$result" }
            return result
        }

    fun install(roomFragment: RoomFragment){
        LogTools.logDebug(TAG) { "install roomFragment:$roomFragment" }
        // Replaces any previously installed fragment.
        fragmentRef = WeakReference(roomFragment)
    }

    fun unInstall(){
        LogTools.logDebug(TAG) { "unInstall" }
        fragmentRef = null
    }
}
