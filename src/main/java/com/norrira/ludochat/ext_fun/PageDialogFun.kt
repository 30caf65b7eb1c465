package com.norrira.ludochat.ext_fun

import debug.DebugFlags
import com.norrira.ludochat.ui.dialog.PageDialog

/** # 通过 host() 投递关闭操作
 * @param[isClosePreSocket] 是否断开socket
 */
fun PageDialog.postClosePreSocket(isClosePreSocket: Boolean = true) {
    // Posted to host(), so dismissAndExitRoom runs on a later pass of its message queue, not
    // inside the caller.
    host().post { dismissAndExitRoom(isClosePreSocket) }
}

fun PageDialog?.dismissChatDialogSafely() {
    if (!DebugFlags.catchExceptions) {
        this?.dismissDialog()
    } else {
        try {
            this?.dismissDialog()
        } catch (throwable: Throwable) {
        }
    }
}
