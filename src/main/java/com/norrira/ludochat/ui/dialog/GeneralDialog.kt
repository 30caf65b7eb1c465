/*
 * Base dialog whose layout holds a title, a close icon, a ViewStub for custom content and a bottom
 * bar with confirm and refuse buttons. Both buttons start hidden. setConfirm or setRefuse shows a
 * button and stores its listener and auto-dismiss flag. onDialogClick reads those values back when
 * a click arrives, matched by view id. The close icon always dismisses. The other setters return
 * the view they changed so callers can style it further, and centerContent returns the dialog for
 * chaining.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.view.CustomStrokeTextView

/**
 * # 对话框基类
 */
open class GeneralDialog(
    context: Context, curFragment: Fragment? = null, themeId: Int? = 1, contentLayoutRes: Int = R.layout.room_dialog_general_base
) : PageDialog(context, curFragment, themeId) {

    /**
     * Runs before the auto-dismiss check, so the listener still sees the dialog open.
     */
    var confirmListener: ((View) -> Unit)? = null

    var refuseListener: ((View) -> Unit)? = null

    // 是否在点击确定按钮时自动关闭
    var autoDismissOnConfirm = true

    // 是否在点击取消按钮时自动关闭
    var autoDismissOnRefuse = true

    /**
     * Assigned in init right after setContentLayout, so contentLayoutRes must contain every one of
     * these ids.
     */
    private val rootLayout: FrameLayout
    private val bodyLayout: LinearLayout
    private val titleView: TextView
    private val closeIcon: ImageView
    private val contentStub: ViewStub
    private val bottomLayout: LinearLayout
    private val confirmButton: TextView
    private val refuseButton: TextView

    init {
        // Must come before every findView call below, because those ids exist only in this layout.
        setContentLayout(contentLayoutRes)
        rootLayout = findView(R.id.fl_general_dialog)
        bodyLayout = findView(R.id.ll_dialog_body)
        titleView = findView(R.id.tv_dialog_title)
        closeIcon = findView(R.id.iv_dialog_x)
        contentStub = findView(R.id.vs_dialog_content)
        bottomLayout = findView(R.id.ll_dialog_bottom)
        confirmButton = findView(R.id.btn_dialog_confirm)
        refuseButton = findView(R.id.btn_dialog_refuse)

        // onDialogClick below handles only these three ids.
        closeIcon.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        refuseButton.setOnClickListener(this)

        // Hidden until setConfirm or setRefuse is called, so a dialog that never calls either
        // shows no buttons.
        confirmButton.hideView()
        refuseButton.hideView()
    }

    /**
     * The parent's handling runs first. Ids other than the three below do nothing here.
     */
    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.id) {
            R.id.btn_dialog_confirm -> {
                confirmListener?.invoke(view)
                if (autoDismissOnConfirm) {
                    dismiss()
                }
            }

            R.id.btn_dialog_refuse -> {
                refuseListener?.invoke(view)
                if (autoDismissOnRefuse) {
                    dismiss()
                }
            }

            R.id.iv_dialog_x -> {
                dismiss()
            }
        }
    }

    /**
     * Swaps the text color and background between the yellow enabled style and the gray disabled
     * style.
     */
    open fun setConfirmEnabled(enable: Boolean) {
        confirmButton.isEnabled = enable
        confirmButton.setTextColor(getColor(if (enable) R.color.room_a17 else R.color.room_7a7))
        confirmButton.setBackgroundResource(if (enable) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg)
    }

    /**
     * # 设置确认按钮
     */
    fun setConfirm(
        txt: String = getString3(R.string.yes),
        autoDismiss: Boolean = autoDismissOnConfirm,
        enableStroke: EnableStroke = EnableStroke(getColor(R.color.room_color_FFF08B), getColor(R.color.room_color_E9E9E9), dpToPxInt(1).toFloat()),
        layoutParams: LinearLayout.LayoutParams? = null,
        listener: ((View) -> Unit)? = null
    ): TextView {
        // The autoDismiss default is the current flag, so leaving it out keeps the earlier
        // setting.
        confirmButton.showView()
        // The stroke is applied only when the layout uses a CustomStrokeTextView. Its starting
        // color follows the current enabled state, and later changes go through the enabled-change
        // listener.
        if (confirmButton is CustomStrokeTextView) {
            confirmButton.setStrokeWidth(enableStroke.strokeWith)
            confirmButton.setStrokeColor(if (confirmButton.isEnabled) enableStroke.enabled else enableStroke.disabled)
            confirmButton.setOnEnabledChangeListener { enable ->
                confirmButton.setStrokeColor(if (enable) enableStroke.enabled else enableStroke.disabled)
            }
        }
        layoutParams?.let {
            val lp = confirmButton.layoutParams
            // Zero means keep the current size. For example, LayoutParams(0, 48) changes only the
            // height, while MATCH_PARENT (-1) and WRAP_CONTENT (-2) are applied.
            if (layoutParams.height != 0) {
                lp.height = layoutParams.height
            }
            if (layoutParams.width != 0) {
                lp.width = layoutParams.width
            }
        }
        confirmButton.text = txt
        autoDismissOnConfirm = autoDismiss
        // Passing no listener clears any earlier one.
        confirmListener = listener
        return confirmButton
    }

    fun centerContent(): GeneralDialog {
        titleView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        bottomLayout.gravity = Gravity.CENTER
        return this
    }

    fun hideBottomBar() {
        bottomLayout.hideView()
    }

    /**
     * A ViewStub replaces itself in its parent when inflated, so this works once per dialog and a
     * second call throws.
     */
    fun inflateContent(inflatedId: Int): View {
        contentStub.layoutResource = inflatedId
        return contentStub.inflate()
    }

    /**
     * Mirrors setConfirm, with one difference: the layoutParams branch also copies marginEnd.
     */
    fun setRefuse(
        string: String = getString3(R.string.room_Cancel),
        autoDismiss: Boolean = autoDismissOnRefuse,
        enableStroke: EnableStroke = EnableStroke(
            getColor(R.color.room_color_61F2CA), getColor(R.color.room_color_E9E9E9), dpToPxInt(1).toFloat()
        ),
        layoutParams: LinearLayout.LayoutParams? = null,
        listener: ((View) -> Unit)? = null
    ): TextView {
        refuseButton.text = string
        refuseListener = listener
        layoutParams?.let {
            // Edited in place. The button's params must be LinearLayout.LayoutParams, which the
            // cast requires.
            val lp = refuseButton.layoutParams as LinearLayout.LayoutParams
            if (layoutParams.height != 0) {
                lp.height = layoutParams.height
            }
            if (layoutParams.width != 0) {
                lp.width = layoutParams.width
            }
            // Copied even when it is 0. For example, passing new LinearLayout.LayoutParams(0, 0)
            // leaves width and height alone but clears any existing end margin.
            lp.marginEnd = layoutParams.marginEnd
        }
        autoDismissOnRefuse = autoDismiss
        refuseButton.showView()
        if (refuseButton is CustomStrokeTextView) {
            refuseButton.setStrokeWidth(enableStroke.strokeWith)
            refuseButton.setStrokeColor(if (refuseButton.isEnabled) enableStroke.enabled else enableStroke.disabled)
            refuseButton.setOnEnabledChangeListener { enable ->
                refuseButton.setStrokeColor(if (enable) enableStroke.enabled else enableStroke.disabled)
            }
        }
        return refuseButton
    }

    fun setTitleRes(title: Int): TextView {
        titleView.setText(title)
        titleView.showView()
        return titleView
    }

    fun setTitle(title: String, titleSize: Int = -1): TextView {
        titleView.text = title
        // A size of 0 or less keeps the current text size. The setter uses sp units, so
        // setTitle("Hi", 18) gives 18sp.
        if (titleSize > 0) {
            titleView.textSize = 1f * titleSize
        }
        titleView.showView()
        return titleView
    }

    /**
     * Holds the stroke colors for the enabled and disabled states plus a width in pixels. The
     * defaults convert 1dp to pixels.
     */
    data class EnableStroke(
        val enabled: Int,
        val disabled: Int,
        val strokeWith: Float,
    )
}
