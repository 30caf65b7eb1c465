/*
 * Lambda-compatible callback that receives the changed text, which may be null.
 */
package app.listener

fun interface TextChangeListener {
    fun onTextChange(text: String?)
}
