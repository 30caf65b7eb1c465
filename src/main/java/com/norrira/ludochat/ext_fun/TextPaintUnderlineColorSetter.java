/*
 * Writes the given colour into the underlineColor field of the TextPaint passed in, changing that
 * paint.
 */
package com.norrira.ludochat.ext_fun;

import android.text.TextPaint;

public final class TextPaintUnderlineColorSetter {
    public static void setUnderlineColor(TextPaint textPaint, int underlineColor) {
        textPaint.underlineColor = underlineColor;
    }
}
