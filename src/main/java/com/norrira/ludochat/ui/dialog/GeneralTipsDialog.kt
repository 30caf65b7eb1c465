/*
 * Builds a reusable tip dialog from room_dialog_text_layout with a title, text or custom content,
 * up to two buttons and an optional report icon. Construction hides the content, the custom area
 * and the refuse button, so callers reveal parts through the setters. Each setter shows its view
 * and returns it for further styling. Button clicks reach onContentClick, which runs the stored
 * callback and then dismisses when that button's flag allows. Showing the dialog first asks a
 * LiveRoomFragment host to reset its UI.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.R

/**
 * 通用提示弹窗
 * 可定制title、content、进行按钮点击事件定制
 */
open class GeneralTipsDialog constructor(context: Context, fragment: Fragment? = null) : BaseDialog(context, fragment) {
    /**
     * Callbacks stored by setConfirm and setRefuse; while null, a click only applies the matching
     * dismiss flag.
     */
    private var onConfirmClick: ((View) -> Unit)? = null
    private var onRefuseClick: ((View) -> Unit)? = null
    private var dismissOnConfirm = true  // 点击“确认”后是否关闭dialog
    private var dismissOnRefuse = true  // 点击“取消”后是否关闭dialog

    init {
        // This must run before the view properties below, since Kotlin runs initializers in
        // declaration order and each findView needs this layout already set.
        setContentLayout(R.layout.room_dialog_text_layout)
    }

    private val clDialogBg: ConstraintLayout = findView(R.id.clDialogBg)

    private val ivDialogTitleReport: ImageView = findView(R.id.ivDialogTitleReport)

    private val tvDialogTitle: TextView = findView(R.id.tvDialogTitle)

    private val tvDialogContent: TextView = findView(R.id.tvDialogContent)

    private val flDialogCustom: FrameLayout = findView(R.id.flDialogCustom)

    private val tvDialogConfirm: TextView = findView(R.id.tvDialogConfirm)

    private val llDialogBottomLayout: LinearLayout = findView(R.id.llDialogBottomLayout)

    private val tvDialogRefuse: TextView = findView(R.id.tvDialogRefuse)

