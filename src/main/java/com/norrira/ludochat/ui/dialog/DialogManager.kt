package com.norrira.ludochat.ui.dialog

import androidx.activity.ComponentDialog
import com.raldelor.logtools.LogTools
import java.lang.ref.WeakReference

/**
 * Tracks open ComponentDialogs through weak references, so the registry never keeps a dialog
 * alive, and dismissAllDialogs can close every one still showing.
 */
object DialogManager {
    const val TAG = "DialogManager"
    val weakDialogs: MutableSet<WeakReference<ComponentDialog>> = mutableSetOf()

    fun addDialog(dialog: ComponentDialog) {
        LogTools.logDebug(TAG) {
            "addDialog fun ==> dialog:$dialog"
        }
        // Each call wraps the dialog in a new WeakReference, so adding the same dialog twice
        // leaves two entries.
        weakDialogs.add(WeakReference(dialog))
    }

    fun removeDialog(dialog: ComponentDialog) {
        LogTools.logDebug(TAG) {
            "removeDialog fun ==> dialog:$dialog"
        }
        // Compares referents, so every entry for this dialog is removed; cleared references stay
        // until dismissAllDialogs.
        weakDialogs.removeAll { it.get() == dialog }
    }

    fun dismissAllDialogs() {
        LogTools.logDebug(TAG) {
            "dismissAllDialogs fun ==> weakDialogs: \n ${weakDialogs.map { it.get() }}"
        }
        for (weakDialog in weakDialogs) {
            val dialog = weakDialog.get()
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Clears every entry, including hidden and collected ones.
        weakDialogs.clear()
    }
}
