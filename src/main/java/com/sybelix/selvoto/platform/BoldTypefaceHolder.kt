/*
 * Loads the bold font from the app assets once, on first access, and shares that single typeface.
 */
package com.sybelix.selvoto.platform

import android.graphics.Typeface
import app.core.AppGlobals

class BoldTypefaceHolder {
    companion object {
        val typeface: Typeface = Typeface.createFromAsset(AppGlobals.context.assets, "font/bold.ttf")
    }
}
