package app.base.dialog

import android.app.Dialog
import android.content.DialogInterface

/** Callbacks through which [DialogVisibilityController] reaches the hosting dialog. */
interface DialogHostCallbacks {
    /** The hosted Dialog instance. */
    val dialog: Dialog
    /** Shows the dialog through the superclass show(). */
    fun showHost()
    /** Dismisses the dialog through the superclass dismiss(). */
    fun dismissHost()
    /** Runs the dialog's own onStop(). */
    fun stopHost()

    /**
     * Sets the OnDismissListener through the superclass setOnDismissListener().
     */
    fun applyDismissListener(listener: DialogInterface.OnDismissListener?)
}
