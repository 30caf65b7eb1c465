/*
 * Callback that receives the NoneView that was clicked.
 */
package app.listener

import app.core.NoneView

fun interface ClickListener {
    fun onClick(none: NoneView)
}
