package app.core

/**
 * Converts dp to whole pixels with the screen density of AppGlobals.context, rounding to nearest.
 */
fun Number.dpToPx(): Int =
    (toFloat() * AppGlobals.context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dpNumberToPx")
fun dpToPx(dp: Number): Int = dp.dpToPx()

/**
 * Id of the drawable with this name in the app package, or 0 for an empty or unknown name.
 */
fun getDrawableResId(name: String?): Int {
    if (name.isNullOrEmpty()) return 0
    val context = AppGlobals.context
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}
