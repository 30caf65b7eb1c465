package com.norrira.ludochat.ext_fun

import debug.DebugFlags
import com.norrira.ludochat.ui.dialog.PageDialog

/** # 通过 container 投递关闭操作
 * @param[isClosePreSocket] 是否断开socket
 */
fun PageDialog.postClosePreSocket(isClosePreSocket: Boolean = true) {
    // Posted to the container view, so dismissAndExitRoom runs on a later pass of its message queue, not
    // inside the caller.
    container.post { dismissAndExitRoom(isClosePreSocket) }
}

fun PageDialog?.dismissChatDialogSafely() {
    if (!DebugFlags.catchExceptions) {
        this?.dismiss()
    } else {
        try {
            this?.dismiss()
        } catch (throwable: Throwable) {
        }
    }
}
