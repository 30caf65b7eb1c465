/*
 * An edit text whose constructors each set a bold typeface and a text direction chosen by a global
 * flag. It hides the soft keyboard on a back key press before the input method handles it, and it
 * catches exceptions thrown while drawing.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.font.AppFonts
import app.util2.KeyboardUtils

class FixEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        applyCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyCustomFont(context)
    }

    private fun applyCustomFont(context: Context){
        typeface = AppFonts.boldTypeface
        // The flag is read only at construction: right-to-left when enabled, otherwise
        // left-to-right.
        textDirection = if (appNameplateFeatureEnabled){
            View.TEXT_DIRECTION_RTL
        }else{
            View.TEXT_DIRECTION_LTR
        }
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideKeyboardIfActive(this, context)
        }
        // The back event is still passed on rather than consumed, so normal back handling follows.
        return super.dispatchKeyEventPreIme(event)
    }

    override fun onDraw(canvas: Canvas) {
        // An exception in drawing is printed instead of propagated, so that frame may lack text.
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
