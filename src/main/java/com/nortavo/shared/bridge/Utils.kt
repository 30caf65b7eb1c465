/*
 * Converts a pixel count to dp using the density of AppGlobals.context.
 */
package com.nortavo.shared.bridge

import app.core.AppGlobals

fun Number.toDp() : Int {
    val context = app.core.AppGlobals.context
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds: 32 px at density 3.0 gives 11.
    return (this.toDouble() / density + 0.5f).toInt()
}
