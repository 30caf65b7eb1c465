/*
 * Dialog that hides the soft keyboard when a touch starts outside the focus view's root and
 * notifies a back-press listener. It is listed in DialogManager between onStart and onStop. When
 * isSafeModeEnabled is true, normal touch dispatch is wrapped so exceptions are swallowed.
 */
package app.base.dialog

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import app.core.SessionHub
import debug.DebugFlags
import com.norrira.ludochat.ui.dialog.DialogManager
import app.util2.KeyboardUtils
import app.util2.ViewUtils
open class FocusDismissDialog(
    context: Context,
    lifecycleHost: Lifecycle,
    themeResId: Int
) : LifecycleDialog2(context, lifecycleHost,themeResId) {

    private var focusedView: View? = null
    private var focusRootView: View? = null
    private var onTouchListener: ((MotionEvent) -> Unit)? = null//添加点击事件监听

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 先处理点击外部收起键盘
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Nothing happens until setFocusTarget has stored a view. The hit test uses
            // focusRootView.
            focusedView?.let { focusView ->
                if (!ViewUtils.isTouchInView(ev.x, ev.y, focusRootView ?: focusView)) {
                    clearFocusAndHideKeyboard(focusView)
                }
            }
            onTouchListener?.invoke(ev)
        }

        return if (DebugFlags.catchExceptions) {
            // If super throws, the event is reported as consumed by returning true.
            runCatching { super.dispatchTouchEvent(ev) }.getOrElse { true }
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * 设置焦点控件，并记录父容器（rootView 为空时取 editText 本身）
     */
    fun setFocusTarget(editText: View, rootView: View?) {
        this.focusedView = editText
        this.focusRootView = rootView ?: editText
    }

    /**
     * 清除焦点，并收起键盘
     */
    open fun clearFocusAndHideKeyboard(focusView: View) {
        focusView.clearFocus()
        // The keyboard is hidden using the lobby view's context from SessionHub, not this dialog's
        // context.
        KeyboardUtils.hideKeyboardForView(SessionHub.getInstance().getLobbyView().getHostActivity(), focusView)
    }

    private var onBackPressedListener: (() -> Unit)? = null

    fun setOnBackPressedListener(listener: (() -> Unit)?) {
        onBackPressedListener = listener
    }

    override fun onBackPressed() {
        // The listener runs only after the default back handling in super has completed.
        super.onBackPressed()
        onBackPressedListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        DialogManager.addDialog(this)
    }

    override fun onStop() {
        super.onStop()
        DialogManager.removeDialog(this)
    }

}
