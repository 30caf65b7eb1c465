package com.norrira.ludochat.ext_fun

import android.app.Dialog

object NoticeHelper {
    /** Closes a room screen once its change is handed to the room, as its close button does. */
    fun notifyRoomChanged(dialog: Dialog) = dialog.dismissDialogSafely()
}
