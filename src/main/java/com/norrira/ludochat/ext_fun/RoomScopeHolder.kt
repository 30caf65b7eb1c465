/*
 * Holds one room-lifetime coroutine scope. restart replaces it and cancel ends it, and getScope
 * returns null before the first restart or after a cancel.
 */
package com.norrira.ludochat.ext_fun

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * @Description: 管理一个维持房间生命周期的 CoroutineScope
 */
object RoomScopeHolder {
    private var scope: CoroutineScope? = null

    fun restart() {
        if (scope != null) {
            if (scope?.isActive == true) {
                cancel()
            }
        }
        // SupervisorJob keeps one failed child from cancelling the others.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    fun cancel() {
        scope?.cancel()
        scope = null
    }

    fun getScope(): CoroutineScope? {
        return scope
    }

}
