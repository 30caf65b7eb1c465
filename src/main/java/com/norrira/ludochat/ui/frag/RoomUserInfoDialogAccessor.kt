/*
 * Gives get and set access to the fragment's room user info dialog field, reading and writing it
 * directly on each call.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.ui.dialog.RoomUserInfoDialog

internal class RoomUserInfoDialogAccessor(
    private val fragment: LiveRoomFragment
) {
    fun get(): RoomUserInfoDialog? {
        return fragment.roomUserInfoDialog
    }

    fun set(value: RoomUserInfoDialog?) {
        fragment.roomUserInfoDialog = value
    }
}
