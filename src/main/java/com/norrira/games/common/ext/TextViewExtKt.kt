/*
 * Applies the block's operations through SpanBuilder2 and shows the resulting spanned text.
 */
package com.norrira.games.common.ext

import android.widget.TextView

fun TextView.setSpannedText(text: CharSequence, block: SpanBuilder2.() -> Unit) {
    val builderHelper = SpanBuilder2(text)
    block.invoke(builderHelper)
    val finalString = builderHelper.buildSpannedString()
    this.text = finalString
}
