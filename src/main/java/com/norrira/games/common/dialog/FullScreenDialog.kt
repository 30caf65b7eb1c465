/*
 * Shows an IDialog's platform view centred in a full-screen frame container and keeps the closing
 * of the two in step. Call attachDialog before show, because show does nothing until a dialog is
 * attached. When the inner dialog dismisses, its listener sets dismissedByDialog and closes this
 * window. When the window closes any other way, the inner dialog is told through notifyDismiss.
 * The flag is reset after every window dismissal, so the next one is judged afresh.
 */
package com.norrira.games.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import com.example.common.R
import com.nortavo.client.share.base.IDismissAble
import com.nortavo.client.share.base.dialog.IDialog
import com.norrira.games.common.base.KeyboardHideDialog

class FullScreenDialog @JvmOverloads constructor(
    context: Context,
    theme: Int = R.style.FullScreenDialogStyle
) : KeyboardHideDialog(context, theme), IDismissAble {

    //容器
    private val container: FrameLayout
    //被装入的dialog
    private var dialog: IDialog? = null
    //是否是dialog触发 dismiss
    private var dismissedByDialog = false

    private val onDialogDismiss: (IDialog) -> Unit = { dismissFromDialog(it) }

    fun attachDialog(dialog: IDialog?): FullScreenDialog {
        this.dialog = dialog
        if (dialog != null) {
            // A view with no layout params falls back to wrap-content; only width and height are
            // copied, and gravity is always centred.
            val params = dialog.platformView.layoutParams
                ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            container.addView(
                dialog.platformView,
                FrameLayout.LayoutParams(
                    params.width,
                    params.height
                ).apply { gravity = Gravity.CENTER })
            // The listener ties the inner dialog's dismissal to closing this window.
            dialog.addOnDismissListener(onDialogDismiss)
        }
        return this
    }

    init {
        container = FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
        }
        setContentView(container)
        setOnDismissListener { onDialogWindowDismiss(it) }
    }

    override fun show() {
        if (dialog == null) {
            return
        }
        super.show()
    }

    private fun dismissFromDialog(dialog: IDialog) {
        dismissedByDialog = true
        dismiss()
    }

    private fun onDialogWindowDismiss(dialogInterface: DialogInterface) {
        // This is skipped when the inner dialog started the dismissal, so it is not notified of
        // its own dismiss and no loop forms.
        if (!dismissedByDialog) {
            dialog?.notifyDismiss()
        }
        dismissedByDialog = false
    }

    companion object {
        @JvmStatic
        fun create(context: Context, dialog: IDialog): FullScreenDialog {
            return FullScreenDialog(context).attachDialog(dialog)
        }
    }
}
