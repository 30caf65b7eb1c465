/*
 * Shows the room level in tvPk when the current user is host or sub-host. For any other user, it
 * hides the progress bar instead.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import android.widget.ProgressBar
import com.norrira.ludochat.model.RoomIdentity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

/**
 * 校验 PK 的房间等级与身份
 * @param roomLevel 房间等级
 */
suspend fun FunCenterDialog.checkPKRoomLevelAndIdentity(roomLevel: Int, dialog: FunCenterDialog, progressBar: ProgressBar) {
    // The host check is read once, when flowOf is called, and the single emitted value is
    // collected once.
    flowOf(RoomIdentity.isHost || RoomIdentity.isSubHost).flatMapConcat {
        // For example, with roomLevel 3 and isHost true, tvPk shows "3".
        flowOf(if (it) roomLevel.toString() else null)
    }.collectLatest { value ->
        if (value != null) {
            dialog.binding.tvPk.text = value
        } else {
            progressBar.visibility = View.GONE
        }
    }
}
