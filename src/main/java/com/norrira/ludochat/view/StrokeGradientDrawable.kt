/*
 * Draws a rounded-rectangle outline whose ring is filled with a linear gradient instead of a
 * single color. The constructor sets a RoundRectShape with a hole inset by strokeWidth on every
 * side, and a ShaderFactory that rebuilds the gradient for the drawable's size whenever its bounds
 * change.
 */
package com.norrira.ludochat.view

import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

internal class StrokeGradientDrawable(
    colors: IntArray,
    direction: GradientDirection,
    radius: Float,
    strokeWidth: Float
) : ShapeDrawable() {

    init {

        val roundRadius = radius
        // Eight values, an x and a y radius for each corner, all equal.
        val outerRadii = floatArrayOf(
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius
        )
        val inset = strokeWidth
        // Inner corners shrink by the stroke width so both edges of the ring stay parallel; a
        // radius of 12 and a stroke of 2 give an inner radius of 10.
        val inset2 = roundRadius - strokeWidth
        val insetRect = RectF(inset, inset, inset, inset)
        val innerRadii = floatArrayOf(
            inset2,
            inset2,
            inset2,
            inset2,
            inset2,
            inset2,
            inset2,
            inset2
        )
        shape = RoundRectShape(outerRadii, insetRect, innerRadii)
        // resize receives the current bounds, so the gradient always spans the full width or
        // height.
        shaderFactory = object : ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                // Null positions spread the colors evenly, and CLAMP extends the end colors beyond
                // the gradient's ends.
                return when (direction) {
                    GradientDirection.START_END -> {
                        LinearGradient(
                            0f,
                            0f,
                            width.toFloat(),
                            0f,
                            colors,
                            null,
                            Shader.TileMode.CLAMP
                        )
                    }

                    GradientDirection.TOP_BOTTOM -> {
                        LinearGradient(
                            0f,
                            0f,
                            0f,
                            height.toFloat(),
                            colors,
                            null,
                            Shader.TileMode.CLAMP
                        )
                    }
                }
            }
        }
    }

}
