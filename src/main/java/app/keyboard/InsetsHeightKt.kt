/*
 * Reads the IME bottom inset and, on request, subtracts the navigation-bar inset, clamping each
 * side at zero; null insets give 0.
 */
package app.keyboard

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * 获取键盘高度，exceptSystemBars 为 true 时扣除系统栏高度
 */
fun getKeyboardHeight(
    windowInsets: WindowInsetsCompat?,
    exceptSystemBars: Boolean
): Int {
    if (windowInsets == null) return 0
    var keyboardInsets = windowInsets.getInsets(ImeInsetsTypes.imeType)
    if (exceptSystemBars) {
        // 获取系统栏（导航栏）的高度
        val systemBarsInsets = windowInsets.getInsets(ImeInsetsTypes.navigationBarsType)
        // Example: an IME bottom of 900 minus a bar of 130 gives 770.
        keyboardInsets =
            Insets.max(Insets.subtract(keyboardInsets, systemBarsInsets), Insets.NONE)
    }
    return keyboardInsets.bottom
}
