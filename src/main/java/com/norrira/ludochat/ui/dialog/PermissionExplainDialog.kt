/*
 * Shows a permission explanation dialog with a title, a custom content layout and an Allow button,
 * and forwards the user's choice to a ClickUtil. The close icon and the confirm button both
 * dismiss first and then call onCancel or onConfirm; with no action set they only dismiss.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import permission.ClickUtil

class PermissionExplainDialog(
    context: Context,
    curFragment: Fragment? = null,
    styleTheme: Int = 1
) : CommonDialog3(context, curFragment, styleTheme) {

    private var userAction: ClickUtil? = null

    init {
        val shopStoreTitle = getString3(R.string.enable_album_and_media_permission)
        setDialogTitle(shopStoreTitle, 14)
        setContentLayout(R.layout.room_dialog_storage_permission_explain)
        applyCustomContent()
        findContentView<ImageView>(R.id.iv_dialog_x).setOnClickListener {
            dismissDialog()
            userAction?.onCancel()
        }
        setConfirmButton(text = getString3(R.string.allow)) {
            dismissDialog()
            userAction?.onConfirm()
        }
    }

    /**
     * Can be set after construction, since the listeners read userAction only when clicked.
     */
    fun setPermissionUserAction(u: ClickUtil?) {
        userAction = u
    }

}
