/*
 * Lambda-compatible callback that receives the returned text, which may be null.
 */
package app.listener

fun interface TextReturnListener {
    fun onTextReturn(text: String?)
}
