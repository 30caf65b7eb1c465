package app.core

/**
 * Converts dp to whole pixels with the screen density of AppGlobals.context, rounding to nearest.
 */
fun Number.dpToPx(): Int =
    (toFloat() * AppGlobals.context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dpNumberToPx")
fun dpToPx(dp: Number): Int = dp.dpToPx()
