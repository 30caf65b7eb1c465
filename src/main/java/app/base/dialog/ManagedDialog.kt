/*
 * Routes show, dismiss and dismiss-listener registration through a DialogVisibilityController. The
 * controller can hide the dialog when its bound page goes invisible and show it again later. It
 * reaches the superclass show, dismiss and listener setter through the host callbacks, so those
 * calls skip this class's overrides and never loop back into the controller.
 */
package app.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.activity.ComponentDialog
import debug.DebugFlags

open class ManagedDialog(
    context: Context,
    themeResId: Int
) : ComponentDialog(context, themeResId) {

    private val controller = DialogVisibilityController(
        host = object : DialogHostCallbacks {
            override val dialog: Dialog get() = this@ManagedDialog
            override fun showHost() = super@ManagedDialog.show()
            override fun dismissHost() = super@ManagedDialog.dismiss()
            override fun stopHost() = onStop()
            override fun applyDismissListener(listener: DialogInterface.OnDismissListener?) {
                if (DebugFlags.catchExceptions) {
                    // With safe-show on, exceptions from setting the listener are dropped.
                    runCatching { super@ManagedDialog.setOnDismissListener(listener) }
                    return
                }
                super@ManagedDialog.setOnDismissListener(listener)
            }
        },
        autoBindTopFragment = { isAutoBindTopFragment() },
        dismissOnPageReShow = { isDismissOnPageReShow() }
    )

    /**
     * 是否自动绑定当前顶层 Fragment。
     */
    open fun isAutoBindTopFragment(): Boolean = false

    /**
     * 页面重新显示时是否 dismiss 本弹窗。
     */
    open fun isDismissOnPageReShow(): Boolean = true

    override fun show() {
        controller.showBoundDialog()
    }

    override fun dismiss() {
        controller.dismiss()
    }

    override fun isShowing(): Boolean {
        // 严格判断：dialog 真在显示 && 其最上层 view 必须是 VISIBLE
        val decor = window?.decorView
        @Suppress("SENSELESS_COMPARISON", "RedundantSuppression")
        val decorVisible = decor != null && decor.visibility == View.VISIBLE
        return super.isShowing() && decorVisible
    }

    override fun onStop() {
        // While hidden by the page, the dialog is only temporarily dismissed. The platform stop
        // and fragment unbinding are therefore skipped, which keeps the page bindings for a later
        // re-show.
        if (controller.isHiddenByPage()) {
            return
        }
        super.onStop()
        controller.onStopCleanup()
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        controller.setDismissListener(listener)
    }
}
