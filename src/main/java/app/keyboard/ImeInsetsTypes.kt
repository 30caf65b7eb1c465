/*
 * Holds WindowInsetsCompat type masks for keyboard, navigation, status and system bars as shared
 * constants.
 */
package app.keyboard

import androidx.core.view.WindowInsetsCompat

object ImeInsetsTypes {
    val imeType = WindowInsetsCompat.Type.ime()
    val navigationBarsType = WindowInsetsCompat.Type.navigationBars()
    private val statusBarsType = WindowInsetsCompat.Type.statusBars()
    val systemBarsType = WindowInsetsCompat.Type.systemBars()
}
