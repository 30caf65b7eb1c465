/*
 * Extends TextValue with a price flag and passes the text and colour to the parent.
 */
package com.norrira.ludochat.ui.frag

class StyledText(
    val isPrice: Boolean,
    txt: String,
    txtColor: Int
) : TextValue(txt, txtColor)
