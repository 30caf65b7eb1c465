/*
 * Applies a two-color linear gradient shader to the text paint whenever the draw state is updated,
 * reusing one shader across calls. A horizontal gradient covers x 0 to width and is built once. A
 * vertical one covers y 0 to the given height, or to the font's bottom-to-top extent when height
 * is 0, and is rebuilt when that extent changes.
 */
package com.norrira.ludochat.view.textspan

import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle

class SimpleGradientSpan(

    private val startColor: Int,
    private val endColor: Int,
    private val width: Float = 0f,
    private val height: Float = 0f,
    private val orientation: GradientOrientation = GradientOrientation.HORIZONTAL,
    private val tileMode: Shader.TileMode = Shader.TileMode.CLAMP,
    private val translateX: Float = 0f

) : CharacterStyle() {

    private var shader: Shader? = null
    private val colors: IntArray = intArrayOf(startColor, endColor)
    /**
     * Height the current vertical shader was built with; -1 means none has been built yet.
     */
    private var cachedVerticalGradientHeight: Float = -1f

    private fun createShader(textPaint: TextPaint): Shader {
        val linearGradient: Shader = when (orientation) {
            GradientOrientation.HORIZONTAL -> {
                LinearGradient(
                    0f, 0f, width, 0f, colors, null, tileMode
                )
            }
            GradientOrientation.VERTICAL -> {
                val shadow = when (height) {
                    0f -> {
                        val fontMetrics = textPaint.fontMetrics
                        fontMetrics.bottom - fontMetrics.top
                    }
                    else -> height
                }

                cachedVerticalGradientHeight = shadow

                LinearGradient(
                    0f, 0f, 0f, shadow, colors, null, tileMode
                )
            }
        }

        // translateX shifts only a horizontal gradient; e.g. 20 moves its start color from x 0 to
        // x 20. A vertical gradient ignores it.
        if (translateX == 0f) {
            return linearGradient
        } else {
            if (orientation == GradientOrientation.HORIZONTAL) {

                val matrix = Matrix()
                matrix.setTranslate(translateX, 0f)
                linearGradient.setLocalMatrix(matrix)
            }
        }
        return linearGradient
    }

    private fun getShader(textPaint: TextPaint): Shader? {
        if (orientation == GradientOrientation.VERTICAL) {
            val height = when (height) {
                0f -> {
                    val fontMetrics = textPaint.fontMetrics
                    fontMetrics.bottom - fontMetrics.top
                }
                else -> height
            }

            // Dropping the shader here makes the next step rebuild it, e.g. after a change of text
            // size alters the font metrics.
            if (cachedVerticalGradientHeight != height) {
                shader = null
            }
        }

        if (shader == null) {
            shader = createShader(textPaint)
        }
        return shader
    }

    override fun updateDrawState(tp: TextPaint) {
        val shader = getShader(tp)
        if (tp.shader != shader) {
            tp.shader = shader
        }
    }
}
