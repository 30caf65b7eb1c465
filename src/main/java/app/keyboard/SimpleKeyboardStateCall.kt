/*
 * Turns raw keyboard animation events into show/hide notifications through onStateChanged,
 * remembering the first visible height. Until a height is recorded, only animation-end events
 * report. Once keyboardHeight is positive it is never reset, so end events are ignored and later
 * changes are reported from animation-start events using the stored height.
 */
package app.keyboard

import app.ui.window.StateCallback
import com.raldelor.logtools.LogTools

/**
 * 简单键盘状态回调（默认实现）
 */
abstract class SimpleKeyboardStateCall : NoOpKeyboardStateCall(), StateCallback {
    private val TAG: String = "SimpleKeyboardStateCall"
    /**
     * Zero means no height recorded yet; a first end event with visible=true and height=800 stores
     * 800.
     */
    private var keyboardHeight = 0

    override fun onKeyboardAnimEnd(visible: Boolean, height: Int) {
        super.onKeyboardAnimEnd(visible, height)
        if (keyboardHeight > 0) {
            return
        }
        if (visible) {
            keyboardHeight = height
            onStateChanged(true, height)
            LogTools.logDebug(TAG) { "keyboardStateChange(true, $height)" }
        } else {
            onStateChanged(false, 0)
            LogTools.logDebug(TAG) { "keyboardStateChange(false, 0)" }
        }
    }

    override fun onKeyboardAnimStart(visible: Boolean, height: Int) {
        super.onKeyboardAnimStart(visible, height)
        if (keyboardHeight <= 0) {
            return
        }
        if (visible) {
            onStateChanged(false, 0)
            LogTools.logDebug(TAG) { "keyboardStateChange(false, 0)" }
        } else {
            onStateChanged(true, keyboardHeight)
            LogTools.logDebug(TAG) { "keyboardStateChange(true, $keyboardHeight)" }
        }
    }
}
