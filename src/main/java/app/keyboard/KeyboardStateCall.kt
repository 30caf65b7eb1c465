/*
 * Receives keyboard height changes and the visibility and height at keyboard animation start and
 * end.
 */
package app.keyboard

interface KeyboardStateCall {
    fun onKeyboardSelfChange(height: Int)
    fun onKeyboardHeightChange(height: Int)
    fun onKeyboardAnimStart(visible: Boolean, height: Int)
    fun onKeyboardAnimEnd(visible: Boolean, height: Int)
}
