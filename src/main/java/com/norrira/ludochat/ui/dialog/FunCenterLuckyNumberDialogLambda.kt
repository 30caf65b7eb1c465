/*
 * Factory that builds a new LuckyNumberDialog from the context and the dialog's liveFragment on
 * each call.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context

/**
 * 创建幸运号码弹窗
 */
class FunCenterLuckyNumberDialogLambda(
    private val context: Context,
    private val dialog: FunCenterDialog
) : () -> LuckyNumberDialog {
	override fun invoke(): LuckyNumberDialog = LuckyNumberDialog(context, dialog.liveFragment)
}
