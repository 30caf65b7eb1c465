package com.norrira.ludochat.ui.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getStringById

/**
 * A GeneralDialog whose subclasses hear their own showing and dismissal through onShow and
 * onDismiss, once setupDialog has hooked them up.
 */
open class CommonDialog2(
    context: Context,
    curFragment: Fragment? = null,
    themeId: Int = 0,
    contentLayoutRes: Int = R.layout.room_dialog_general_base
) : GeneralDialog(context, curFragment, themeId, contentLayoutRes) {

    fun setupDialog() {
        setOnShowListener { onShow() }
        setOnDismissListener { onDismiss() }
    }

    open fun onShow() {}

    open fun onDismiss() {}

    fun showDialog() = show()

    companion object {
        /** Asks before a room user is blocked; onConfirm runs when the user confirms. */
        fun showBlockConfirm(context: Context, fragment: Fragment, onConfirm: () -> Unit): GeneralTipsDialog =
            GeneralTipsDialog(context, fragment).apply {
                setTitle()
                setContent(getStringById(R.string.room_block_user_confirm), true)
                setConfirm { onConfirm() }
                setRefuse()
                show()
            }
    }
}
