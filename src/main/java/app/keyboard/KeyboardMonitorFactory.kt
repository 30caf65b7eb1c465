/*
 * Picks how keyboard state is watched. Below Android R, or when the device manufacturer contains a
 * listed name (ignoring case), it uses the layout-based KeyboardCompatibleMonitor. Otherwise it
 * uses the insets-based KeyboardInsetsMonitor.
 */
package app.keyboard

import android.os.Build
import app.ui.window.WindowBinder

object KeyboardMonitorFactory {
    // Manufacturers that always use the layout-based monitor
    val restrictedManufacturers: MutableList<String> = mutableListOf("TECNO")

    fun isRestrictedManufacturer(): Boolean {
        val manufacturer = Build.MANUFACTURER
        return restrictedManufacturers.any { restricted ->
            manufacturer!!.contains(restricted, ignoreCase = true)
        }
    }

    fun createMonitor(): WindowBinder {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || isRestrictedManufacturer()) {
            KeyboardCompatibleMonitor()
        } else {
            KeyboardInsetsMonitor()
        }
    }
}
