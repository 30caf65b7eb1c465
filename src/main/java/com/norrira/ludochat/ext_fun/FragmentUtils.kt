package com.norrira.ludochat.ext_fun

import androidx.fragment.app.Fragment
import app.game.ServiceRegistry

fun notifyRoomAdmin(playerId: Int, roomId: Long, isSuperOrPatrolAdmin: Boolean = false) {
    ServiceRegistry.getInstance().getPreferences().openChatRoomUserInfo(playerId, roomId, isSuperOrPatrolAdmin)
}

/**
 * A null receiver yields false, so this can be called on a nullable fragment.
 */
fun Fragment?.isSafeState(): Boolean {
    return this != null && isAdded && !isDetached && fragmentManager != null
}

/**
 * Starts at the direct parent, never this fragment, and returns the nearest matching ancestor or
 * null.
 */
fun Fragment.findParentFragment(predicate: (Fragment) -> Boolean): Fragment? {
    var currentParent = parentFragment
    while (currentParent != null) {
        if (predicate(currentParent)) {
            return currentParent
        }
        currentParent = currentParent.parentFragment
    }
    return null
}

/** An id that stands for no entity: RoomId.Unknown's -1, which an unknown or unparsed id becomes. */
fun isInvalidId(id: Long): Boolean = id == app.mic.roomid.RoomId.Unknown.id

/** Drops the deep link the hosting activity was started with, so it is not handled a second time. */
fun Fragment.clearDeepLink() {
    activity?.intent?.data = null
}
