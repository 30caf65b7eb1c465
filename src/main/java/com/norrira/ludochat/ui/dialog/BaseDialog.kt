/*
 * Builds a dialog whose window has no title, a transparent background, a dim behind it, full width
 * with wrapped height and immersive system UI flags, then hosts the caller's view inside a
 * LinearLayout root. The root and its single content child split taps: a tap on the root dismisses
 * while touch-outside cancelling is on, and the child gets a no-op click listener so its taps stop
 * there. show() registers the dialog as an observer of the fragment's lifecycle, and
 * dismissDialog() removes it again.
 */
package com.norrira.ludochat.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.listener.MultiTouchClickListener

import com.norrira.ludochat.R


/**
 * Wraps a LifecycleDialog whose root is a full-width LinearLayout. Taps on the root dismiss the
 * dialog, and taps on the content child are swallowed. Style 1 uses MyDialogStyle; any other
 * value, including null, uses the default theme.
 */
open class BaseDialog @JvmOverloads constructor(
    val context: Context,
    val fragment: Fragment?,
    style: Int? = 1,
    private val cancelable: Boolean = false,
) : View.OnClickListener, DefaultLifecycleObserver {

    /**
     * Created once in init with the theme picked by style, and observed by this class for its own
     * lifecycle events.
     */
    val dialog: LifecycleDialog
    val contentLayout: LinearLayout
    private val dimAmount: Float = 0.7f
    /**
     * Kept in step with the dialog's own flag by setCanceledOnTouchOutside, because the root click
     * handler reads this copy.
     */
    private var canceledOnTouchOutside: Boolean = true
    private val clickListener = ContentClickListener()

    init {
        dialog = when (style) {
            1 -> LifecycleDialog(context, R.style.MyDialogStyle)
            else -> LifecycleDialog(context)
        }
        dialog.setCancelable(cancelable)
        dialog.lifecycle.addObserver(this)
        dialog.window?.apply {
            // Window features must be requested before any content is set, so this has to run
            // before setContentView further down.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.color.transparent)
            setDimAmount(this@BaseDialog.dimAmount)
            attributes?.windowAnimations = R.style.NoAnimationDialog
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            attributes = lp
        }
        contentLayout = LinearLayout(context)
        // Attaching the layout gives it layout params, which initRootClick needs just below;
        // calling it any earlier would find them null.
        dialog.setContentView(contentLayout)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        initRootClick()
        setGravity(Gravity.CENTER)
    }

    private fun initRootClick() {
        //防止点击穿透
        contentLayout.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // The flag is read on each tap, so a later setCanceledOnTouchOutside(false) stops root
        // taps from dismissing.
        contentLayout.setOnClickListener { if (canceledOnTouchOutside) dismissDialog() }
    }

    open fun dismissDialog() {
        // 清除对话框的生命周期事件
        fragment?.lifecycle?.removeObserver(dialog)
        dialog.dismiss()
    }

    fun closeAndRefresh() {
        dismissDialog()
        // fragment is a val, so this check smart-casts it for the refresh call.
        if (fragment is LiveRoomFragment) {
            fragment.refreshRoomUi()
        }
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
        dialog.setCanceledOnTouchOutside(cancel)
    }

    /**
     * 如果不设置，且内容中大多数View没有触摸事件，会导致内容区域点击穿透到下面
     * 在其中添加子View时，不要设置其他点击事件，除非不需要防止点击穿透的问题
     */
    fun addContentView(view: View, width: Int? = null, height: Int? = null) {
        // The root only ever holds one child, which is the one the other methods rely on.
        contentLayout.removeAllViews()
        // The given size is used only when both values are present; for example width =
        // MATCH_PARENT with height = null falls back to addView's default params.
        if (width != null && height != null) {
            contentLayout.addView(view, width, height)
        } else {
            contentLayout.addView(view)
        }
        // A listener already on the view is kept, because it blocks root taps just as well.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener { }
        }
    }

    fun setContentLayout(resId: Int): BaseDialog {
        contentLayout.removeAllViews()
        View.inflate(context, resId, contentLayout)
        // Unlike addContentView, this replaces any listener the inflated first child already had.
        contentLayout.getChildAt(0).setOnClickListener { }
        return this
    }

    fun setGravity(gravity: Int) {
        contentLayout.gravity = gravity
        // Sets gravity on both the root and the window, and throws if the dialog has no window.
        dialog.window!!.setGravity(gravity)
    }

    open fun show() {
        // Showing a dialog for a finishing or destroyed activity is skipped.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) {
            return
        }
        try {
            dialog.show()
            // 对话框随fragment销毁
            fragment?.lifecycle?.addObserver(dialog)
            LogTools.logDebug("pageShow") { "page:${javaClass.simpleName}" }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun <T : View> findView(viewId: Int): T {
        return contentLayout.findViewById(viewId)
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    open fun onContentClick(view: View) {

    }

    fun setFullWidth() {
        // Sets both width and height to match parent, replacing the wrap-content height set in
        // init.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun setDimAmount(amount: Float) {
        // Changes only the window; the dimAmount field keeps its initial 0.7.
        dialog.window?.setDimAmount(amount)
    }

    fun setOnCancelListener(listener: ((dialog: DialogInterface) -> Unit)?) {
        // Passing null clears the listener; otherwise the lambda is wrapped in the platform
        // interface, as in the two listener setters below.
        dialog.setOnCancelListener(listener?.let { DialogInterface.OnCancelListener { listener(it) } })
    }

    fun setNotFocusable() {
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    fun setOnDismissListener(listener: ((dialog: DialogInterface) -> Unit)?) {
        dialog.setOnDismissListener(listener?.let { DialogInterface.OnDismissListener { listener(it) } })
    }

    fun setWindowAnimations(resId: Int) {
        dialog.window?.setWindowAnimations(resId)
    }

    fun setOnShowListener(listener: ((dialog: DialogInterface) -> Unit)?) {
        dialog.setOnShowListener(listener?.let { DialogInterface.OnShowListener { listener(it) } })
    }

    override fun onClick(v: View) {
        // Hands clicks to ContentClickListener, which ends in onContentClick.
        clickListener.onClick(v)
    }

    inner class ContentClickListener : MultiTouchClickListener() {
        override fun onMultiTouchClick(view: View) {
            onContentClick(view)
        }
    }
}
