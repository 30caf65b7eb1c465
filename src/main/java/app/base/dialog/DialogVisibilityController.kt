/*
 * Moves a dialog through the IDLE, SHOWING, HIDDEN_BY_PAGE and DISMISSED states and ties its
 * visibility to bound BaseFragment pages. Suppose a bound page reports it went invisible while the
 * dialog is SHOWING and auto-hide is enabled. The dialog is then dismissed without notifying the
 * user listener and marked HIDDEN_BY_PAGE, and it is shown again when the page becomes visible.
 * Destruction of the page's view, or its re-show when dismissOnPageReShow returns true, dismisses
 * the dialog and drops all bindings.
 */
package app.base.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.core.SessionHub
import app.util2.AppContextHolder
import debug.DebugFlags
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ui.dialog.lifecycle.life.DialogShowState

/**
 * Per-instance owner of show/dismiss/autohide/fragment-binding logic.
 */
internal class DialogVisibilityController(
        private val host: DialogHostCallbacks,
        private val autoBindTopFragment: () -> Boolean,
        private val dismissOnPageReShow: () -> Boolean,
) {
    private val tag = if (DebugFlags.isDebug()) "AutoHide_${host.dialog::class.simpleName}" else ""
    private val boundFragments = mutableListOf<BaseFragment>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Written before the host calls, so callbacks fired during show or dismiss, such as onStop,
     * already see the new state.
     */
    var state: DialogShowState = DialogShowState.IDLE
        private set
    var userDismissListener: DialogInterface.OnDismissListener? = null
        private set

    private val fragmentLifecycleListener = object : BaseFragment.FragmentLifeCycleCallback() {
        override fun onDestroyView() {
            super.onDestroyView()
            this@DialogVisibilityController.logI { "attach fragment onDestroyView call" }
            this@DialogVisibilityController.dismissAndUnbind()
        }

        override fun onReShow() {
            super.onReShow()
            this@DialogVisibilityController.logI { "attach fragment onReShow call" }
            if (this@DialogVisibilityController.dismissOnPageReShow()) {
                this@DialogVisibilityController.dismissAndUnbind()
            }
        }
    }

    private val fragmentShowStateListener = object : BaseFragment.FragmentShowStateListener {
        override fun onChange(show: Boolean) {
            this@DialogVisibilityController.onShowChanged(show)
        }

        override fun onChildChange(child: Fragment, childShow: Boolean) = Unit
    }

    /**
     * Installed on the dialog in place of the user's listener, so every real dismissal is logged
     * and then forwarded.
     */
    private val dismissListener = DialogInterface.OnDismissListener { dismissedDialog ->
        this.logI { "onDismiss call" }
        this.userDismissListener?.onDismiss(dismissedDialog)
    }

    fun showBoundDialog() {
        // Auto-binding happens only when nothing is bound yet, and only if the lobby's top
        // fragment is a BaseFragment.
        if (boundFragments.isEmpty() && autoBindTopFragment()) {
            (SessionHub.getInstance().lobbyView.topFragment as? BaseFragment)
                    ?.let { bindFragments(listOf(it)) }
        }
        // With pages bound, show is refused unless at least one of them is visible; with none
        // bound, it always proceeds.
        if (boundFragments.isNotEmpty() && boundFragments.none { it.isFragmentVisible }) {
            this.logI { "show skipped, bound page invisible" }
            return
        }
        this.logI { "show call" }
        state = DialogShowState.SHOWING
        host.showHost()
    }

    fun dismiss() {
        // Calls from other threads are re-posted to the main looper and return at once, so state
        // changes and host calls stay on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { this.dismiss() }
            return
        }
        val oldState = state
        state = DialogShowState.DISMISSED
        // A page-hidden dialog is already off screen, so the stop step runs directly and the user
        // listener, detached during the hide, is called by hand. With the state now DISMISSED,
        // onStop no longer returns early and unbinds the pages.
        if (oldState == DialogShowState.HIDDEN_BY_PAGE) {
            this.logI { "dismiss call when hidden by page" }
            host.stopHost()
            userDismissListener?.onDismiss(host.dialog)
            return
        }
        // For IDLE or DISMISSED the pages are unbound here; from SHOWING, unbinding is left to
        // onStopCleanup when the host dismissal stops the dialog.
        if (oldState == DialogShowState.IDLE || oldState == DialogShowState.DISMISSED) {
            this.unbindFragments()
        }
        this.logI { "dismiss call" }
        host.dismissHost()
    }

    fun bindFragments(fragments: List<BaseFragment>) {
        unbindFragments()
        // Duplicates in the list are bound once, and earlier bindings were removed first, so a
        // page never holds these listeners twice.
        fragments.distinct().forEach {
            boundFragments.add(it)
            it.addFragmentLifeCycleListener(fragmentLifecycleListener)
            it.addOnFragmentShowStateChangeListener(fragmentShowStateListener)
        }
        this.logI {
            "bindFragments:${boundFragments.joinToString { fragment -> fragment::class.simpleName.toString() }}"
        }
    }

    fun onShowChanged(show: Boolean) {
        this.logI { "onChange call show:$show state:$state" }
        if (show) {
            // Only a page-hidden dialog is shown again; a dialog the user dismissed stays closed.
            if (state == DialogShowState.HIDDEN_BY_PAGE) {
                if (!host.dialog.isShowing) {
                    host.dialog.show()
                }
            }
        } else if (AppContextHolder.isAppForeground()) {
            if (state != DialogShowState.SHOWING) return
            if (host.dialog.isShowing) {
                hideByPage()
            }
        }
    }

    /**
     * onStop 前的自检：hideByPage 状态下返回 true，调用方据此跳过 super.onStop。
     */
    fun isHiddenByPage(): Boolean {
        val hidden = state == DialogShowState.HIDDEN_BY_PAGE
        this.logI { "onStop call state:$state intercept:$hidden" }
        return hidden
    }

    fun onStopCleanup() {
        unbindFragments()
    }

    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        userDismissListener = listener
        host.applyDismissListener(if (listener == null) null else dismissListener)
    }

    fun dismissAndUnbind() {
        host.dialog.dismissDialog()
        this.unbindFragments()
    }

    private fun hideByPage() {
        this.logI { "hideByPage call" }
        state = DialogShowState.HIDDEN_BY_PAGE
        // The user listener is detached during the dismissal so a page hide does not look like a
        // real dismiss. The finally block reinstalls the wrapper even if dismissHost throws.
        val oldListener = userDismissListener
        if (oldListener != null) {
            host.applyDismissListener(null)
        }
        try {
            host.dismissHost()
        } finally {
            if (oldListener != null) {
                host.applyDismissListener(dismissListener)
            }
        }
    }

    fun unbindFragments() {
        if (boundFragments.isEmpty()) return
        boundFragments.forEach {
            it.removeFragmentLifeCycleListener(fragmentLifecycleListener)
            it.removeOnFragmentShowStateChangeListener(fragmentShowStateListener)
        }
        boundFragments.clear()
    }

    private fun logI(message: () -> String) {
        LogTools.logDebug(tag, message)
    }
}
