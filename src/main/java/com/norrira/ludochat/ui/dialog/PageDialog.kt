/*
 * Wraps a LifecycleDialog whose window is a full-width, dimmed, immersive sheet holding one
 * LinearLayout container, which gets its content from setContentLayout or setContentView. Taps on
 * the container dismiss the dialog while cancelOnTouchOutside is set, and the content root
 * swallows its own taps so they never reach the container. show and dismiss add and remove the
 * dialog as an observer of the optional fragment's lifecycle, and subclasses receive content
 * clicks through onDialogClick.
 */
package com.norrira.ludochat.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import com.raldelor.logtools.LogTools
import com.example.common.R
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.listener.MultiTouchClickListener

/**
 * 以 LinearLayout 作为内容容器的弹窗封装
 */
open class PageDialog(
    val context: Context,
    val fragment: Fragment?,
    themeId: Int? = 1,
    val autoBindTop: Boolean = false
) : View.OnClickListener, DefaultLifecycleObserver {
    val dimAmount = 0.7f
    /**
     * Kept in step with the dialog by setCanceledOnTouchOutside; it also decides whether a tap on
     * the container dismisses.
     */
    var cancelOnTouchOutside = true
    val dialog: LifecycleDialog
    val container: LinearLayout

    init {
        // Only themeId 1, the default, applies MyDialogStyle; null or any other value falls back
        // to LifecycleDialog's default theme.
        dialog =
            if (themeId == 1) {
                LifecycleDialog(context, R.style.MyDialogStyle, autoBindTop)
            } else {
                LifecycleDialog(context, autoBindTopFragment = autoBindTop)
            }
        // Registers this page on the dialog's own lifecycle, so subclasses can override the
        // DefaultLifecycleObserver callbacks.
        dialog.lifecycle.addObserver(this)

        //基本属性设置
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(com.norrira.ludochat.R.color.transparent)
            setDimAmount(dimAmount)
            attributes?.windowAnimations = com.norrira.ludochat.R.style.NoAnimationDialog
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }.let {
                attributes = it
            }
        }

        container = LinearLayout(context)
        dialog.setContentView(container)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        initContainer()
        setGravity(Gravity.CENTER)
    }

    open fun dismiss() {
        // Pairs with the addObserver call in show.
        fragment?.lifecycle?.removeObserver(dialog)
        dialog.dismiss()
    }

    /**
     * 关闭弹窗并退出房间
     */
    fun dismissAndExitRoom(isClosePreSocket: Boolean = true) {
        dismiss()
        if (fragment is LiveRoomFragment) {
            fragment.exitRoom(isClearReturnRoomHistory = true, isClosePreSocket = isClosePreSocket)
        }
    }

    fun <T : View> findView(viewId: Int): T {
        // The cast is unchecked, so the caller's T decides the type, and a mismatch surfaces where
        // the result is used.
        return container.findViewById<View>(viewId) as T
    }

    fun initContainer() {
        container.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        container.setOnClickListener {
            if (cancelOnTouchOutside) dismiss()
        }
    }

    open fun show() {
        // A destroyed or finishing Activity returns here silently, so nothing is shown or
        // observed.
        if (context is Activity && (context.isDestroyed || context.isFinishing)) return
        try {
            dialog.show()
            // If dialog.show throws, this line is skipped and the exception is only printed, so
            // the observer is never added.
            fragment?.lifecycle?.addObserver(dialog)
            LogTools.logDebug("pageShow") { describePage(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicks pass through MultiTouchClickListener before reaching onDialogClick; onClick below
     * routes into it, so subclasses can pass this page as a view's click listener.
     */
    val clickListener = object : MultiTouchClickListener() {
        override fun onMultiTouchClick(v: View) {
            this@PageDialog.onDialogClick(v)
        }
    }

    open fun onDialogClick(v: View) {

    }

    val isShowing
        get() = dialog.isShowing

    override fun onClick(v: View) {
        clickListener.onClick(v)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        cancelOnTouchOutside = cancel
        dialog.setCanceledOnTouchOutside(cancel)
    }

    fun setContentLayout(layoutId: Int): PageDialog {
        // Replaces any earlier content; child 0 is then the inflated layout root, and the function
        // returns this for chaining.
        container.removeAllViews()
        View.inflate(context, layoutId, container)
        // 内容区域消费点击，避免触发容器的点击关闭
        container.getChildAt(0).setOnClickListener {

        }
        return this
    }

    fun setContentView(view: View, width: Int? = null, height: Int? = null) {
        container.removeAllViews()
        // The explicit size is used only when both width and height are given; otherwise the
        // container's default layout params apply.
        if (width != null && height != null) container.addView(view, width, height)
        else {
            container.addView(view)
        }
        // 内容区域消费点击，避免触发容器的点击关闭
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener {

            }
        }
    }

    fun setDimAmount(dimAmount: Float) {
        dialog.window?.setDimAmount(dimAmount)
    }

    fun setGravity(gravity: Int) {
        container.gravity = gravity
        // Unlike the other window setters, this one asserts that the window is non-null.
        dialog.window!!.setGravity(gravity)
    }

    fun setFullScreen() {
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    fun setNotFocusable() {
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }


    fun setOnCancelListener(listener: ((DialogInterface) -> Unit)?) {
        // Passing null clears the listener; otherwise the lambda is wrapped in the platform
        // interface.
        dialog.setOnCancelListener(listener?.run {
            DialogInterface.OnCancelListener { invoke(it) }
        })
    }

    fun setOnShowListener(listener: ((DialogInterface) -> Unit)?) {
        dialog.setOnShowListener(listener?.run {
            DialogInterface.OnShowListener { invoke(it) }
        })
    }

    fun setOnDismissListener(listener: ((DialogInterface) -> Unit)?) {
        dialog.setOnDismissListener(listener?.run {
            DialogInterface.OnDismissListener { invoke(it) }
        })
    }

    fun setWindowAnimations(animId: Int) {
        dialog.window?.setWindowAnimations(animId)
    }

    companion object {
        private fun describePage(o: PageDialog): String {
            // Produces the text logged under the pageShow tag, for example "page:PageDialog".
            return "page:${o.javaClass.simpleName}"
        }
    }
}
