/*
 * Shows a dialog that explains storage permission, with a title, an explanation layout, a close
 * icon and an Allow button. It passes the user's answer to permissionUserAction: close cancels the
 * pending request and Allow runs it, each after dismissing the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.permission.RequestAction
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class StoragePermissionDialog(
    context: Context,
    curFragment: Fragment? = null,
    styleTheme: Int = 1
) : GeneralDialog(context, curFragment, styleTheme) {

    /**
     * Set this before the dialog is shown. If it stays null, both buttons only dismiss.
     */
    var permissionUserAction: RequestAction? = null

    init {
        setTitle(getString3(R.string.enable_album_and_media_permission), 14)
        inflateContent(R.layout.room_dialog_storage_permission_explain)
        centerContent()

        (findView(R.id.iv_dialog_x) as ImageView).setOnClickListener(::onCloseClicked)

        setConfirm(
            txt = getString3(R.string.allow),
            listener = this::onAllowClicked,
        )
    }

    private fun onCloseClicked(view: View) {
        // Dismissing first means the dialog is already closing when the request is cancelled.
        dismiss()
        permissionUserAction?.cancel()
    }

    private fun onAllowClicked(view: View) {
        dismiss()
        permissionUserAction?.execute()
    }
}
