/*
 * Supplies the debug message logged when the view-more label is shown.
 */
package com.norrira.ludochat.ui.frag

internal object ViewMoreVisibleLog : () -> String {
    override fun invoke(): String = "==> viewMoreTextView:visible"
}
