/*
 * Supplies an SVGA dynamic entity whose text drawer keyed ID paints a given id string centered in
 * the animation slot, shrinking the text until it fits the slot width. createDynamicEntity gives
 * each entity its own Rect and FloatRef, so the first frame with a positive width fits the size
 * once and later frames reuse the cached size. Fitting starts at 11sp and steps down 1sp at a
 * time, measuring with the bold paint. That paint is shared by every entity from one instance, so
 * each frame reapplies its own size before drawing.
 */
package com.norrira.ludochat.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.TypedValue
import app.font.AppFonts
import com.opensource.svgaplayer.SVGADynamicEntity
import com.raldelor.logtools.LogTools
import kotlin.jvm.internal.Ref

class EnterCarSvgaText(
    private val resources: Resources
) {

    private val LOG_TAG = "EnterCarSvga"
    private val baseTextSize = 11f

    private val textPaint = TextPaint().apply {
        textAlign = Paint.Align.CENTER
        typeface = AppFonts.boldTypeface
        color = Color.BLACK
    }


    fun createDynamicEntity(idStr: String): SVGADynamicEntity {
        val dynamicEntity = SVGADynamicEntity()
        val textBounds = Rect()
        // Holds the fitted size in sp across frames; 0 means not yet fitted or fitting failed, so
        // the next drawn frame tries again.
        val lastTextSizeRef = Ref.FloatRef()

        dynamicEntity.addTextDrawer("ID") { canvas, frameIndex, width, height, alpha ->
            drawEnterCarText(
                idStr,
                this,
                lastTextSizeRef,
                textBounds,
                canvas,
                frameIndex,
                width,
                height,
                alpha
            )
        }
        return dynamicEntity
    }

    private fun fitTextSize(
        textBounds: Rect,
        text: String,
        width: Int,
        textSize: Float
    ): Float {
        var targetSize = textSize
        // Empty text or a non-positive width skips the loop and returns 0. Example: text 120px
        // wide at 11sp in a 100px slot is measured at 11, 10, 9 and so on until its bounds fit.
        while (text.isNotEmpty() && width > 0) {

            if (targetSize <= 0) {
                LogTools.logError(LOG_TAG){
                    "calculate enter car text size fail, invalid param text = $text, width = $width, textSize = $targetSize"
                }
                return 0f
            }

            applyTextSize(textPaint, targetSize)
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            if (textBounds.width() <= width) {
                LogTools.logError(LOG_TAG){
                    "enter car text size = $targetSize"
                }
                return targetSize
            }

            targetSize -= 1f
        }
        LogTools.logError(LOG_TAG){
            "calculate enter car text size fail, invalid param text = $text, width = $width, textSize = $targetSize"
        }
        return 0f
    }

    private fun applyTextSize(paint: TextPaint, textSize: Float) {
        // Non-positive sizes leave the paint's current size untouched; positive sizes are treated
        // as sp and converted with the display metrics.
        if (textSize <= 0f) return
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSize,
            resources.displayMetrics
        )
    }

    companion object {
        private fun drawEnterCarText(
            idStr: String,
            svgaText: EnterCarSvgaText,
            lastTextSizeRef: Ref.FloatRef,
            textBounds: Rect,
            canvas: Canvas,
            frameIndex: Int,
            width: Int,
            height: Int,
            alpha: Double
        ): Boolean {

            // Returning false tells the player nothing was drawn for this frame.
            if (width <= 0 || idStr.isEmpty()) {
                return false
            }

            LogTools.logError(svgaText.LOG_TAG){
                "svga dynamic param for id: frameIndex = $frameIndex, width = $width, height = $height, alpha = $alpha, lastTextSize = ${lastTextSizeRef.element}"
            }

            if (lastTextSizeRef.element > 0f) {
                svgaText.applyTextSize(svgaText.textPaint, lastTextSizeRef.element)
            } else {
                lastTextSizeRef.element = svgaText.fitTextSize(
                    textBounds,
                    idStr,
                    width,
                    svgaText.baseTextSize
                )
            }

            // SVGA alpha from 0.0 to 1.0 maps to paint alpha 0 to 255, e.g. 0.5 gives 127.
            svgaText.textPaint.alpha = (alpha.coerceIn(0.0, 1.0) * 255).toInt()

            val metrics = svgaText.textPaint.fontMetrics

            // The measurement Rect is reused here as the slot rectangle; fitting has already run
            // above, so overwriting it does not affect the size.
            textBounds.set(0, 0, width, height)

            // Baseline is centerY minus (top + bottom) / 2, which centers the glyph box
            // vertically; with top -30, bottom 8 and centerY 20 it is 20 + 15 - 4 = 31.
            canvas.drawText(
                idStr,
                textBounds.centerX().toFloat(),
                textBounds.centerY() - metrics.top / 2f - metrics.bottom / 2f,
                svgaText.textPaint
            )

            return true
        }
    }
}
