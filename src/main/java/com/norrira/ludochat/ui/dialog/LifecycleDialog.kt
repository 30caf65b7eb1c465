/*
 * Dialog that clears a bound input's focus and hides the keyboard when a touch lands outside a
 * chosen view, and that registers itself with DialogManager while started. bindEditText stores the
 * watched view and its touch area, and dispatchTouchEvent checks them on each ACTION_DOWN before
 * the normal dispatch. When an observed lifecycle reports ON_DESTROY, the dialog dismisses itself.
 * In debug builds, exceptions from the base onCreate, onStart and onStop are caught and dropped,
 * while release builds let them propagate.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog2.FragmentBindDialog
import app.game.ServiceRegistry
import app.util2.KeyboardUtils
import app.util2.ViewUtils
import com.norrira.ludochat.ext_fun.isDebugBuild

class LifecycleDialog(
    context: Context,
    themeResId: Int = 0,
    /**
     * 是否自动绑定顶层 Fragment
     */
    private val autoBindTopFragment: Boolean = false
) : FragmentBindDialog(context, themeResId), LifecycleEventObserver {

    var focusedView: View? = null

    private var focusRootView: View? = null
    var onBackPressedAction: (() -> Unit)? = null
    var touchListener: ((MotionEvent) -> Unit)? = null


    /**
     * Returns the constructor flag unchanged, so the choice is fixed for each instance.
     */
    override fun shouldBindTopFragment(): Boolean {
        return autoBindTopFragment
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            focusedView?.let {
                // 点击位置不在输入框所在视图内时，清除焦点并收起键盘
                if (!ViewUtils.isTouchInView(ev.x, ev.y, focusRootView ?: it)) {
                    it.clearFocus()
                    KeyboardUtils.hideKeyboardForView(
                        ServiceRegistry.getInstance().preferences.activity,
                        it
                    )
                }
            }
            // Runs on every ACTION_DOWN, whether or not focus was cleared, and before the base
            // dispatch.
            touchListener?.invoke(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 给 EditText 绑定软键盘
     */
    fun bindEditText(editText: View, rootView: View? = null) {
        focusedView = editText
        // Without a rootView, the edit text itself is the area a touch must hit to keep focus.
        focusRootView = rootView ?: editText
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs only after the base back handling has finished.
        onBackPressedAction?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isDebugBuild()) {
            runCatching {
                super.onCreate(savedInstanceState)
            }
        } else {
            super.onCreate(savedInstanceState)
        }
    }

    override fun onStart() {
        if (isDebugBuild()) {
            runCatching {
                super.onStart()
            }
        } else {
            super.onStart()
        }
        // Added after the base start; onStop removes it, so DialogManager holds the dialog only
        // between start and stop.
        DialogManager.addDialog(this)
    }

    /**
     * 当宿主 destroy 后直接销毁 dialog
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dismiss()
            }
            else -> {}
        }
    }

    override fun onStop() {
        if (isDebugBuild()) {
            runCatching {
                super.onStop()
            }
        } else {
            super.onStop()
        }
        DialogManager.removeDialog(this)
    }
}
