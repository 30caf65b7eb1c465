/*
 * Immutable title and content pair whose toString prints a PKCardRule label.
 */
package com.norrira.ludochat.ui.dialog

data class CardRule(val title: String, val content: String) {
    override fun toString(): String {
        return "PKCardRule(title=$title, content=$content)"
    }
}
