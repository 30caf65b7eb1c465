/*
 * At construction, installs one RootViewDeferringInsetsCallback on the root view as both its
 * insets-animation callback and its insets listener. release clears both registrations.
 */
package app.keyboard

import android.view.View
import androidx.core.view.ViewCompat

/**
 * 键盘状态监听
 */
class KeyboardWatcher(
    val rootView: View,
    heightExceptSystemBars: Boolean,
    keyboardStateCall: KeyboardStateCall
) {

    val keyboardMonitor: RootViewDeferringInsetsCallback =
        RootViewDeferringInsetsCallback(keyboardStateCall, heightExceptSystemBars)

    init {
        ViewCompat.setWindowInsetsAnimationCallback(rootView, keyboardMonitor)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, keyboardMonitor)
    }


    fun release() {
        ViewCompat.setWindowInsetsAnimationCallback(rootView, null)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
    }
}
