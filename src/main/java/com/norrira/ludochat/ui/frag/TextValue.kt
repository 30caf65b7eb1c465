/*
 * Holds text that can be replaced alongside a fixed Int txtColor, and is open so StyledText can
 * extend it.
 */
package com.norrira.ludochat.ui.frag

open class TextValue(
    var txt: String,
    val txtColor: Int
)
