/*
 * Installs one RootViewDeferringInsetsCallback on the root view as both its insets listener and
 * its insets animation callback, which passes keyboard events to the given KeyboardStateCall;
 * release() removes both by setting them to null.
 */
package app.keyboard

import androidx.core.view.ViewCompat
import android.view.View

class WindowKeyboardHelper(
    rootView: View,
    heightExceptSystemBars: Boolean,
    keyboardStateCall: KeyboardStateCall
) {
    val rootView: View
    val insetsListener: RootViewDeferringInsetsCallback

    init {
        this.rootView = rootView
        insetsListener = RootViewDeferringInsetsCallback(keyboardStateCall, heightExceptSystemBars)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener)
        ViewCompat.setWindowInsetsAnimationCallback(rootView, insetsListener)
    }

    fun release() {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
        ViewCompat.setWindowInsetsAnimationCallback(rootView, null)
    }
}
