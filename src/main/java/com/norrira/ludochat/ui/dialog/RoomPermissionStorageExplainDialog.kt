/*
 * Explains a storage permission request in a general dialog with a custom layout. The user's
 * choice is passed on to an optional RequestManager that is set after construction.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.ext_fun.getStringById
import permission.RequestManager
import com.norrira.ludochat.R

class RoomPermissionStorageExplainDialog(
    context: Context,
    fragment: Fragment? = null,
    maxLines:Int = 1
) : GeneralDialog(context, fragment, maxLines) {
    private var listener: RequestManager? = null

    init {
        setTitle(getStringById(R.string.enable_album_and_media_permission), 14)
        inflateCustomContent(R.layout.room_dialog_storage_permission_explain)
        centerContent()
        findView<ImageView>(R.id.iv_dialog_x).setOnClickListener(::onCloseClick)
        // Allow dismisses the dialog first and then calls onAllow. If no listener is set, it only
        // dismisses.
        setConfirm(getStringById(R.string.allow)) {
            dismiss()
            listener?.onAllow()
        }
    }

    fun setListener(listener: RequestManager?) {
        this.listener = listener
    }

    /**
     * The X icon also dismisses the dialog before calling onClose.
     */
    private fun onCloseClick(view: View) {

        dismiss()

        listener?.onClose()
    }
}
