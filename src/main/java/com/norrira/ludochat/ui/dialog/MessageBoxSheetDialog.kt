/*
 * Shows a bottom sheet that hosts a message fragment supplied by the room callback from
 * ServiceRegistry. The fragment gets a click listener that dismisses this sheet, and the sheet's
 * own title and top views are hidden.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import androidx.fragment.app.commit
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import app.game.ServiceRegistry

//消息界面
class MessageBoxSheetDialog : CommonSheetDialog() {

    private var cancelable = true

    override fun getLayoutResId(): Int = R.layout.room_layout_message_box

    /**
     * cancelable is not reassigned in this class, so this returns true.
     */
    override fun isAutoBindTop(): Boolean = cancelable

    override fun initView() {
        super.initView()
        val click = View.OnClickListener {
            dismiss()
        }
        val messageFragment = ServiceRegistry.getInstance().getRoomCallback().createDialogFragment(
            click,
            this
        )
        childFragmentManager.commit {
            replace(R.id.fragment_container, messageFragment)
        }
        viewRoot.findViewById<View>(R.id.fragment_container)
        baseSheetDialogTitleLayout.hideView()
        llTopView.hideView()
    }
}
