/*
 * Detects the soft keyboard by showing an invisible popup that has zero width and full height,
 * whose window the input method resizes, and then measuring how far its visible frame shrinks. The
 * popup's global layout listener calls onGlobalLayout. That method compares the visible frame
 * height with the decor root view height, decides whether the keyboard is visible and passes the
 * result to the listener callback. The popup is shown just after construction and dismissed when
 * the lifecycle owner is destroyed.
 */
package com.norrira.ludochat.utils

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.vip.room.ScreenUtil
import com.norrira.ludochat.ext_fun.getScreenHeight


/**
 * Zero-width PopupWindow that reports soft keyboard visibility and height,
 * dismissed when the lifecycle owner is destroyed.
 */
class KeyboardStatusWatcher(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: (isKeyboardVisible: Boolean, keyboardHeight: Int) -> Unit,
) : PopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {

    private val rootView by lazy {
        activity.window.decorView.rootView
    }
    /**
     * Holds the last measured visible-frame height, so onGlobalLayout can skip layouts that did
     * not change it.
     */
    private var visibleFrameHeight: Int = 0
    private val tag = "Keyboard-Tag"
    var isKeyboardVisible: Boolean = false
    private var keyboardHeight = 0

    /**
     * Built on first access, when init assigns contentView; building it also registers this
     * watcher as its global layout listener.
     */
    private val popupView by lazy {
        FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            viewTreeObserver.addOnGlobalLayoutListener(this@KeyboardStatusWatcher)
        }
    }

    init {
        contentView = popupView
        // The resize mode together with INPUT_METHOD_NEEDED makes the popup window shrink when the
        // keyboard opens, and that shrinking is what onGlobalLayout measures.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        // Showing is deferred with post, so it runs after the constructor has returned, anchored
        // to the activity's root view.
        rootView.post {
            showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0)
        }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event==Lifecycle.Event.ON_DESTROY) {
                dismiss()
            }
        })
    }

    override fun onGlobalLayout() {
        val r = Rect()
        //Lấy chiều cao hiển thị thực tế của window ứng dụng.
        popupView.getWindowVisibleDisplayFrame(r)
        // An unchanged height means nothing changed for the keyboard, so the listener is not
        // called again.
        if (visibleFrameHeight == r.bottom - r.top) {
            return
        }
        //Chiều cao hiển thị thực tế của cửa sổ ứng dụng
        visibleFrameHeight = r.bottom - r.top
        //Phần chênh lệch giữa chiều cao rootView và chiều cao hiển thị
        val heightDiff = rootView.height - visibleFrameHeight

        //Khi chiều cao bàn phím được xếp chồng lên nhau > 1/3 chiều cao màn hình, được tính là tình trạng mở bàn phím
        if (heightDiff > getScreenHeight() / 3) {
            // Example: a root view of 2400 px, a visible frame of 1500 px and a screen height of
            // 2400 give a difference of 900, which is above 800, so the keyboard counts as open.
            isKeyboardVisible = true
            keyboardHeight = heightDiff
            // When the navigation bar is shown it is part of the difference, so its height is
            // subtracted; with a 120 px bar, 900 becomes 780.
            if (ScreenUtil.hasNavigationBar(activity) && ScreenUtil.isNavigationBarShown(activity)) {
                keyboardHeight -= ScreenUtil.getNavigationBarHeight(activity)
            }
        } else {
            isKeyboardVisible = false
            keyboardHeight = 0
        }
        listener(isKeyboardVisible, keyboardHeight)
    }

}
