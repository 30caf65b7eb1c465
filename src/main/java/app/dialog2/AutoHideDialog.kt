/*
 * Keeps a dialog's visibility tied to BaseFragments bound to it. show() can bind the front
 * fragment taken from preferences, and it declines to show while every bound fragment is hidden.
 * When a bound fragment is hidden while the app is in the foreground, dismissTemp dismisses the
 * dialog. When that fragment is shown again, onChange brings the dialog back. The shared flag
 * hiddenTemp marks that temporary state: onDismiss then holds back the caller's listener, and
 * onStop keeps the bindings. The fragment lifecycle callback dismisses the dialog and drops all
 * bindings when the fragment is re-shown or its view is destroyed.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.config2.LogFacade
import app.game.ServiceRegistry
import app.util2.AppContextHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.isDebugBuild

open class AutoHideDialog(
    context: Context,
    lifecycleHost: Lifecycle,
    themeResId: Int
) : BaseLifeCycleDialog(context, lifecycleHost, themeResId), BaseFragment.FragmentShowStateListener,
    DialogInterface.OnDismissListener {

    private val tag = if (LogFacade.isLoggable()) {
        "AutoHide_${this::class.simpleName}"
    } else {
        ""
    }

    /**
     * Gates only the dismissal in onReShow; onDestroyView dismisses whether or not this is true.
     */
    protected open val autoHideEnabled = true

    private val boundFragments = mutableListOf<BaseFragment>()
    /**
     * True from dismissTemp until the next show() or dismiss(); while it holds, dismiss callbacks
     * and onStop cleanup are skipped.
     */
    private var hiddenTemp = false

    /**
     * When true, show() binds the fragment from preferences, but only if nothing is bound yet.
     */
    protected open var autoBindFragment = false

    private var dismissListener: DialogInterface.OnDismissListener? = null

    private val fragmentLifecycleListener = object : BaseFragment.FragmentLifeCycleCallback() {
        override fun onReShow() {
            super.onReShow()
            LogTools.logInfo(tag) { "attach fragment onReShow call" }
            if (autoHideEnabled) {
                LogTools.logInfo(tag) { "==> safeDismiss" }
                // Bindings are cleared after dismissal, so a later show() starts unbound and may
                // auto-bind again.
                dismissDialogSafely()
                boundFragments.clear()
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            LogTools.logInfo(tag) { "attach fragment onDestroyView call" }
            dismissDialogSafely()
            boundFragments.clear()
        }
    }

    /**
     * Detaches both listeners from the current fragments, then appends only the BaseFragment
     * instances given. Only the lifecycle listener is added here; show() adds the show-state
     * listener.
     */
    private fun setBindFragment(vararg fragment: Fragment) {
        LogTools.logInfo(tag) {"setBindFragment call fragment:${fragment.joinToString { it::class.simpleName.toString() }}"}
        boundFragments.forEach {
            it.removeFragmentLifeCycleListener(fragmentLifecycleListener)
            it.removeOnFragmentShowStateChangeListener(this)
        }
        if (fragment.isEmpty()) {
            boundFragments.clear()
            return
        }
        val newFragments = fragment.mapNotNull { it as? BaseFragment }
        if (newFragments.isEmpty()) {
            boundFragments.clear()
            return
        }
        boundFragments.addAll(newFragments)
        // 添加新的生命周期监听器
        boundFragments.forEach {
            it.addFragmentLifeCycleListener(fragmentLifecycleListener)
        }
    }

    override fun dismiss() {
        hiddenTemp = false
        super.dismiss()
        LogTools.logInfo(tag) { "dismiss call" }
    }

    fun dismissTemp() {
        LogTools.logInfo(tag) { "dismissTemp call" }
        hiddenTemp = true
        super.dismiss()
    }

    /**
     * An empty binding list counts as visible, so an unbound dialog always shows. With two bound
     * fragments where only one is visible, the result is still true.
     */
    protected fun hasVisible(): Boolean {
        return if (boundFragments.isEmpty()) {
            true
        } else boundFragments.firstOrNull { it.isFragmentVisible() } != null
    }

    /**
     * Requires the decor view to be VISIBLE as well. Without a window or decor view, the result is
     * false.
     */
    override fun isShowing(): Boolean {
        val w = window ?: return false
        val decor = w.decorView ?: return false
        return super.isShowing() && decor.visibility == View.VISIBLE
    }

    override fun onChange(show: Boolean) {
        LogTools.logInfo(tag) {"onChange call show:$show"}
        if (show) {
            // Re-shows only after a temporary hide; a dialog closed by dismiss() stays closed.
            if (!isShowing && hiddenTemp) {
                show()
            }
            return
        } else {
            // Hiding is skipped when the app is not in the foreground.
            if (AppContextHolder.isAppForeground()) {
                dismissTemp()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onChildChange(child: Fragment?, show: Boolean) {
    }

    /**
     * Stores the caller's listener and registers this dialog in its place, so onDismiss can filter
     * out temporary dismissals. In debug builds, exceptions from the super call are swallowed.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
        if (isDebugBuild()) {
            runCatching {
                if (listener == null) {
                    super.setOnDismissListener(null)
                } else {
                    super.setOnDismissListener(this@AutoHideDialog)
                }
            }
            return
        }
        if (listener == null) {
            super.setOnDismissListener(null)
        } else {
            super.setOnDismissListener(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Temporary hides do not reach the caller's listener.
        if(!hiddenTemp) {
            LogTools.logInfo(tag) {"onDismiss call"}
            dismissListener?.onDismiss(dialog)
        }
    }

    /**
     * Auto-binds, only when nothing is bound yet, to the page in front (the room page under a room
     * dialog; the hall under it is hidden). If every bound fragment is hidden, it returns without
     * showing.
     */
    override fun show() {
        val shouldBind = boundFragments.isEmpty() && autoBindFragment
        if (shouldBind) {
            ServiceRegistry.getInstance().preferences.visibleFragment?.let {
                if (!boundFragments.contains(it)) {
                    setBindFragment(it)
                }
            }
        }
        // Registered on every show() call, not only when binding, so onChange fires for whatever
        // is bound.
        if (boundFragments.isNotEmpty()) {
            boundFragments.forEach {
                it.addOnFragmentShowStateChangeListener(this)
            }
            if (!hasVisible()) {
                return
            }
        }
        LogTools.logInfo(tag) {"show call"}
        // A real show ends any temporary-hidden state.
        hiddenTemp = false
        super.show()
    }

    override fun onStop() {
        LogTools.logInfo(tag) {"onStop call hideTempState:$hiddenTemp"}
        // While temporarily hidden, super.onStop and unbinding are skipped. The show-state
        // listener then stays attached, so onChange(true) can re-show.
        if (!hiddenTemp) {
            super.onStop()

            if (boundFragments.isNotEmpty()) {
                boundFragments.forEach {
                    it.removeFragmentLifeCycleListener(fragmentLifecycleListener)
                    it.removeOnFragmentShowStateChangeListener(this)
                }
                boundFragments.clear()
            }
        }
    }

}
