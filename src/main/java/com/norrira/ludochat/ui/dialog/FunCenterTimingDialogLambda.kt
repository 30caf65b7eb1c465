/*
 * Factory that builds a new ClockDialog from the context and the dialog's liveFragment on every
 * call.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context

/**
 * 创建计时弹窗
 */
class FunCenterTimingDialogLambda(
    private val context: Context,
    private val dialog: FunCenterDialog
) : () -> ClockDialog {
	override fun invoke(): ClockDialog = ClockDialog(context, dialog.liveFragment)
}
