/*
 * Formats a debug message with reveal values. Alpha is read from its shared holder only when the
 * message is built, so it shows the latest value.
 */
package com.norrira.ludochat.view

import android.view.View
import kotlin.jvm.internal.Ref

internal class GiftRunwayRevealLog(
    private val view: View,
    private val revealEnd: Float,
    private val x: Float,
    private val w: Int,
    private val center: Float,
    private val alpha: Ref.FloatRef
) : () -> String {
    override fun invoke(): String =
        "view:$view  revealEnd:$revealEnd  x:$x  w:$w  center:$center  alpha:${alpha.element}"
}
