/*
 * Supplies the debug message logged when the view-more label is hidden.
 */
package com.norrira.ludochat.ui.frag

internal object ViewMoreGoneLog : () -> String {
    override fun invoke(): String = "==> viewMoreTextView:gone"
}
