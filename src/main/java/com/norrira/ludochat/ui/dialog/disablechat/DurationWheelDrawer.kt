/*
 * Paints wheel rows just as WheelTextPainter does, passing every setting through, except that the
 * text uses the app's bold typeface.
 */
package com.norrira.ludochat.ui.dialog.disablechat

import app.font.AppFonts
import com.norrira.games.common.view.wheel.WheelAdapter
import com.norrira.games.common.view.wheel.WheelTextPainter

class DurationWheelDrawer(
    adapter: WheelAdapter,
    itemCount: Int,
    itemDegree: Float,
    gravity: Int,
    textColor: Int,
    textColorCenter: Int,
    textSize: Float,
    dividerColor: Int,
    dividerSize: Int,
) : WheelTextPainter(adapter, itemCount, itemDegree, gravity, textColor, textColorCenter, textSize, dividerColor, dividerSize) {

    /**
     * Because this is a safe call, the typeface change is skipped if textPaint is null.
     */
    init {
        textPaint?.typeface = AppFonts.boldTypeface
    }
}
