/*
 * Builds a configurable prompt dialog on top of PageDialog. The init block inflates the text
 * layout, hides the optional content, custom area and refuse button, and routes confirm and refuse
 * clicks to onDialogClick. Callers then chain setters such as setTitle, setContentText,
 * setConfirm, setRefuse or setCustomView, and each one fills a view and makes it visible. A button
 * click runs that button's stored listener first, then dismisses unless auto-dismiss was turned
 * off for it. Showing the dialog first asks a hosting LiveRoomFragment to reset its UI state.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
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
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.frag.LiveRoomFragment

open class MessageDialog(
    context: Context,
    curFragment: Fragment? = null
) : PageDialog(context, curFragment) {
    val dialogBg: ConstraintLayout by lazy { findView(R.id.clDialogBg) }
    val titleReportIcon: ImageView by lazy { findView(R.id.ivDialogTitleReport) }
    val titleView: TextView by lazy { findView(R.id.tvDialogTitle) }
    val contentView: TextView by lazy { findView(R.id.tvDialogContent) }
    val customContainer: FrameLayout by lazy { findView(R.id.flDialogCustom) }
    val confirmView: TextView by lazy { findView(R.id.tvDialogConfirm) }
    private val bottomLayout: LinearLayout by lazy { findView(R.id.llDialogBottomLayout) }
    val refuseView: TextView by lazy { findView(R.id.tvDialogRefuse) }
    private var refuseListener: ((View) -> Unit)? = null
    private var confirmListener: ((View) -> Unit)? = null
    /**
     * onDialogClick reads this on each confirm tap, and it is public so callers can change it
     * after setConfirm.
     */
    var autoDismissConfirm = true

    /**
     * Kept between setRefuse calls because it is the default for that method's autoDismiss
     * argument.
     */
    private var autoDismissRefuse = true

    init {
        // The lazy views below resolve against this layout, so it must be set before any of them
        // is touched; that is why the click wiring comes after it.
        setContentLayout(R.layout.room_dialog_text_layout)
        confirmView.setOnClickListener(this)
        refuseView.setOnClickListener(this)
        // Only the title area and the confirm button stay visible by default; the other parts
        // appear once their setter is called.
        contentView.hideView()
        customContainer.hideView()
        refuseView.hideView()
        // Only back presses with repeatCount 0 close the dialog, so holding the key does not call
        // dismiss for each repeat; returning false leaves the event unconsumed.
        dialog.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.repeatCount == 0) {
                dismiss()
            }
            false
        }
    }

    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.id) {
            R.id.tvDialogConfirm -> {
                // The listener runs before dismissal, so it can still read the dialog's views and
                // state.
                confirmListener?.invoke(view)
                if (autoDismissConfirm) dismiss()
            }

            R.id.tvDialogRefuse -> {
                refuseListener?.invoke(view)
                if (autoDismissRefuse) dismiss()
            }
        }
    }

    override fun show() {
        // Runs ahead of super.show() so the fragment resets before the dialog appears.
        notifyLiveRoomFragment()
        super.show()
    }

    fun setTitle(title: CharSequence = getString3(R.string.tips)): TextView {
        titleView.text = title
        titleView.showView()
        return titleView
    }

    fun setContentText(content: CharSequence, isCenter: Boolean = false): TextView {
        contentView.text = content
        // Alignment is only ever set to centered and never reset, so a later call with isCenter
        // false keeps an earlier centering.
        if (isCenter) contentView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        contentView.showView()
        return contentView
    }

    fun setContent(content: Int, isCenter: Boolean = false): TextView {
        contentView.setText(content)
        if (isCenter) contentView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        contentView.showView()
        return contentView
    }

    /**
     * An omitted autoDismiss keeps the current field value. The listener always replaces the old
     * one, so passing none clears it. exactlyWidth is in pixels and is applied only when positive,
     * so the default -1 keeps the layout width.
     */
    fun setConfirm(
        txt: String = getString3(R.string.room_OK),
        autoDismiss: Boolean = autoDismissConfirm,
        exactlyWidth: Int = -1,
        show: Boolean = true,
        listener: ((View) -> Unit)? = null
    ): TextView {
        if (show) confirmView.showView() else confirmView.hideView()
        if (exactlyWidth > 0) {
            confirmView.width = exactlyWidth
        }
        confirmView.text = txt
        autoDismissConfirm = autoDismiss
        confirmListener = listener
        return confirmView
    }

    /**
     * Same positive-only rule as in setConfirm: zero or a negative value leaves the width
     * unchanged.
     */
    fun setConfirmWidth(exactlyWidth: Int) {
        if (exactlyWidth > 0) {
            confirmView.width = exactlyWidth
        }
    }

    fun setCustomView(
        customizeView:
        View
    ) {
        // Clearing first keeps at most one custom view in the container across repeated calls.
        customContainer.removeAllViews()
        customContainer.addView(customizeView)
        customContainer.showView()
    }

    /**
     * Calling this is what reveals the refuse button that init hid.
     */
    fun setRefuse(
        string: String = getString3(R.string.room_Cancel),
        autoDismiss: Boolean = autoDismissRefuse,
        listener: ((View) -> Unit)? = null
    ): TextView {
        refuseView.text = string
        refuseListener = listener
        autoDismissRefuse = autoDismiss
        refuseView.showView()
        return refuseView
    }

    fun setReportListener(
        showReportDialog: () -> Unit
    ) {
        titleReportIcon.showView()
        // Each call replaces the icon's click handler, so only the latest callback runs.
        titleReportIcon.setOnClickListener { showReportDialog.invoke() }
    }

    fun notifyLiveRoomFragment() {
        // Any exception from resetUiState is swallowed, and nothing happens when the fragment is
        // absent or of another type.
        kotlin.runCatching {
            (fragment as? LiveRoomFragment)?.resetUiState()
        }
    }

    // Stacks the buttons vertically in reverse order: the container is flipped and each button flipped back upright
    fun flipLayout(): MessageDialog {
        bottomLayout.orientation = LinearLayout.VERTICAL
        titleView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        contentView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        bottomLayout.gravity = Gravity.CENTER
        // A vertical LinearLayout rotated 180 degrees about X shows its children from bottom to
        // top.
        bottomLayout.rotationX = 180f

        refuseView.layoutParams = refuseView.layoutParams.apply {
            // The cast lets the margin fields be set and throws if the params are of another type;
            // reassigning layoutParams makes the new values take effect.
            this as LinearLayout.LayoutParams
            width = ViewGroup.LayoutParams.MATCH_PARENT
            marginStart = dpToPxInt(40)
            marginEnd = dpToPxInt(40)
            topMargin = dpToPxInt(16)
        }
        refuseView.rotationX = 180f

        confirmView.layoutParams = confirmView.layoutParams.apply {
            this as LinearLayout.LayoutParams
            width = ViewGroup.LayoutParams.MATCH_PARENT
            topMargin = dpToPxInt(16)
            marginStart = dpToPxInt(40)
            marginEnd = dpToPxInt(40)
        }
        confirmView.rotationX = 180f

        // Returning the dialog lets this be chained before show().
        return this
    }
}
