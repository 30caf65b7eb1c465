/*
 * Reads the bottom of the IME inset from a nullable insets provider and returns 0 for null. When
 * exceptSystemBars is set, it subtracts the navigation bar insets and takes the max against
 * Insets.NONE.
 */
package app.keyboard

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

fun WindowInsetsCompat?.getBottomInset(exceptSystemBars: Boolean): Int {
    if (this == null) {
        return 0
    }
    val types = WindowInsetsTypes
    var splitWindowInsetsValue = getInsets(types.imeType)
    if (exceptSystemBars) {
        val secondWindow = getInsets(types.navigationBars)
        splitWindowInsetsValue = Insets.max(
            Insets.subtract(splitWindowInsetsValue, secondWindow),
            Insets.NONE
        )
    }
    return splitWindowInsetsValue.bottom
}
