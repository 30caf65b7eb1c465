/*
 * Immutable title and content text pair, compared by value as a data class.
 */
package com.norrira.ludochat.ui.dialog

data class PKCardRule(
    val title: String,
    val content: String
)
