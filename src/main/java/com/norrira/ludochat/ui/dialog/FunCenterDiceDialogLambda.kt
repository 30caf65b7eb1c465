/*
 * Factory that builds a new DiceDialog from the context and the dialog's liveFragment on every
 * call.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context

/**
 * 创建骰子弹窗
 */
class FunCenterDiceDialogLambda(
    private val context: Context,
    private val dialog: FunCenterDialog
) : () -> DiceDialog {
	override fun invoke(): DiceDialog = DiceDialog(context, dialog.liveFragment)
}
