/*
 * Writes the given thickness into the underlineThickness field of the TextPaint passed in,
 * changing that paint.
 */
package com.norrira.ludochat.ext_fun;

import android.text.TextPaint;

public final class TextPaintUnderlineThicknessSetter {
    public static void setUnderlineThickness(TextPaint textPaint, float underlineThickness) {
        textPaint.underlineThickness = underlineThickness;
    }
}
