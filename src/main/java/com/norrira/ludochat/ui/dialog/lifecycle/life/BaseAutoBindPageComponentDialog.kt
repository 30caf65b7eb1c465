/*
 * Keeps a dialog in step with the fragment page it was opened on, hiding it while that page is
 * hidden and bringing it back when the page shows again. On first show() it may bind to the
 * current activity's top fragment, then listens for that fragment's show-state and lifecycle
 * changes. The dismissedTemp flag separates a temporary hide from a real dismissal. A temporary
 * hide skips the caller's dismiss listener and the onStop unbinding. When the fragment's view is
 * destroyed, the dialog is dismissed for good.
 */
package com.norrira.ludochat.ui.dialog.lifecycle.life

import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.view.View
import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import config.AppConfig2
import app.util2.AppContextHolder
import app.game.ServiceRegistry
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.base.BaseFragment.OnFragmentShowStateChangeListener
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.logTagForTest

/**
 * @Description  在弹窗创建的所在页面关闭时，自动隐藏弹窗，同时恢复可见后，如果弹窗原本可见则恢复可见。
 */
open class BaseAutoBindPageComponentDialog(context: Context, themeResId: Int) :
    ComponentDialog(context, themeResId), OnFragmentShowStateChangeListener, OnDismissListener {
    private val tagDialogAutoHide = logTagForTest { "AutoHide_${this::class.simpleName}" }

    /**
     * 布尔值,true表示当此弹窗所在fragment不可见时,伴随隐藏,恢复可见时,如果原本可见,则恢复可见.
     */

    open val isAutoHideEnabled: Boolean = true

    //用于不想被onCancel,onDismiss这种,在手动调用dismiss之后,额外的触发调用和监听.用于区别手动隐藏
    private var dismissedTemp = false
    /**
     * Holds the caller's listener, while the platform sees this dialog as its listener and passes
     * calls on only for real dismissals.
     */
    private var onDismissListener: OnDismissListener? = null
    /**
     * Fragments this dialog follows. An empty list means unbound, and hasVisible then never blocks
     * showing.
     */
    private val boundFragments = mutableListOf<BaseFragment>()

    /**
     * 此方法并非可有可无,而是必须实现
     */
    open fun shouldBindFragment(): Boolean =
        throw NullPointerException()

    /**
     * Called by bound fragments. Showing again restores the dialog only if dismissTemp hid it.
     * Hiding while the app is in the background leaves the dialog as it is.
     */
    override fun onChange(show: Boolean) {
        LogTools.logDebug(tagDialogAutoHide) { "onChange call show:$show" }
        if (show) {
            if (!isShowing && dismissedTemp) show()
        } else {
            // Hides only while the app is in the foreground and the dialog is actually on screen.
            if (AppContextHolder.isAppForeground() && isShowing) dismissTemp()
        }
    }

    /**
     * Both callbacks end the binding: they dismiss for real and clear boundFragments, so a later
     * show() binds afresh. onReShow does this only when isAutoHideEnabled is true.
     */
    private val mFragmentLifeCycleListener =
        object : BaseFragment.FragmentLifeCycleListener {
            override fun onReShow() {
                super.onReShow()
                LogTools.logDebug(tagDialogAutoHide) { "attach fragment onReShow call" }
                if (isAutoHideEnabled) {
                    LogTools.logDebug(tagDialogAutoHide) { "==> safeDismiss" }
                    dismissDialog(this@BaseAutoBindPageComponentDialog)
                    boundFragments.clear()
                }
            }


            override fun onDestroyView() {
                super.onDestroyView()
                LogTools.logDebug(tagDialogAutoHide) { "attach fragment onDestroyView call" }
                dismissDialog(this@BaseAutoBindPageComponentDialog)
                boundFragments.clear()
            }
        }

    override fun onChildChange(fragment: Fragment?, show: Boolean) {}

    private fun hasVisible(): Boolean {
        // With fragments bound, at least one must report isFragmentVisible for show() to go ahead.
        if (boundFragments.isEmpty()) return true
        return boundFragments.firstOrNull { it.isFragmentVisible } != null
    }

    //每个弹窗对应自己fragment
    private fun setBindFragment(vararg fragment: Fragment) {
        LogTools.logDebug(tagDialogAutoHide) { "setBindFragment call fragment:${fragment.joinToString { it::class.simpleName.toString() }}" }
        // Detaches both listeners from the previous fragments. show() calls this only when
        // boundFragments is empty, so addAll below starts from an empty list.
        boundFragments.forEach {
            it.apply {
                removeFragmentLifeCycleListener(mFragmentLifeCycleListener)
                removeOnFragmentShowStateChangeListener(this@BaseAutoBindPageComponentDialog)
            }
        }
        if (fragment.isEmpty()) {
            boundFragments.clear()
            return
        }
        // Fragments that are not BaseFragment are dropped, and if none remain nothing is bound.
        // Only the lifecycle listener is added here; show() adds the show-state listener.
        fragment.mapNotNull { it as? BaseFragment }
            .takeIf { it.isNotEmpty() }
            ?.let {
                //到此,重新绑定
                boundFragments.addAll(it)
                boundFragments.forEach { fragment ->
                    fragment.addFragmentLifeCycleListener(mFragmentLifeCycleListener)
                }
            } ?: boundFragments.clear()
    }

    /**
     * Hides the window without counting as a dismissal. The flag makes onDismiss skip the external
     * listener and onStop skip unbinding, and it lets onChange(true) show the dialog again.
     */
    private fun dismissTemp() {
        LogTools.logDebug(tagDialogAutoHide) { "dismissTemp call" }
        dismissedTemp = true
        super.dismiss()
    }

    override fun dismiss() {
        // Cleared before super.dismiss() so that the onDismiss and onStop callbacks it triggers
        // run in full.
        dismissedTemp = false
        super.dismiss()
        LogTools.logDebug(tagDialogAutoHide) { "dismiss call" }
    }

    override fun show() {
        // Binding happens only while nothing is bound and the subclass asks for it.
        if (boundFragments.isEmpty()
            && shouldBindFragment()
        ) {
            val f = ServiceRegistry.getInstance().currentActivity().topFragment()
            if (f != null && !boundFragments.contains(f)) {
                setBindFragment(f)
            }
        }
        if (boundFragments.isNotEmpty()) {
            boundFragments.forEach {
                it.addOnFragmentShowStateChangeListener(this)
            }
            // If no bound fragment is visible, the call returns without showing and leaves
            // dismissedTemp unchanged.
            if (!hasVisible()) return
        }
        LogTools.logDebug(tagDialogAutoHide) { "show call" }
        this.dismissedTemp = false
        super.show()
    }

    override fun isShowing(): Boolean {
        // Also requires a decor view that is VISIBLE, so a window with a hidden view counts as not
        // showing in onChange.
        return super.isShowing() && window?.decorView.let {
            it != null && it.visibility == View.VISIBLE
        }
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        this.onDismissListener = listener
        //按开关决定是否捕获设置监听时的异常
        if (AppConfig2.isDebug)
            // Passing this instead of the listener lets onDismiss filter out temporary hides, and
            // null clears both. In debug builds any exception from the super call is swallowed.
            kotlin.runCatching { super.setOnDismissListener(if (listener == null) null else this) }
        else
            super.setOnDismissListener(if (listener == null) null else this)
    }

    //临时隐藏时不回调外部的dismiss监听
    override fun onDismiss(di: DialogInterface?) {
        if (!dismissedTemp) {
            LogTools.logDebug(tagDialogAutoHide) { "onDismiss call" }
            onDismissListener?.onDismiss(di)
        }
    }

    override fun onStop() {
        LogTools.logDebug(tagDialogAutoHide) { "onStop call hideTempState:$dismissedTemp" }
        // During a temporary hide the whole stop is skipped, including super.onStop(), so the
        // bindings survive until the page shows again. A real stop removes both listeners from
        // every bound fragment and clears the list.
        if (!dismissedTemp) {
            super.onStop()
            if (boundFragments.isNotEmpty()) {
                boundFragments.forEach {
                    it.apply {
                        removeFragmentLifeCycleListener(mFragmentLifeCycleListener)
                        removeOnFragmentShowStateChangeListener(this@BaseAutoBindPageComponentDialog)
                    }
                }
                boundFragments.clear()
            }
        }
    }
}
