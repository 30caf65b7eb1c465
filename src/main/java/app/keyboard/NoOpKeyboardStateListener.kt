package app.keyboard

/**
 * 键盘状态监听器空实现
 */
open class NoOpKeyboardStateListener : KeyboardStateListener {

    /**
     * Every callback is a no-op, so subclasses override only the events they need.
     */
    override fun onKeyboardAnimEnd(visible: Boolean, height: Int) = Unit

    override fun onKeyboardHeightChange(height: Int) = Unit

    override fun onKeyboardAnimStart(visible: Boolean, height: Int) = Unit

    override fun onKeyboardSelfChange(height: Int) = Unit
}
