/*
 * Creates a user-info dialog and stores it through a mutable property reference, so the caller's
 * field holds the new dialog.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import kotlin.reflect.KMutableProperty0

/**
 * 查看用户信息
 */
fun KMutableProperty0<RoomUserInfoDialog?>.showUserInfoPopup(
    attachFragment: LiveRoomFragment,
    targetUserInfo: RoomUserModel,
    micPosition: Int,
    fromOnline: Boolean
) {
    // A fragment with no context leaves the property unchanged and creates no dialog.
    if (attachFragment.context == null) return
    set(RoomUserInfoDialog(attachFragment, targetUserInfo, micPosition, fromOnline))
}
