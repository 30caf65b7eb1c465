/*
 * Callbacks for keyboard animation start and end and for height changes.
 */
package app.keyboard

/**
 * 键盘状态监听接口
 */
interface KeyboardStateListener {

    fun onKeyboardAnimEnd(visible: Boolean, height: Int)

    fun onKeyboardHeightChange(height: Int)

    fun onKeyboardAnimStart(visible: Boolean, height: Int)

    fun onKeyboardSelfChange(height: Int)
}
