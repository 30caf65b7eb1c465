/*
 * Installs one RootViewDeferringInsetsCallback on the root view as both its insets listener and
 * its insets animation callback, which passes keyboard events to the given KeyboardStateCall;
 * release() removes both by setting them to null.
 */
package app.keyboard

import insets.ViewInsetsBinder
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
        ViewInsetsBinder.setInsetsListener(rootView, insetsListener)
        ViewInsetsBinder.setInsetsAnimationCallback(rootView, insetsListener)
    }

    fun release() {
        ViewInsetsBinder.setInsetsListener(rootView, null)
        ViewInsetsBinder.setInsetsAnimationCallback(rootView, null)
    }
}
