/*
 * Lets a dialog's visibility follow BaseFragments bound to it. On show it can bind the top visible
 * fragment and subscribe to show-state changes. If no bound fragment is visible, it defers showing
 * by setting tempHidden. onChange hides the window temporarily while a fragment is hidden and the
 * app is in the foreground, then shows it again when the fragment reappears. The tempHidden flag
 * separates these temporary hides from real dismissals: while it is set, onStop keeps the
 * lifecycle and bindings, and onDismiss does not call the user's listener. Destroying a fragment's
 * view, or re-showing a fragment while auto-bind is on, dismisses the dialog for real.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.config2.LogFacade
import app.game.ServiceRegistry
import app.util2.AppContextHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.isDebugBuild

/**
 * 根据fragment生命周期
 *
 * fragment显示/隐藏时候影响dialog显示/隐藏
 */
open class FragmentBindDialog @JvmOverloads constructor(
    context: Context, themeResId: Int
) : ComponentDialog(context, themeResId), BaseFragment.FragmentShowStateListener, DialogInterface.OnDismissListener {
    /**
     * Empty unless LogFacade.isLoggable() is true; otherwise it is, for example,
     * "AutoHide_MyDialog".
     */
    private val logTag: String =
        if (LogFacade.isLoggable()) {
            "AutoHide_${this::class.simpleName}"
        } else ""


    /**
     * Holds the listener passed to setOnDismissListener. The dialog registers itself with the
     * framework and forwards to this listener only for real dismissals.
     */
    private var userDismissListener: DialogInterface.OnDismissListener? = null

    //是否自动绑定
    private val autoBindEnabled: Boolean = true

    //绑定的fragment列表
    private val boundFragments: MutableList<BaseFragment> = mutableListOf()


    /**
     * One shared instance, so the removeFragmentLifeCycleListener calls in setBindFragment and
     * onStop detach exactly what was added.
     */
    private val fragmentListener = object : BaseFragment.FragmentLifeCycleCallback() {
        override fun onDestroyView() {
            super.onDestroyView()
            LogTools.logError(logTag) { "attach fragment onDestroyView call" }
            dismissDialogSafely()
            boundFragments.clear()
        }


        override fun onReShow() {
            super.onReShow()
            LogTools.logError(logTag) { "attach fragment onReShow call" }
            // Auto-bind is true by default; subclasses can override isAutoBindEnabled to keep the
            // dialog open when the fragment is re-shown.
            if (isAutoBindEnabled()) {
                LogTools.logError(logTag) { "==> safeDismiss" }
                dismissDialogSafely()
                boundFragments.clear()
            }
        }


    }


    /**
     * True while the window is hidden by this class rather than dismissed: either hidden by
     * dismissTemp, or a show deferred because no bound fragment was visible.
     */
    private var tempHidden: Boolean = false

    //临时隐藏
    private fun dismissTemp() {
        LogTools.logError(logTag) { "dismissTemp call" }
        tempHidden = true
        // Calls super.dismiss directly so this class's dismiss override, which resets the flag, is
        // bypassed. onStop runs during dismissal, sees the flag set, and keeps the lifecycle and
        // bindings.
        super.dismiss()
    }

    //真正消失
    override fun dismiss() {
        // The flag is reset before super.dismiss, so the onStop that runs during the real
        // dismissal performs full teardown.
        val wasTempHidden = tempHidden
        tempHidden = false
        if (wasTempHidden && !super.isShowing()) {
            // The window is already hidden, so super.dismiss does nothing; tear down here. A dialog
            // that show never opened only drops its bindings, as its lifecycle was never created.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) onStop() else setBindFragment()
            // The user listener is called directly because a window that is already hidden sends
            // no dismiss callback through onDismiss.
            userDismissListener?.onDismiss(this)
        }
        super.dismiss()
        LogTools.logError(logTag) { "dismiss call" }
    }


    private fun hasVisible(): Boolean {
        // With nothing bound, nothing blocks showing, so this returns true. Otherwise it returns
        // true if at least one bound fragment is visible.
        if (boundFragments.isNullOrEmpty()) {
            return true
        }
        val first = boundFragments.firstOrNull { it.isFragmentVisible() }
        return first != null
    }

    private fun setBindFragment(vararg fragment: Fragment) {
        LogTools.logError(logTag) { "setBindFragment call fragment:${fragment.joinToString { it::class.simpleName.toString() }}" }
        boundFragments.forEach {
            it.removeFragmentLifeCycleListener(fragmentListener)
            it.removeOnFragmentShowStateChangeListener(this)
        }
        // Calling with no arguments detaches both listeners from every bound fragment and unbinds
        // them all.
        if (fragment.isNullOrEmpty()) {
            boundFragments.clear()
            return
        }
        // Arguments that are not BaseFragment are dropped. Only the lifecycle callback is attached
        // here; show() adds the show-state listener.
        val list = fragment.filterIsInstance<BaseFragment>()
        if (list.isNullOrEmpty()) {
            boundFragments.clear()
            return
        }
        boundFragments.addAll(list)
        boundFragments.forEach {
            it.addFragmentLifeCycleListener(fragmentListener)
        }
    }

    override fun isShowing(): Boolean {
        // Stricter than Dialog.isShowing: it also returns false when the window is null or the
        // decor view is not VISIBLE.
        if (!super.isShowing()) {
            return false
        }
        window?.let {
            if (it.decorView?.visibility != View.VISIBLE) {
                return false
            }
        } ?: return false
        return true
    }

    override fun onChange(show: Boolean) {
        LogTools.logError(logTag) { "onChange call show:${show}" }
        if (show) {
            // Re-shows only a dialog that this class hid temporarily; a dialog the user dismissed
            // stays closed.
            if (!isShowing() && tempHidden) {
                show()
            }
        } else {
            // Hide notifications that arrive while the app is not in the foreground are ignored.
            if (AppContextHolder.isAppForeground()) {
                if (isShowing()) {
                    dismissTemp()
                }
            }
        }
    }

    /**
     * @param show 是否展示
     */
    override fun onChildChange(child: Fragment?, show: Boolean) {
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Skipped while the hide is temporary, so the user's listener only hears about real
        // dismissals.
        if (!tempHidden) {
            LogTools.logError(logTag) { "onDismiss call" }
            userDismissListener?.onDismiss(dialog)
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        userDismissListener = listener
        if (isDebugBuild()) {
            runCatching {
                // A null listener removes the framework listener entirely; any other listener
                // routes through this dialog so temporary hides can be filtered out.
                if (listener == null) super.setOnDismissListener(null)
                else super.setOnDismissListener(this)
            }
        } else {
            if (listener == null) super.setOnDismissListener(null)
            else super.setOnDismissListener(this)
        }
    }

    override fun onStop() {
        LogTools.logError(logTag) { "onStop call hideTempState:${tempHidden}" }
        // While temporarily hidden, super.onStop is skipped so the lifecycle is not torn down and
        // the fragment bindings survive until the dialog is shown again.
        if (!tempHidden) {
            super.onStop()
            if (boundFragments.isNotEmpty()) {
                boundFragments.forEach {
                    it.removeFragmentLifeCycleListener(fragmentListener)
                    it.removeOnFragmentShowStateChangeListener(this)
                }
                boundFragments.clear()
            }
        }
    }

    override fun show() {
        // Auto-binding to the top visible fragment happens only when nothing is bound and
        // shouldBindTopFragment returns true; it returns false by default.
        if (boundFragments.isNullOrEmpty() && shouldBindTopFragment()) {
            val preferences = ServiceRegistry.getInstance().getPreferences()
            val topFragment = preferences.getVisibleFragment()
            if (topFragment != null && !boundFragments.contains(topFragment)) {
                setBindFragment(topFragment)
            }
        }

        if (boundFragments.isNotEmpty()) {
            boundFragments.forEach {
                it.addOnFragmentShowStateChangeListener(this)
            }
            if (!hasVisible()) {
                // The show is deferred rather than dropped: onChange(true) calls show() again once
                // a bound fragment becomes visible.
                tempHidden = true
                return
            }
        }
        LogTools.logError(logTag) { "show call" }
        tempHidden = false
        super.show()
    }


    open fun shouldBindTopFragment(): Boolean = false
    open fun isAutoBindEnabled(): Boolean = autoBindEnabled
}
