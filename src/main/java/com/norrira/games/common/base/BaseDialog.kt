/*
 * Dialog whose visibility follows the fragments it is bound to. setBindFragment records fragments
 * and adds lifecycle callbacks, and show() adds show-state listeners. The dialog only appears when
 * nothing is bound or some bound fragment is visible. onChange then re-shows or hides it as
 * fragment visibility changes. Destroying a bound fragment's view dismisses the dialog and unbinds
 * every fragment.
 */
package com.norrira.games.common.base

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.norrira.games.common.manager.DialogManager
import tracking.EventReporter
import app.util2.Logger2
import java.util.Objects

open class BaseDialog : ActivityBoundDialog, BaseFragment.FragmentShowStateListener,
    DialogInterface.OnDismissListener {

    private val mFragment = mutableListOf<BaseFragment>()
    /**
     * Set by dismiss() and cleared by show(); it stops onChange(true) from re-showing a dialog the
     * caller dismissed.
     */
    private var isDismissByInvoker = false

    /**
     * Shared by every bound fragment, so any one of their views being destroyed ends the dialog.
     */
    private val mFragmentLifeCycleListener = object : BaseFragment.FragmentLifeCycleCallback() {
        override fun onDestroyView() {
            super.onDestroyView()
            dismiss()
            removeAllListeners()
        }
    }

    private var isDismissOnFragmentHide = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        init()
    }

    private fun init() {

    }

    /**
     * Hides without notifying dismiss listeners, so onChange(true) can show the dialog again
     * later.
     */
    private fun dismissTemp() {
        this.setNeedNotifyDismiss(false)
        super.dismiss()
        this.setNeedNotifyDismiss(true)
    }

    /**
     * With no bound fragments this returns true; otherwise it is true only if at least one bound
     * fragment reports visible.
     */
    private fun hasVisible(): Boolean {
        if (mFragment.isEmpty()) {
            return true
        }
        if (Objects.nonNull(mFragment) && mFragment.isEmpty()) {
            return false
        }
        for (fragment in mFragment) {
            if (fragment.isFragmentVisible) {
                return true
            }
        }
        return false
    }

    fun canShowOnCurrentFragment(): Boolean {
        return hasVisible()
    }

    private fun removeAllListeners() {
        for (it in mFragment) {
            it.removeOnFragmentShowStateChangeListener(this)
            it.removeFragmentLifeCycleListener(mFragmentLifeCycleListener)
        }
        mFragment.clear()
    }

    @Deprecated("")
    open fun onShow() {

    }

    /**
     * If the dialog was not showing before this call, notifyDismiss is called here explicitly.
     */
    override fun dismiss() {
        Logger2.info("luzhi", "FragmentBindDialog..dismiss")
        isDismissByInvoker = true
        val wasShow = isShowing
        super.dismiss()
        if (wasShow.not()) {
            notifyDismiss(this)
        }
    }

    /**
     * Calls the parent onDismiss directly, skipping this class's override, so DialogManager is not
     * told. Listeners are detached, but the fragments stay in the list.
     */
    fun dismissNotNotify() {
        dismissTemp()
        super.onDismiss(this)
        for (it in mFragment) {
            it.removeOnFragmentShowStateChangeListener(this)
            it.removeFragmentLifeCycleListener(mFragmentLifeCycleListener)
        }
    }

    fun setDismissOnFragmentHide(dismissOnFragmentHide: Boolean) {
        isDismissOnFragmentHide = dismissOnFragmentHide
    }

    /**
     * Replaces earlier bindings and ignores arguments that are not BaseFragment. If none qualify,
     * the dialog is left unbound.
     */
    fun setBindFragment(vararg fragment: Fragment) {
        removeAllListeners()
        val list = ArrayList<BaseFragment>()
        for (item in fragment) {
            if (item is BaseFragment) {
                list.add(item)
            }
        }
        if (list.isEmpty()) {
            return
        }
        Logger2.info("luzhi", "重新设置绑定。。。。。。")
        mFragment.addAll(list)
        for (it1 in list) {
            it1.addFragmentLifeCycleListener(mFragmentLifeCycleListener)
        }
    }

    /**
     * Example: if both bound fragments are hidden, listeners are attached but nothing shows until
     * an onChange(true) arrives.
     */
    override fun show() {
        isDismissByInvoker = false
        if (mFragment.isNotEmpty()) {
            // Routes dismissal to onDismiss below so bindings are cleaned up.
            setOnDismissListener(this)
            for (it in mFragment) {
                it.addOnFragmentShowStateChangeListener(this)
            }
        }
        if (mFragment.isEmpty() || hasVisible()) {
            super.show()
            // Only instances of exactly BaseDialog register, and subclasses skip this.
            if (this.javaClass == BaseDialog::class.java) {
                DialogManager.getInstance().registerDialog(this)
            }
        }
    }

    val bindFragments: ArrayList<BaseFragment>
        get() = ArrayList<BaseFragment>(this.mFragment)

    fun hasBindFragments(): Boolean {
        return mFragment.isNotEmpty()
    }

    fun registerFragmentShowStateListener(listener: BaseFragment.FragmentShowStateListener) {
        if (mFragment.isNotEmpty()) {
            for (it in mFragment) {
                it.addOnFragmentShowStateChangeListener(listener)
            }
        }
    }

    fun unregisterFragmentShowStateListener(listener: BaseFragment.FragmentShowStateListener) {
        if (mFragment.isNotEmpty()) {
            for (it in mFragment) {
                it.removeOnFragmentShowStateChangeListener(listener)
            }
        }
    }

    /**
     * When a fragment becomes visible, the dialog is re-shown unless it is already showing or the
     * caller dismissed it. When a fragment hides and dismiss-on-hide is set, the dialog is fully
     * dismissed.
     */
    override fun onChange(show: Boolean) {
        if (show) {
            if (isShowing.not() && isDismissByInvoker.not()) {
                Logger2.info("luzhi", "展示对话框 " + getTag())
                show()
                onShow()
            }
        } else {
            if (this.isDismissOnFragmentHide) {
                dismiss()
                return
            }
            // The temporary silent hide happens only when EventReporter reports debug mode.
            if (EventReporter.isDebugMode()) {
                Logger2.info("luzhi", "onPage临时消失。。。。。。。。。。" + getTag())
                dismissTemp()
            }
        }
    }

    override fun onChildChange(fragment: Fragment?, visible: Boolean) {
        FragmentHelper.attachFragment(this, fragment, visible)
    }

    /**
     * Clears all fragment bindings and unregisters from DialogManager, using the same exact-class
     * rule as show().
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        removeAllListeners()
        if (this.javaClass == BaseDialog::class.java) {
            DialogManager.getInstance().unregisterDialog(this)
        }
    }
}
