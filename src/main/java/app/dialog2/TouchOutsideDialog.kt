/*
 * Closes the soft keyboard when the user touches outside a bound input view. On each ACTION_DOWN,
 * if an edit view is bound and the touch falls outside its anchor view, it clears focus and hides
 * the keyboard, then passes the event to touchListener. It also registers itself with
 * DialogManager from onStart until onStop and runs an optional action after a back press.
 */
package app.dialog2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import app.game.ServiceRegistry
import app.util2.KeyboardUtils
import app.util2.ViewUtils
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ui.dialog.DialogManager

/**
 * 可以监听点击屏幕内容
 */
open class TouchOutsideDialog
    @JvmOverloads
    constructor(
        context: Context,
        lifecycleHost: Lifecycle,
        themeResId: Int,
    ) : AutoHideDialog(context, lifecycleHost, themeResId) {
        var touchListener: ((ev: MotionEvent) -> Unit)? = null

        var editText: View? = null

        // Area used for the outside-touch test; bindEditText sets it to the given root view, or to
        // the edit view itself when that is null.
        var anchorView: View? = null

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                editText?.run {
                    // The hit test uses anchorView, falling back to editText itself.
                    if (!ViewUtils.isTouchInView(ev.x, ev.y, anchorView ?: this)) {
                        clearFocusAndHideKeyboard(this)
                    }
                }
                // Receives every ACTION_DOWN, whether or not the keyboard was hidden.
                touchListener?.invoke(ev)
            }
            if (isDebugBuild()) {
                // When isDebugBuild() is true, an exception from super dispatch is swallowed and
                // the event is reported as consumed (true).
                return runCatching { super.dispatchTouchEvent(ev) }.getOrDefault(true)
            }
            return super.dispatchTouchEvent(ev)
        }

        open fun clearFocusAndHideKeyboard(focusView: View) {
            focusView.clearFocus()
            // Uses the activity obtained from the service registry preferences, not this dialog's
            // context.
            KeyboardUtils.hideKeyboardForView(ServiceRegistry.getInstance().getPreferences().getActivity(), focusView)
        }

        private var backPressedAction: (() -> Unit)? = null

        fun setBackPressedAction(action: (() -> Unit)?) {
            this.backPressedAction = action
        }

        fun bindEditText(editText: View, rootView: View?) {
            this.editText = editText
            this.anchorView = rootView ?: editText
        }

        override fun onBackPressed() {
            super.onBackPressed()
            // Runs after super.onBackPressed, which may already have dismissed the dialog.
            backPressedAction?.invoke()
        }

        override fun onStart() {
            super.onStart()
            // Registered after super.onStart and removed after super.onStop, so DialogManager
            // holds this dialog only while it is started.
            DialogManager.addDialog(this)
        }

        override fun onStop() {
            super.onStop()
            DialogManager.removeDialog(this)
        }
    }
