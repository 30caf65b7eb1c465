/*
 * Routes show, dismiss, dismiss-listener registration and stop handling of a lifecycle-bound
 * dialog through a DialogVisibilityController. The controller reaches back into the dialog through
 * an anonymous DialogHostCallbacks whose methods call the Dialog superclass versions, while the
 * public overrides here only forward to the controller. Whether the dialog cancels on stop and
 * follows its host lifecycle is passed in as lambdas, so subclass overrides of the two open
 * getters take effect.
 */
package app.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.Lifecycle
import debug.DebugFlags

open class LifecycleDialog2(
    context: Context,
    lifecycleHost: Lifecycle,
    themeResId: Int,
) : LifecycleDialog(context, lifecycleHost, themeResId) {

    private var cancelOnStop: Boolean = false
    private val supportsLifecycle: Boolean = true // 是否支持宿主生命周期感知，默认支持
    private val lifecycleDelegate = DialogVisibilityController(
        object : DialogHostCallbacks {
            override val dialog: Dialog get() = this@LifecycleDialog2
            // Uses super so the controller gets the base Dialog behaviour; calling this.show() or
            // this.dismiss() here would re-enter the controller and loop.
            override fun showHost() = super@LifecycleDialog2.show()
            override fun dismissHost() = super@LifecycleDialog2.dismiss()
            // Goes through the overriding onStop below, so its hidden-by-page early return still
            // applies.
            override fun stopHost() = this@LifecycleDialog2.onStop()
            override fun applyDismissListener(listener: DialogInterface.OnDismissListener?) {
                // When safe mode is on, any exception from the base setter is swallowed by
                // runCatching.
                if (DebugFlags.catchExceptions) {
                    runCatching { super@LifecycleDialog2.setOnDismissListener(listener) }
                } else {
                    super@LifecycleDialog2.setOnDismissListener(listener)
                }
            }
        },
        { isCancelOnStop() },
        { isSupportsLifecycle() }
    )
    open fun isCancelOnStop(): Boolean = cancelOnStop
    open fun isSupportsLifecycle(): Boolean = supportsLifecycle

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        lifecycleDelegate.setDismissListener(listener)
    }

    override fun dismiss() = lifecycleDelegate.dismiss()

    /**
     * Also requires the decor view to be VISIBLE, so a dialog that is attached but hidden, or has
     * no window, reports false.
     */
    override fun isShowing(): Boolean = super.isShowing() && window?.decorView?.visibility == View.VISIBLE

    /**
     * onStop hook implementation.
     * Returns early when the delegate asks to skip the stop,
     * otherwise stops the dialog and lets the delegate clean up.
     */
    override fun onStop() {
        if (lifecycleDelegate.isHiddenByPage()) return
        super.onStop()
        lifecycleDelegate.onStopCleanup()
    }

    // ── Override Dialog.show() ────────────────────────────────────────────────
    override fun show() = lifecycleDelegate.showBoundDialog()
}
