/*
 * Contract for dialogs that can be shown, closed and observed through show and dismiss listeners.
 */
package com.nortavo.client.share.base.dialog

import com.nortavo.client.share.base.lifecycle.IDialogLifeCycle
import com.nortavo.client.share.platform.PlatformViewOwner

interface IDialog : PlatformViewOwner, IDialogLifeCycle {
    val width: Double
    val height: Double
    fun show()

    /**
     * AbsDialog returns the IDismissAble handle that closes the platform dialog.
     */
    fun showInPlatform(): Any

    fun dismiss()

    fun notifyDismiss()

    fun addOnShowListener(listener: ((IDialog) -> Unit))
    fun removeOnShowListener(listener: ((IDialog) -> Unit))
    fun addOnDismissListener(listener: ((IDialog) -> Unit))
    fun removeOnDismissListener(listener: ((IDialog) -> Unit))
}
