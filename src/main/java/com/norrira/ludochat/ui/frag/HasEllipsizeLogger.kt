/*
 * Builds a debug message reporting whether text was ellipsized.
 */
package com.norrira.ludochat.ui.frag

internal class HasEllipsizeLogger(private val hasEllipsize: Boolean) : () -> String {
    override fun invoke(): String = "==> doOnPreDraw hasEllipsize:$hasEllipsize"
}
