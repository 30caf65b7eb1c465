/*
 * Creates a new BallDialog on each call, from the given context and the fun-center dialog's
 * liveFragment.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context

class FunCenterBallDialogFactory(
    private val context: Context,
    private val dialog: FunCenterDialog
) : () -> BallDialog {
    override fun invoke(): BallDialog {
        return BallDialog(context, dialog.liveFragment)
    }
}
