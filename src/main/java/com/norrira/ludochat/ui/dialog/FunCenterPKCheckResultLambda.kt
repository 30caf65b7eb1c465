/*
 * Acts on a PK check result. On success it dismisses any existing create-PK dialog, stores a new
 * one on the dialog and shows it. On failure it shows the message as a short toast.
 */
package com.norrira.ludochat.ui.dialog

import android.widget.ProgressBar
import com.norrira.ludochat.ext_fun.hide
import tracking.ToastUtil

class FunCenterPKCheckResultLambda(
    private val dialog: FunCenterDialog,
    private val progressBar: ProgressBar?
) : suspend (Pair<Boolean, String>) -> Unit {

    override suspend fun invoke(result: Pair<Boolean, String>) {
            if (result.first) {
                dialog.createPKDialogOf()?.dismiss()
                dialog.setCreatePKDialogOf(CreatePKDialog(dialog.context, dialog.liveFragment))
                dialog.createPKDialogOf()?.show()
            } else {
                ToastUtil.showShort(result.second)
            }
            // Both outcomes hide the progress bar, if present, and dismiss the fun-center dialog.
            progressBar?.hide()
            dialog.dismiss()
    }
}
