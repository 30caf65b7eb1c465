/*
 * Builds an SVGADynamicEntity whose callback, passed to OooOOO0 under the key "ID", draws the
 * given text centered on the frame's canvas with a shared bold black TextPaint. On the first frame
 * with a usable width, it looks for the largest whole sp size, counting down from 11, at which the
 * text fits that width. Later frames reuse that size, and the callback's alpha sets the paint's
 * opacity.
 */
package com.norrira.ludochat.utils

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.TypedValue
import com.raldelor.logtools.LogTools
import com.opensource.svgaplayer.SVGADynamicEntity
import app.font.AppFonts

class EnterCarSvgaHelper(private val resources: Resources) {

    private val logTag = "EnterCarSvga"

    /**
     * Starting size in sp for the fit search, which counts down in 1 sp steps.
     */
    private val defaultTextSize = 11f

    /**
     * Shared by every entity this helper creates, so each draw sets its own size on it before
     * drawing.
     */
    private val textPaint = TextPaint().apply {
        textAlign = Paint.Align.CENTER
        typeface = AppFonts.boldTypeface
        color = android.graphics.Color.BLACK
    }

    private fun applyTextSize(paint: TextPaint, textSize: Float) {
        // Zero or negative sizes leave the paint's current size unchanged.
        if (textSize <= 0f) return
        val pixelSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSize,
            resources.displayMetrics
        )
        paint.textSize = pixelSize
    }

    fun createDynamicEntity(idStr: String): SVGADynamicEntity {
        val dynamicEntity = SVGADynamicEntity()
        val drawRect = Rect()
        // Captured by the callback and still 0 until a size fits, so the search runs again on each
        // frame until one does.
        var recordTextSize = 0f

        dynamicEntity.OooOOO0("ID") { canvas, frameIndex, width, height, alpha ->
            if (width <= 0 || idStr.isEmpty()) {
                // Returning false for zero width or empty text draws nothing.
                return@OooOOO0 false
            }

            LogTools.logDebug(logTag) {
                "svga dynamic param for id: frameIndex = $frameIndex, width = $width, height = $height, alpha = $alpha, lastTextSize = $recordTextSize"
            }

            if (recordTextSize > 0f) {
                applyTextSize(textPaint, recordTextSize)
            } else {
                recordTextSize = calculateTextSize(drawRect, idStr, width, defaultTextSize)
            }

            // Alpha is clamped to 0..1 before scaling, so 0.5 gives 127.
            textPaint.alpha = (alpha.coerceIn(0.0, 1.0) * 255).toInt()

            val fontMetrics = textPaint.fontMetrics

            drawRect.set(0, 0, width, height)
            // Center the text vertically within the frame
            val baseLine = drawRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
            canvas.drawText(idStr, drawRect.centerX().toFloat(), baseLine, textPaint)

            true
        }

        return dynamicEntity
    }

    private fun calculateTextSize(
        textBounds: Rect,
        text: String,
        maxWidth: Int,
        targetTextSize: Float
    ): Float {
        // For example, with width 40, text 48 px wide at 11 sp and 38 px at 10 sp, this returns
        // 10.
        var textSize = targetTextSize
        // Shrink the text size step by step until the text fits the width
        while (text.isNotEmpty() && maxWidth > 0 && textSize > 0f) {
            applyTextSize(textPaint, textSize)
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            if (textBounds.width() <= maxWidth) {
                LogTools.logDebug(logTag) { "enter car text size = $textSize" }
                return textSize
            }
            textSize -= 1f
        }
        LogTools.logDebug(logTag) {
            "calculate enter car text size fail, invalid param text = $text, width = $maxWidth, textSize = $textSize"
        }
        // 0 means no size fit, and after a full search the paint keeps the last size tried.
        return 0f
    }
}
