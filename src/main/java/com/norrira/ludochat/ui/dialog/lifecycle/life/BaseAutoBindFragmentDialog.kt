/*
 * Ties a dialog's visibility to one or more BaseFragment pages it is bound to. show() binds them,
 * optionally auto-binding the fragment the preferences service reports as visible, and subscribes
 * to their show-state changes. When a bound page hides while the app is in the foreground, the
 * dialog hides temporarily and reappears when the page shows again. Destroying a bound page's
 * view, or re-showing it when isDismissOnReShow is set, dismisses the dialog for real. The
 * tempDismissed flag keeps temporary hides from forwarding onDismiss or unbinding in onStop.
 */
package com.norrira.ludochat.ui.dialog.lifecycle.life

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.util2.AppContextHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.ext_fun.dismissDialog
import config.RuntimeSwitches
import app.game.ServiceRegistry
import com.norrira.ludochat.ext_fun.logTagForTest

open class BaseAutoBindFragmentDialog(
    context: Context,
    lifecycleHost: Lifecycle,
    theme: Int
) : BaseLifeCycleDialog(context, lifecycleHost, theme), BaseFragment.OnFragmentShowStateChangeListener,
    DialogInterface.OnDismissListener {
    private val tag: String = logTagForTest { "AutoHide_${this::class.simpleName}" }

    private var dismissListener: DialogInterface.OnDismissListener? = null
    private val bindFragments = mutableListOf<BaseFragment>()
    /**
     * Read only through isAutoBind, which subclasses can override to make show() bind the visible
     * fragment.
     */
    private var autoBind: Boolean = false

    // 如果是临时隐藏，不再当作手动隐藏
    private var tempDismissed: Boolean = false

    /**
     * 绑定的页面重新显示时是否关闭当前弹窗
     * 默认关闭
     */
    protected open val isDismissOnReShow: Boolean = true
    /**
     * One shared instance is added to every bound fragment, so removeFragmentLifeCycleListener in
     * setBindFragment and onStop can find it by identity.
     */
    private val fragmentListener = object : BaseFragment.FragmentLifeCycleListener() {
        override fun onDestroyView() {
            super.onDestroyView()
            LogTools.logDebug(tag) { "attach fragment onDestroyView call" }
            // 当前fragment销毁，销毁弹窗
            dismissDialog()
            // Emptying the list lets a later show() bind again instead of reusing a dead page.
            bindFragments.clear()
        }

        override fun onReShow() {
            super.onReShow()
            LogTools.logDebug(tag) { "attach fragment onReShow call" }

            if (isDismissOnReShow) {
                LogTools.logDebug(tag) { "==> safeDismiss" }
                dismissDialog()
                bindFragments.clear()
            }
        }
    }

    /**
     * Detaches both listeners from the previously bound fragments, then keeps only BaseFragment
     * arguments; the show-state listener is attached later in show().
     */
    private fun setBindFragment(vararg fragment: Fragment) {
        LogTools.logDebug(tag) { "setBindFragment call fragment:${fragment.joinToString { it::class.simpleName.toString() }}" }
        // 取消之前的绑定
        bindFragments.forEach {
            it.removeFragmentLifeCycleListener(fragmentListener)
            it.removeOnFragmentShowStateChangeListener(this)
        }
        if (fragment.isNullOrEmpty()) {
            bindFragments.clear()
            return
        }
        val baseFragmentList = fragment.mapNotNull { it as? BaseFragment }
        if (baseFragmentList.isNullOrEmpty()) {
            bindFragments.clear()
            return
        }
        bindFragments.addAll(baseFragmentList)
        bindFragments.forEach {
            it.addFragmentLifeCycleListener(fragmentListener)
        }
    }

    /**
     * Resetting the flag before super.dismiss makes onDismiss forward and onStop unbind, since
     * this is a real dismissal.
     */
    override fun dismiss() {
        tempDismissed = false
        super.dismiss()
        LogTools.logDebug(tag) { "dismiss call" }
    }

    /**
     * Sets the flag before hiding so the dismiss callbacks already see a temporary hide; calls
     * super directly to skip the reset in dismiss().
     */
    fun dismissTemp() {
        LogTools.logDebug(tag) { "dismissTemp call" }
        tempDismissed = true
        super.dismiss()
    }

    fun hasVisible(): Boolean {
        // With nothing bound, the dialog counts as visible so show() is never blocked.
        if (bindFragments.isEmpty()) return true
        return bindFragments.any { it.isFragmentVisible() }
    }

    override fun onChange(show: Boolean) {
        LogTools.logDebug(tag) { "onChange call show:${show}" }
        if (show) {
            // Only a temporary hide is undone; a dialog the user dismissed stays closed when the
            // page returns.
            if (!isShowing && tempDismissed) {
                show()
            }
        } else {
            // 不是app 后台，异常情况
            if (AppContextHolder.isAppForeground()) {
                dismissTemp()
            }
        }
    }

    /**
     * Example: dismissTemp() sets tempDismissed to true, so the caller's listener is skipped;
     * dismiss() sets it to false, so the listener runs.
     */
    override fun onDismiss(di: DialogInterface?) {
        // 临时隐藏不处理消失时回调
        if (tempDismissed.not()) {
            LogTools.logDebug(tag) { "onDismiss call" }
            dismissListener?.onDismiss(di)
        }
    }

    override fun onStop() {

        LogTools.logDebug(tag) {
            "onStop call hideTempState:${tempDismissed}"
        }
        // 临时隐藏不再当作页面注销操作
        if (tempDismissed.not()) {
            // Unbinds every fragment so a stopped dialog no longer reacts to page changes.
            super.onStop()
            if (bindFragments.isNotEmpty()) {
                bindFragments.forEach {
                    it.removeFragmentLifeCycleListener(fragmentListener)
                    it.removeOnFragmentShowStateChangeListener(this)
                }
                bindFragments.clear()
            }
        }
    }

    override fun onChildChange(fragment: Fragment, isShow: Boolean) {
        // 子fragment 状态改变，不处理
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        if (!RuntimeSwitches.catchErrors) {
            // Registers this dialog as the platform listener, or null when the listener is null,
            // so every dismissal passes through onDismiss's filter.
            super.setOnDismissListener(listener?.let { this@BaseAutoBindFragmentDialog })
        } else {
            try {
                super.setOnDismissListener(listener?.let { this@BaseAutoBindFragmentDialog })
            } catch (e: Throwable) {
                // ignore
            }
        }
    }

    override fun show() {
        // Auto-binds only when nothing is bound yet, so an explicit binding is kept.
        if (bindFragments.isEmpty() && isAutoBind()) {
            ServiceRegistry.getInstance().getPreferences().getVisibleFragment()?.let {
                if (bindFragments.contains<Any?>(it).not()) {
                    setBindFragment(it)
                }
            }
        }
        if (bindFragments.isNotEmpty<BaseFragment>()) {
            bindFragments.forEach {
                it.addOnFragmentShowStateChangeListener(this)
            }
            // 绑定的页面均不可见，不显示
            if (hasVisible().not()) {
                // Returns without calling super.show or clearing tempDismissed, so a later
                // onChange(true) can still show the dialog.
                return
            }
        }
        LogTools.logDebug(tag) { "show call" }
        tempDismissed = false
        super.show()
    }

    override open fun isShowing(): Boolean {
        // Also requires the decor view to be VISIBLE, not just the dialog to be attached.
        return super<BaseLifeCycleDialog>.isShowing() && this@BaseAutoBindFragmentDialog.window?.decorView?.visibility == android.view.View.VISIBLE
    }

    protected open fun isAutoBind(): Boolean {
        return autoBind
    }
}