    init {
        tvDialogConfirm.setOnClickListener(this)
        tvDialogRefuse.setOnClickListener(this)
        tvDialogContent.setGone()
        flDialogCustom.setGone()
        // The refuse button starts hidden, so the dialog has a single confirm button until
        // setRefuse is called.
        tvDialogRefuse.setGone()
        // 按下返回键时关闭弹窗
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                // Checking repeatCount == 0 reacts only to the first back event, not to
                // auto-repeats while the key is held.
                dismissDialog()
            }
            // Returning false leaves the key event unconsumed, so default handling still runs
            // after the dismiss.
            false
        }
    }

    /** 设置标题 */
    fun setTitle(text: CharSequence = getStringById(R.string.tips)): TextView {
        tvDialogTitle.setText(text)
        tvDialogTitle.setVisible()
        return tvDialogTitle
    }

    /** 设置内容  */
    fun setContent(contentText: CharSequence, center: Boolean = false): TextView {
        tvDialogContent.setText(contentText)
        // Only true changes alignment; false leaves whatever alignment was set before, such as the
        // centring from applyReversedLayout.
        if (center) {
            tvDialogContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        tvDialogContent.setVisible()
        return tvDialogContent
    }

    /** 自定义内容布局 */
    fun setCustomView(customizeView: View) {
        // Clearing the container first makes repeated calls replace the custom view instead of
        // stacking them.
        flDialogCustom.removeAllViews()
        flDialogCustom.addView(customizeView)
        flDialogCustom.setVisible()
    }

    /** 设置内容  */
    fun setContent(resId: Int, center: Boolean = false): TextView {
        tvDialogContent.setText(resId)
        if (center) {
            tvDialogContent.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        tvDialogContent.setVisible()
        return tvDialogContent
    }

    /** 允许手动配置确认按钮样式  */
    fun setConfirm(
        txt: String = getStringById(R.string.room_OK),
        dismissOnConfirm: Boolean = this.dismissOnConfirm,
        width: Int = -1,
        visible: Boolean = true,
        onClick: ((View) -> Unit)? = null
    ): TextView {
        // The dismissOnConfirm default reads the current field, so omitting it keeps the earlier
        // setting. With visible = false the button is hidden, but its text and callback are still
        // stored.
        if (visible) {
            tvDialogConfirm.setVisible()
        } else {
            tvDialogConfirm.setGone()
        }
        // Width is in pixels and only positive values apply: the default -1 keeps the layout's own
        // width, while 200 fixes it at 200 px.
        if (width > 0) {
            tvDialogConfirm.width = width
        }
        tvDialogConfirm.text = txt
        this.dismissOnConfirm = dismissOnConfirm
        this.onConfirmClick = onClick
        return tvDialogConfirm
    }

    /** 允许手动配置取消按钮样式  */
    fun setRefuse(
        string: String = getStringById(R.string.room_Cancel),
        dismissOnRefuse: Boolean = this.dismissOnRefuse,
        onClick: ((View) -> Unit)? = null
    ): TextView {
        tvDialogRefuse.text = string
        // Unlike setConfirm, this always makes the button visible, undoing the hiding done in
        // init.
        this.onRefuseClick = onClick
        this.dismissOnRefuse = dismissOnRefuse
        tvDialogRefuse.setVisible()
        return tvDialogRefuse
    }

    /** 允许手动配置举报按钮样式  */
    fun setReportAction(showReportDialog: () -> Unit) {
        ivDialogTitleReport.setVisible()
        // The report click only calls showReportDialog and leaves this dialog open.
        ivDialogTitleReport.setOnClickListener { showReportDialog() }
    }

    override fun onContentClick(view: View) {
        super.onContentClick(view)
        view.run {
            // Matching is by the two button ids; other clicks get only the base handling.
            // Callbacks run before the dismissal, so they still see the dialog open.
            when (id) {
                tvDialogConfirm.id -> {
                    onConfirmClick?.invoke(view)
                    if (dismissOnConfirm) dismissDialog()  //点击“确认”后是否关闭dialog
                }
                tvDialogRefuse.id -> {
                    onRefuseClick?.invoke(view)
                    if (dismissOnRefuse) dismissDialog()  //点击“取消”后是否关闭dialog
                }
            }
        }
    }

    /** 按钮纵向排列，并通过rotationX翻转使按钮的上下顺序倒置 */
    fun applyReversedLayout(): GeneralTipsDialog {
        // Stacks the buttons vertically; each one below then fills the width between 40 dp side
        // margins.
        llDialogBottomLayout.orientation = LinearLayout.VERTICAL
        tvDialogTitle.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        tvDialogContent.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
        llDialogBottomLayout.gravity = Gravity.CENTER
        // Flipping the container upside down reverses the on-screen top-to-bottom order of the
        // stacked buttons; the flips on each child turn the button text right side up again.
        llDialogBottomLayout.rotationX = 180f

        val refuseParams = tvDialogRefuse.layoutParams as LinearLayout.LayoutParams
        refuseParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        refuseParams.marginStart = dpToPxInt(40)
        refuseParams.marginEnd = dpToPxInt(40)
        // Inside the flipped container this top margin is drawn under the button on screen.
        refuseParams.topMargin = dpToPxInt(16)
        tvDialogRefuse.layoutParams = refuseParams
        tvDialogRefuse.rotationX = 180f

        val confirmParams = tvDialogConfirm.layoutParams as LinearLayout.LayoutParams
        confirmParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        confirmParams.topMargin = dpToPxInt(16)
        confirmParams.marginStart = dpToPxInt(40)
        confirmParams.marginEnd = dpToPxInt(40)
        tvDialogConfirm.layoutParams = confirmParams
        tvDialogConfirm.rotationX = 180f
        return this
    }

    override fun show() {
        // Runs before super.show() so the host fragment resets before the dialog appears.
        notifyLiveRoomClosed()
        super.show()
    }

    /**
     * 弹窗显示前通知直播间Fragment
     */
    fun notifyLiveRoomClosed() {
        // runCatching swallows any exception from resetUiState. The safe cast yields null for any
        // host that is not a LiveRoomFragment, and then nothing happens.
        kotlin.runCatching {
            (fragment as? LiveRoomFragment)?.resetUiState()
        }
    }

    /**
     * The width is in pixels; zero or a negative value leaves the current width unchanged.
     */
    fun setConfirmWidth(width: Int) {
        if (width > 0) {
            tvDialogConfirm.width = width
        }
    }

    companion object {
        /** Shows a tip with the content and one button, labelled withCancel, that closes it. */
        fun buildDialog(context: Context, fragment: Fragment, content: CharSequence?, withCancel: Int): GeneralTipsDialog =
            GeneralTipsDialog(context, fragment).apply {
                // A null content skips the text and leaves the content view hidden; any other text
                // is centred. The confirm label is read from the withCancel string resource, and
                // the click keeps the default dismiss behaviour.
                content?.let { setContent(it, true) }
                setConfirm(getStringById(withCancel))
                show()
            }
    }
}
