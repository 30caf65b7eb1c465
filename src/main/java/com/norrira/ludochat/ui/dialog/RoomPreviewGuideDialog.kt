/*
 * Shows a full-screen room preview guide that closes when its container is tapped. The companion
 * builds the dialog with its context and lifecycle host owner and shows it in one call.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.databinding.RoomPreviewGuideDialogBinding
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog

class RoomPreviewGuideDialog(
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
) : LifecycleBaseDialog<RoomPreviewGuideDialogBinding>(context, lifecycleHostOwner) {

    override fun onBindRootView(rootView: View) {
        // The full-screen layout is set before the views are wired.
        setFullScreenLayout()
        with(binding) {
            ivRoomPreviewGuide.setResumeOnAttach(true)
            // Tapping the container anywhere calls dismissDialog.
            clContainerPreviewGuide.clickWithTrigger {
                dismissDialog()
            }
        }
    }

    companion object {
        /**
         * Returns the dialog after show, so the caller can keep a reference to it.
         */
        fun createAndShow(
            context: Context,
            lifecycleHostOwner: LifecycleOwner,
        ): RoomPreviewGuideDialog {
            val dialog = RoomPreviewGuideDialog(context, lifecycleHostOwner)
            dialog.show()
            return dialog
        }
    }
}
