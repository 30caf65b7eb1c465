/*
 * Dismisses a dialog that may be null, swallowing any throw only while DebugFlags.catchExceptions
 * is set, and routes a dialog's back press to closeAndRefresh.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.ui.dialog.BaseDialog
import debug.DebugFlags

fun BaseDialog?.dismissBaseDialog() {
    if (DebugFlags.catchExceptions)  {
        try {
            this?.dismissDialog()
        } catch (ignore: Throwable) {
        }
    } else {
        this?.dismissDialog()
    }
}

///////////////////////////////////////// Dialog 内部跟随系统返回键删除自身

fun BaseDialog.dialogOnBackPressed() {
    this.dialog.onBackPressedAction = {
        this.closeAndRefresh()
    }
}
