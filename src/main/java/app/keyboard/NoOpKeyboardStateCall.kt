/*
 * Implements every KeyboardStateCall event as an empty method, so subclasses override only the
 * events they need.
 */
package app.keyboard

/**
 * 键盘状态回调
 */
open class NoOpKeyboardStateCall : KeyboardStateCall {
    override fun onKeyboardAnimStart(visible: Boolean, height: Int) {
    }

    override fun onKeyboardAnimEnd(visible: Boolean, height: Int) {
    }

    override fun onKeyboardHeightChange(height: Int) {
    }

    override fun onKeyboardSelfChange(height: Int) {
    }
}
