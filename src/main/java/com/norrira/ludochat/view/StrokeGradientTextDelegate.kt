/*
 * Keeps stroke, depth, gradient and shadow settings for a TextView, read from the
 * CustomStrokeTextView attributes or set through its setters, and reconfigures the host's own
 * Paint for each drawing pass. Each prepare method sets the paint's style, stroke width, shader
 * and shadow for one pass and returns the colors that pass should use. finishDraw then restores
 * the saved stroke join and removes the shader and paint shadow. The gradient shader is cached
 * against the host's current Layout and rebuilt when onLayoutChanged or onTextChanged is called.
 * Shadow settings are mirrored onto the TextView's own shadow layer whenever a shadow is turned on
 * or off.
 */
package com.norrira.ludochat.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.Layout
import android.util.AttributeSet
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.view.textspan.GradientOrientation
import kotlin.math.max
import kotlin.math.min

class StrokeGradientTextDelegate(
    private val host: TextView,
    attrs: AttributeSet?,
) {

    private var strokeWidth: Float = 0f

    private var strokeColor: Int = Color.WHITE
    /**
     * A single-color list built from strokeColor, so the outline uses the same color in every view
     * state; it is rebuilt whenever strokeColor changes.
     */
    private var strokeTextColors: ColorStateList = ColorStateList.valueOf(strokeColor)
    private var fillTextColors: ColorStateList? = host.textColors

    private var roundedStroke: Boolean = false
    private var depthTextColors: ColorStateList? = null
    /**
     * Readable by the host but set only from attributes, where it is clamped to zero or more.
     */
    var depthDy: Float = 0f
        private set
    private var gradientStartColor: Int? = null
    private var gradientEndColor: Int? = null
    private var gradientOrientation: GradientOrientation = GradientOrientation.VERTICAL

    /**
     * The shader is built for the Layout object held in gradientLayout. gradientDirty forces a
     * rebuild even when that object is unchanged.
     */
    private var gradientShader: LinearGradient? = null
    private var gradientLayout: Layout? = null
    private var gradientDirty = true
    /**
     * A scratch rect reused for every line's bounds, so measuring allocates no new Rect.
     */
    private val glyphBounds = Rect()

    private var shadowColor: Int? = null
    private var shadowRadius = 0f
    private var shadowDx = 0f
    private var shadowDy = 0f

    private var savedStrokeJoin: Paint.Join? = null

    init {
        if (attrs != null) {
            val typedArray = host.context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView, 0, 0)

            strokeColor = typedArray.getColor(R.styleable.CustomStrokeTextView_stroke_color, Color.WHITE)
            strokeWidth = typedArray.getDimension(R.styleable.CustomStrokeTextView_stroke_width, 0f)
            roundedStroke = typedArray.getBoolean(R.styleable.CustomStrokeTextView_stroke_rounded, false)

            val depthColorAttr = R.styleable.CustomStrokeTextView_text_depth_color
            if (typedArray.hasValue(depthColorAttr)) {
                depthTextColors = ColorStateList.valueOf(typedArray.getColor(depthColorAttr, Color.TRANSPARENT))
            }
            depthDy = typedArray.getDimension(R.styleable.CustomStrokeTextView_text_depth_dy, 0f).coerceAtLeast(0f)

            val gradientStartAttr = R.styleable.CustomStrokeTextView_text_gradient_start_color
            if (typedArray.hasValue(gradientStartAttr)) {
                gradientStartColor = typedArray.getColor(gradientStartAttr, Color.TRANSPARENT)
            }
            val gradientEndAttr = R.styleable.CustomStrokeTextView_text_gradient_end_color
            if (typedArray.hasValue(gradientEndAttr)) {
                gradientEndColor = typedArray.getColor(gradientEndAttr, Color.TRANSPARENT)
            }
            // An attribute value of 1 means horizontal; any other value, including the default 0,
            // means vertical.
            gradientOrientation = when (typedArray.getInt(R.styleable.CustomStrokeTextView_text_gradient_orientation, 0)) {
                1 -> GradientOrientation.HORIZONTAL
                else -> GradientOrientation.VERTICAL
            }

            val shadowColorAttr = R.styleable.CustomStrokeTextView_text_shadow_color
            if (typedArray.hasValue(shadowColorAttr)) {
                shadowColor = typedArray.getColor(shadowColorAttr, Color.TRANSPARENT)
            }
            shadowRadius = typedArray.getDimension(R.styleable.CustomStrokeTextView_text_shadow_radius, 0f)
            shadowDx = typedArray.getDimension(R.styleable.CustomStrokeTextView_text_shadow_dx, 0f)
            shadowDy = typedArray.getDimension(R.styleable.CustomStrokeTextView_text_shadow_dy, 0f)

            typedArray.recycle()
        }
        // Rebuilt here because the field initializer ran with the default white, before the
        // attribute color was read.
        strokeTextColors = ColorStateList.valueOf(strokeColor)
        if (hasTextShadow) {
            syncTextViewShadowLayer()
        }
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        strokeTextColors = ColorStateList.valueOf(strokeColor)
        host.postInvalidate()
    }

    fun setStrokeWidth(width: Float) {
        // A negative width clamps to 0, which also makes hasStroke false.
        val clamped = width.coerceAtLeast(0f)
        if (strokeWidth == clamped) {
            return
        }
        strokeWidth = clamped
        host.postInvalidate()
    }

    val hasStroke: Boolean
        get() = strokeWidth > 0f

    fun updateTextColors(textColors: ColorStateList?) {
        fillTextColors = textColors
    }

    /**
     * Depth needs both a depth color and a positive offset; either one alone draws nothing.
     */
    val hasDepth: Boolean
        get() = depthTextColors != null && depthDy > 0f

    fun setTextShadow(color: Int, radius: Float, dx: Float, dy: Float) {
        val clampedRadius = radius.coerceAtLeast(0f)
        // Equal values return early and skip the shadow sync.
        if (shadowColor == color && shadowRadius == clampedRadius && shadowDx == dx && shadowDy == dy) {
            return
        }
        val hadShadow = hasTextShadow
        shadowColor = color
        shadowRadius = clampedRadius
        shadowDx = dx
        shadowDy = dy
        // hadShadow lets a change that removes a visible shadow still reset the host. For example,
        // going from radius 4 to radius 0 gives hadShadow true and hasTextShadow false, so the
        // sync clears the layer.
        if (hasTextShadow || hadShadow) {
            syncTextViewShadowLayer()
        }
    }

    fun clearTextShadow() {
        if (shadowColor == null && shadowRadius == 0f && shadowDx == 0f && shadowDy == 0f) {
            return
        }
        val hadShadow = hasTextShadow
        shadowColor = null
        shadowRadius = 0f
        shadowDx = 0f
        shadowDy = 0f
        if (hadShadow) {
            syncTextViewShadowLayer()
        }
    }

    private fun syncTextViewShadowLayer() {
        // The shadow counts only with a color and a positive radius. Otherwise the TextView layer
        // is cleared with zero radius and a transparent color.
        if (shadowColor != null && shadowRadius > 0f) {
            host.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor!!)
        } else {
            host.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        }
    }

    private fun applyStrokeJoin() {
        if (!roundedStroke) {
            return
        }
        // The original join is saved only on the first call of a draw. A second pass then does not
        // save ROUND as the original, and finishDraw restores the real one.
        if (savedStrokeJoin == null) {
            savedStrokeJoin = host.paint.strokeJoin
        }
        host.paint.strokeJoin = Paint.Join.ROUND
    }

    private fun applyPaintShadow(enabled: Boolean) {
        val color = shadowColor
        // The shadow goes on only the pass chosen by the caller. For example, with a stroke but no
        // depth, prepareOutline enables it and prepareFill does not, so the shadow is drawn once.
        if (!enabled || color == null || shadowRadius <= 0f) {
            host.paint.clearShadowLayer()
            return
        }
        host.paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, color)
    }

    private val hasTextShadow: Boolean
        get() = shadowColor != null && shadowRadius > 0f

    fun setTextGradient(startColor: Int, endColor: Int, orientation: GradientOrientation) {
        if (gradientStartColor == startColor && gradientEndColor == endColor && gradientOrientation == orientation) {
            return
        }
        gradientStartColor = startColor
        gradientEndColor = endColor
        gradientOrientation = orientation
        invalidateGradient()
        // invalidateGradient has just marked the shader dirty, so this rebuilds at once if the
        // host already has a layout.
        rebuildGradientShader()
    }

    fun clearTextGradient() {
        if (gradientStartColor == null && gradientEndColor == null) {
            return
        }
        gradientStartColor = null
        gradientEndColor = null
        invalidateGradient()
    }

    private fun invalidateGradient() {
        gradientShader = null
        gradientLayout = null
        gradientDirty = true
        host.postInvalidate()
    }

    private fun rebuildGradientShader() {
        val start = gradientStartColor ?: return
        val end = gradientEndColor ?: return
        // Without a layout yet, no shader is built here; onLayoutChanged builds it later.
        val layout = host.layout ?: return
        if (!gradientDirty && gradientLayout === layout) {
            return
        }

        gradientShader = when (gradientOrientation) {
            GradientOrientation.VERTICAL -> createVerticalGradient(layout, start, end)
            GradientOrientation.HORIZONTAL -> createHorizontalGradient(layout, start, end)
        }
        gradientLayout = layout
        gradientDirty = false
        host.postInvalidate()
    }

    private fun createVerticalGradient(layout: Layout, start: Int, end: Int): LinearGradient? {
        val lineCount = layout.lineCount
        if (lineCount <= 0) return null

        val text = host.text.toString()
        if (lineCount == 1) {
            getLineGlyphBounds(layout, 0, text, glyphBounds)
            val top = glyphBounds.top.toFloat()
            // The end is kept at least 1 px below the start so the gradient always has a non-zero
            // length.
            val bottom = glyphBounds.bottom.toFloat().coerceAtLeast(top + 1f)
            return LinearGradient(
                0f,
                top,
                0f,
                bottom,
                start,
                end,
                Shader.TileMode.CLAMP,
            )
        }

        // Each line gets its own start-to-end color band, positioned by its glyph bounds.
        val colors = IntArray(lineCount * 2)
        val positions = FloatArray(lineCount * 2)
        for (line in 0 until lineCount) {
            getLineGlyphBounds(layout, line, text, glyphBounds)
            val index = line * 2
            positions[index] = glyphBounds.top.toFloat()
            positions[index + 1] = glyphBounds.bottom.toFloat()
        }

        // positions still hold raw pixel values here: the top of the first line and the bottom of
        // the last line span the whole gradient.
        val first = positions.first()
        val last = positions.last().coerceAtLeast(first + 1f)
        val height = last - first
        var previous = 0f
        for (line in 0 until lineCount) {
            val index = line * 2
            val top = positions[index]
            val bottom = positions[index + 1].coerceAtLeast(top + 1f)
            // Each line's band is normalized to the range 0 to 1, and clamping to previous stops
            // positions going backwards when line bounds overlap. For example, line tops and
            // bottoms of 10–30 and 50–70 give first 10 and height 60, so the bands are 0–0.333 and
            // 0.667–1. Between the bands, the color blends from end back to start.
            val startPosition = ((top - first) / height).coerceIn(previous, 1f)
            val endPosition = ((bottom - first) / height).coerceIn(startPosition, 1f)
            colors[index] = start
            colors[index + 1] = end
            positions[index] = startPosition
            positions[index + 1] = endPosition
            previous = endPosition
        }

        return LinearGradient(
            0f,
            first,
            0f,
            last,
            colors,
            positions,
            Shader.TileMode.CLAMP,
        )
    }

    private fun createHorizontalGradient(layout: Layout, start: Int, end: Int): LinearGradient? {
        val lineCount = layout.lineCount
        if (lineCount <= 0) return null

        var left = Float.POSITIVE_INFINITY
        var right = Float.NEGATIVE_INFINITY
        for (line in 0 until lineCount) {
            val lineLeft = layout.getLineLeft(line)
            val lineRight = layout.getLineRight(line)
            // Taking min and max of both edges covers every line's extent, whatever side the
            // layout reports it on.
            left = min(left, min(lineLeft, lineRight))
            right = max(right, max(lineLeft, lineRight))
        }
        // If any bound is not finite, no shader is made and the fill draws without a gradient.
        if (!left.isFinite() || !right.isFinite()) {
            return null
        }
        // Despite its name, this is the right x coordinate, kept at least 1 px past left.
        val width = right.coerceAtLeast(left + 1f)

        return LinearGradient(
            left,
            0f,
            width,
            0f,
            start,
            end,
            Shader.TileMode.CLAMP,
        )
    }

    private fun getLineGlyphBounds(layout: Layout, line: Int, text: String, outBounds: Rect) {
        // Offsets are clamped to the text length, so a layout that runs past the current text
        // cannot make getTextBounds read past the string.
        val start = layout.getLineStart(line).coerceIn(0, text.length)
        val end = layout.getLineVisibleEnd(line).coerceIn(start, text.length)
        outBounds.setEmpty()
        if (start < end) {
            host.paint.getTextBounds(text, start, end, outBounds)
        }

        val baseline = layout.getLineBaseline(line)
        // A line with no visible glyph bounds, such as a blank line, falls back to the line's
        // ascent and descent around its baseline. Ascent is negative, so the top lands above the
        // baseline.
        if (outBounds.isEmpty) {
            outBounds.set(
                0,
                baseline + layout.getLineAscent(line),
                0,
                baseline + layout.getLineDescent(line),
            )
        } else {
            // getTextBounds measures relative to the baseline at y 0, so the bounds are shifted
            // down to the line's baseline in layout coordinates.
            outBounds.offset(0, baseline)
        }
    }

    fun onLayoutChanged() {
        if (gradientStartColor != null && gradientEndColor != null) {
            // The shader is marked dirty even when the Layout object is the same one, so a change
            // inside it still forces a rebuild.
            gradientDirty = true
            rebuildGradientShader()
        }
    }

    fun onTextChanged() {
        if (gradientStartColor != null && gradientEndColor != null) {
            gradientDirty = true
            rebuildGradientShader()
        }
    }

    fun prepareFill(): ColorStateList? {
        val paint = host.paint
        // Stroke settings from an earlier outline or depth pass are reset so the fill draws only
        // the glyph shapes.
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        // The gradient, when present, takes over from the text color for this pass.
        gradientShader?.let { paint.shader = it }
        // The fill carries the shadow only when no stroke or depth pass carries it.
        applyPaintShadow(!hasStroke && !hasDepth)
        return fillTextColors
    }

    fun prepareDepth(): ColorStateList? {
        applyStrokeJoin()
        val paint = host.paint
        paint.shader = null
        // FILL_AND_STROKE with the stroke width makes the depth copy as thick as the outline. The
        // shader is cleared so the depth draws in its solid color.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = strokeWidth
        applyPaintShadow(true)
        return depthTextColors
    }

    fun prepareOutline(): ColorStateList {
        applyStrokeJoin()
        val paint = host.paint
        if (gradientShader != null) {
            // The gradient is removed so the outline draws in the stroke colors.
            paint.shader = null
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        // The outline carries the shadow unless a depth pass already has it.
        applyPaintShadow(!hasDepth)
        return strokeTextColors
    }

    fun finishDraw() {
        val paint = host.paint
        savedStrokeJoin?.let { paint.strokeJoin = it }
        // The saved join is reset so the next draw saves the paint's join again.
        savedStrokeJoin = null
        if (gradientShader != null) {
            paint.shader = null
        }
        if (hasTextShadow) {
            paint.clearShadowLayer()
        }
    }
}
