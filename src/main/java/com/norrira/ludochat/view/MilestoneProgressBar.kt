/*
 * Draws a horizontal progress bar made of a rounded bar with a circular node at each milestone,
 * and fills it from the left up to the current progress value. Layout values and milestones come
 * from XML attributes in init or from setters. onSizeChanged builds the combined outline path and
 * the fill shader, and onDraw paints the background, fill and border over that cached path.
 * drawProgressFill maps the progress value to an x position one segment at a time between nodes,
 * then clips the outline to a rectangle ending there. setProgress clamps the value to the last
 * milestone, reports the highest milestone crossed to the listener and redraws.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import com.norrira.ludochat.R
import androidx.core.content.ContextCompat
import kotlin.math.sqrt

/**
 * Fallbacks for the dimension attributes; getDimension returns pixels, so these defaults are also
 * used as pixel values.
 */
private const val DEFAULT_CORNER_RADIUS = 20f
private const val DEFAULT_MILESTONE_RADIUS = 30f
private const val DEFAULT_BORDER_WIDTH = 5f
private const val DEFAULT_BAR_HEIGHT = 40f
/**
 * Used whenever the milestone list would be empty or invalid; its last value, 100, then becomes
 * the maximum progress.
 */
internal val DEFAULT_MILESTONES = listOf(100)

class MilestoneProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Colors and stroke width are assigned in onDraw, so only the styles are fixed in init.
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // Union of the bar's rounded rect and every milestone circle, rebuilt by
    // updateUnifiedBackgroundPath; it is filled as the background, stroked as the border and
    // intersected to shape the progress fill.
    private val unifiedBackgroundPath = Path()
    // Scratch path reused by both updateUnifiedBackgroundPath and drawProgressFill; it holds
    // nothing between calls.
    private val tempPathForCalculations = Path()
    private val finalProgressFillPath = Path()
    private val barRect = RectF()
    private val progressHorizontalBounds = RectF()

    private var cornerRadius: Float = DEFAULT_CORNER_RADIUS
    private var milestoneRadius: Float = DEFAULT_MILESTONE_RADIUS
    private var borderWidth: Float = DEFAULT_BORDER_WIDTH
    private var barHeight: Float = DEFAULT_BAR_HEIGHT
    private var barBackgroundColor: Int = Color.LTGRAY
    private var borderColor: Int = Color.DKGRAY
    private var progressColor: Int = Color.YELLOW
    // Both XML parsing and setMilestones keep this list sorted ascending and distinct, so its last
    // element is the maximum progress; node spacing ignores the values themselves.
    private var milestones: List<Int> = DEFAULT_MILESTONES
    // Read once at construction; when true, onDraw mirrors the canvas horizontally so the fill
    // grows from the right.
    private val isRtl = appNameplateFeatureEnabled

    // Kept within 0..getMaxProgressValue() by setProgress and setMilestones.
    private var currentProgressValue: Int = 0
    private var onProgressChangedListener: OnProgressChangedListener? = null

    @DrawableRes
    private var progressDrawableResId: Int = 0
    private var progressBitmap: Bitmap? = null
    private var progressShader: Shader? = null

    // Attributes are read only when attrs is given; the paint styles below are set in every case.
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.MilestoneProgressBar,
                defStyleAttr, 0
            )

            cornerRadius = typedArray.getDimension(
                R.styleable.MilestoneProgressBar_cornerRadius,
                DEFAULT_CORNER_RADIUS
            )
            milestoneRadius = typedArray.getDimension(
                R.styleable.MilestoneProgressBar_milestoneRadius,
                DEFAULT_MILESTONE_RADIUS
            )
            borderWidth = typedArray.getDimension(
                R.styleable.MilestoneProgressBar_borderWidth,
                DEFAULT_BORDER_WIDTH
            )
            barHeight = typedArray.getDimension(
                R.styleable.MilestoneProgressBar_barHeight,
                DEFAULT_BAR_HEIGHT
            )

            barBackgroundColor = typedArray.getColor(
                R.styleable.MilestoneProgressBar_barBackgroundColor,
                Color.LTGRAY
            )
            borderColor = typedArray.getColor(
                R.styleable.MilestoneProgressBar_borderColor,
                Color.DKGRAY
            )
            progressColor = typedArray.getColor(
                R.styleable.MilestoneProgressBar_progressColor,
                Color.YELLOW
            )

            progressDrawableResId = typedArray.getResourceId(R.styleable.MilestoneProgressBar_progressDrawable, 0)

            val milestonesString = typedArray.getString(R.styleable.MilestoneProgressBar_milestones)
            if (!milestonesString.isNullOrEmpty()) {
                try {
                    // Example: "50, 20,0,20" becomes [20, 50], while any token that is not an
                    // integer, such as "abc", throws and falls back to DEFAULT_MILESTONES.
                    milestones = milestonesString.split(',')
                        .map { it.trim().toInt() }
                        .filter { it > 0 } // Filter out non-positive milestones
                        .distinct()
                        .sorted()
                    if (milestones.isEmpty()){
                        milestones = DEFAULT_MILESTONES // Use default if filtered list is empty
                    }
                } catch (e: NumberFormatException) {
                    milestones = DEFAULT_MILESTONES // Use default if parsing fails
                }
            } else {
                milestones = DEFAULT_MILESTONES
            }

            // Read before recycle() and applied after milestones are parsed, so the clamp in
            // setProgress uses the XML list; the listener is still null here, so no callback
            // fires.
            val initialProgress = typedArray.getInt(R.styleable.MilestoneProgressBar_android_progress, 0)
            typedArray.recycle()
            setProgress(initialProgress, false) // Apply the initial progress from XML
        }

        backgroundPaint.style = Paint.Style.FILL
        progressPaint.style = Paint.Style.FILL
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeCap = Paint.Cap.ROUND
        borderPaint.strokeJoin = Paint.Join.ROUND
    }

    // Background, then fill, then border, so the stroke sits on top of the fill's edge. The
    // translate-then-scale pair maps x to width − x, and restore undoes it.
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        if (isRtl) {
            canvas.translate(width.toFloat(), 0f)
            canvas.scale(-1f, 1f)
        }

        // Applied on every draw so the color setters only need invalidate().
        backgroundPaint.color = barBackgroundColor
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth

        canvas.drawPath(unifiedBackgroundPath, backgroundPaint)
        drawProgressFill(canvas)
        canvas.drawPath(unifiedBackgroundPath, borderPaint)
        canvas.restore()

    }

    // Outside EXACTLY mode, width is the padding plus two border widths plus one node diameter per
    // milestone. Example: no padding, border 5, radius 30 and 3 milestones give 10 + 180 = 190.
    // Height is max(barHeight, 2·radius) plus padding and two borders: 60 + 10 = 70. AT_MOST caps
    // each value at the spec size, and UNSPECIFIED uses it as is.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        var desiredWidth: Int
        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = widthSize
        } else {
            // takeIf keeps at least one diameter when the list is empty.
            val minWidthForContent = paddingLeft + paddingRight + borderWidth * 2 + milestoneRadius * 2 * (milestones.size.takeIf { it > 0 } ?: 1)
            desiredWidth = minWidthForContent.toInt()
            if (widthMode == MeasureSpec.AT_MOST) {
                desiredWidth = minOf(desiredWidth, widthSize)
            }
        }

        var desiredHeight: Int
        if (heightMode == MeasureSpec.EXACTLY) {
            desiredHeight = heightSize
        } else {
            val maxElementHeight = maxOf(barHeight, milestoneRadius * 2)
            val minHeightForContent = maxElementHeight + paddingTop + paddingBottom + borderWidth * 2
            desiredHeight = minHeightForContent.toInt()
            if (heightMode == MeasureSpec.AT_MOST) {
                desiredHeight = minOf(desiredHeight, heightSize)
            }
        }
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    // The first point where width and height are known; both helpers return early while either is
    // zero.
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateUnifiedBackgroundPath()
        setupProgressShader()
    }

    // Valid because the list is sorted; falls back to 100 when it is empty.
    private fun getMaxProgressValue(): Int {
        return milestones.lastOrNull() ?: DEFAULT_MILESTONES.last()
    }

    // The shader is cleared first, so a stale shader is never reused. Only a BitmapDrawable with a
    // non-zero size becomes a shader that tiles along x and clamps its edge rows along y. A zero
    // resource id, any other drawable type, an empty bitmap or a loading exception falls back to a
    // solid progressColor.
    private fun setupProgressShader() {
        if (width <= 0 || height <= 0) return

        progressShader = null
        if (progressDrawableResId != 0) {
            try {
                val drawable = ContextCompat.getDrawable(context, progressDrawableResId)
                if (drawable is BitmapDrawable) {
                    progressBitmap = drawable.bitmap
                    if (progressBitmap != null && progressBitmap!!.width > 0 && progressBitmap!!.height > 0) {
                        progressShader = BitmapShader(progressBitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                        progressPaint.shader = progressShader
                    } else {
                        progressPaint.shader = null
                        progressPaint.color = progressColor
                    }
                } else {
                    progressPaint.shader = null
                    progressPaint.color = progressColor
                }
            } catch (e: Exception) {
                progressPaint.shader = null
                progressPaint.color = progressColor
            }
        } else {
            progressPaint.shader = null
            progressPaint.color = progressColor
        }
    }

    // Insets are widened by half the border so the stroke stays inside the view.
    // cappedElementWidth matches the width used by updateUnifiedBackgroundPath, whose last node
    // center sits at paddingLeft + cappedElementWidth, leaving one radius of room on the right.
    private fun drawProgressFill(canvas: Canvas) {
        if (milestones.isEmpty() || unifiedBackgroundPath.isEmpty) {
            return
        }
        // Nothing is filled at zero progress.
        if (currentProgressValue <= 0 && getMaxProgressValue() > 0) return
        if (currentProgressValue < 0) return

        val paddingLeft = paddingLeft + borderWidth / 2
        val paddingTop = paddingTop + borderWidth / 2

        val paddingRight = paddingRight + borderWidth / 2
        val paddingBottom = paddingBottom + borderWidth / 2
        val viewWidth = width - paddingLeft - paddingRight
        val cappedElementWidth = viewWidth - milestoneRadius

        val viewHeight = height - paddingTop - paddingBottom
        val effectiveBarHeight = minOf(barHeight, viewHeight)

        if (viewWidth <= 0f || cappedElementWidth <= 0f || viewHeight <= 0) {
            return
        }

        // Half-width of the chord where the bar's edge crosses a milestone circle
        val yIntersectForMilestone = run {
            // Example: radius 30 and bar height 40 give sqrt(900 − 400) ≈ 22.4; when the bar is at
            // least as tall as the circle, the offset is 0.
            val rSq = milestoneRadius * milestoneRadius
            val hSq = effectiveBarHeight * effectiveBarHeight * 0.25f
            if (rSq - hSq > 0.001f) sqrt(rSq - hSq) else 0f
        }

        var cumulativeProgressEndX = paddingLeft

        // At the maximum, the fill spans the whole inset width, which the later coerceIn keeps in
        // range.
        if (currentProgressValue >= getMaxProgressValue() && getMaxProgressValue() >= 0) {
            cumulativeProgressEndX = paddingLeft + viewWidth
        } else {
            // Segment i runs from node i−1's chord edge (or the bar's left edge when i is 0) to
            // node i's chord edge, and the value range from the previous milestone to
            // milestones[i] maps linearly onto it. Example: milestones [20,50,100], width 300 and
            // offset 22.4 put nodes at 100, 200 and 300; progress 35 lands at 122.4 + 15/30 × 55.2
            // = 150.
            var previousMilestoneCounter = 0
            for (i in milestones.indices) {
                val currentMilestoneCounter = milestones[i]
                val numTotalMilestones = milestones.size

                // Calculate actual X positions of nodes based on the cappedElementWidth
                val startXofSegmentOriginal = (i).toFloat() / numTotalMilestones * cappedElementWidth + paddingLeft
                val endXofSegmentOriginal = (i + 1).toFloat() / numTotalMilestones * cappedElementWidth + paddingLeft

                val actualSegmentStartX = if (i == 0) paddingLeft else startXofSegmentOriginal + yIntersectForMilestone
                val actualSegmentEndX = endXofSegmentOriginal - yIntersectForMilestone // End X is before the *next* milestone node
                val actualSegmentPathWidth = (actualSegmentEndX - actualSegmentStartX).coerceAtLeast(0f)

                // Positive for a sorted, distinct list; the > 0 check below also avoids division
                // by zero.
                val currentMilestoneBlockLength = currentMilestoneCounter - previousMilestoneCounter

                if (currentProgressValue < currentMilestoneCounter) {
                    var filledPathWidthInSegment = 0f
                    if (currentProgressValue > previousMilestoneCounter && currentMilestoneBlockLength > 0) {
                        val progressInSegmentValue = currentProgressValue - previousMilestoneCounter
                        filledPathWidthInSegment = (progressInSegmentValue.toFloat() / currentMilestoneBlockLength) * actualSegmentPathWidth
                    }
                    cumulativeProgressEndX = actualSegmentStartX + filledPathWidthInSegment
                    break
                }

                // currentProgressValue is >= currentMilestoneCounter for this segment
                cumulativeProgressEndX = actualSegmentEndX
                previousMilestoneCounter = currentMilestoneCounter
            }
        }

        // Reached milestones are filled through their node (the last one up to its full radius)
        for (i in milestones.indices) {
            if (currentProgressValue >= milestones[i]) {
                cumulativeProgressEndX = maxOf(
                    cumulativeProgressEndX,
                    (i + 1).toFloat() / milestones.size * cappedElementWidth + paddingLeft +
                        (if (i == milestones.size - 1) milestoneRadius else yIntersectForMilestone)
                )
            }
        }


        // Keeps the fill end within the inset area whatever the segment math produced.
        val finalProgressEndX = cumulativeProgressEndX.coerceIn(paddingLeft, paddingLeft + viewWidth)

        finalProgressFillPath.reset()

        // The rect spans the full view height, so the intersection keeps the node circles' whole
        // vertical extent and the fill takes the outline's shape.
        progressHorizontalBounds.set(paddingLeft, 0f, finalProgressEndX, height.toFloat())
        tempPathForCalculations.reset()
        tempPathForCalculations.addRect(progressHorizontalBounds, Path.Direction.CW)

        finalProgressFillPath.op(unifiedBackgroundPath, tempPathForCalculations, Path.Op.INTERSECT)

        // Re-applied on every draw so the paint matches the current shader state.
        if (progressShader != null) {
            progressPaint.shader = progressShader
        } else {
            progressPaint.shader = null
            progressPaint.color = progressColor
        }

        canvas.drawPath(finalProgressFillPath, progressPaint)
    }

    // The bar is vertically centered and its height is capped to the available space. Nodes are
    // evenly spaced, with the last center at the bar's right end. Each circle's radius is capped
    // so it fits vertically, and each circle is merged into the outline with a UNION op.
    private fun updateUnifiedBackgroundPath() {
        if (width == 0 || height == 0) return

        unifiedBackgroundPath.reset()
        val paddingLeft = paddingLeft + borderWidth / 2
        val paddingTop = paddingTop + borderWidth / 2

        val paddingRight = paddingRight + borderWidth / 2
        val paddingBottom = paddingBottom + borderWidth / 2
        val viewWidth = width - paddingLeft - paddingRight - milestoneRadius
        val viewHeight = height - paddingTop - paddingBottom

        if (viewWidth <= 0f || viewHeight <= 0) return


        val effectiveBarH = minOf(barHeight, viewHeight)
        barRect.set(
            paddingLeft,
            paddingTop + (viewHeight - effectiveBarH) / 2,
            paddingLeft + viewWidth,
            paddingTop + (viewHeight - effectiveBarH) / 2 + effectiveBarH
        )

        tempPathForCalculations.reset() // Reuse for base shape
        tempPathForCalculations.addRoundRect(
            barRect,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        unifiedBackgroundPath.set(tempPathForCalculations) // Start with base background

        if (milestones.isEmpty()) return
        val numMilestones = milestones.size
        val verticalCenterY = paddingTop + viewHeight / 2

        for (j in 0 until numMilestones) {
            // Example: 3 milestones over a width of 300 put the centers at 100, 200 and 300 past
            // the left inset.
            val milestoneCx = paddingLeft + ((j + 1).toFloat() / numMilestones) * viewWidth
            val effectiveMilestoneRadius =
                minOf(milestoneRadius, viewHeight / 2f - borderWidth / 2) // Ensure it fits
            tempPathForCalculations.reset() // Reuse for milestone shape
            tempPathForCalculations.addCircle(
                milestoneCx,
                verticalCenterY,
                effectiveMilestoneRadius,
                Path.Direction.CW
            )
            unifiedBackgroundPath.op(tempPathForCalculations, Path.Op.UNION)
        }
    }

    // Does nothing, including no callback, when the clamped value is unchanged.
    // reachedMilestoneValue is the highest milestone in (old, new], so it is set only when
    // progress rises: old 10 and new 60 with [20,50,100] give 50, and any decrease gives null. The
    // listener runs before invalidate().
    @JvmOverloads
    fun setProgress(progress: Int, fromUser: Boolean = false) {
        val oldProgress = currentProgressValue
        val newProgress = progress.coerceIn(0, getMaxProgressValue())

        if (oldProgress == newProgress) return
        currentProgressValue = newProgress

        var reachedMilestoneValue: Int? = null
        for (milestoneVal in milestones) {
            if ((oldProgress + 1) <= milestoneVal && milestoneVal <= currentProgressValue) {
                reachedMilestoneValue = milestoneVal
            }
        }
        if ((oldProgress + 1) <= getMaxProgressValue() && getMaxProgressValue() <= currentProgressValue) {
            reachedMilestoneValue = getMaxProgressValue()
        }

        onProgressChangedListener?.onProgressChanged(
            this,
            currentProgressValue,
            fromUser,
            reachedMilestoneValue
        )
        invalidate()
    }

    // If the view has no size yet, the shader is built later by onSizeChanged.
    fun setProgressDrawable(@DrawableRes drawableResId: Int) {
        progressDrawableResId = drawableResId
        if (width > 0 && height > 0) {
            setupProgressShader()
        }
        invalidate()
    }

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        this.onProgressChangedListener = listener
    }

    fun setBarBackgroundColor(color: Int) {
        this.barBackgroundColor = color
        invalidate()
    }

    fun setBorderColor(color: Int) {
        this.borderColor = color
        invalidate()
    }

    // Negative heights become 0. The outline is rebuilt immediately, and onMeasure depends on
    // barHeight, so a layout pass is requested as well.
    fun setBarHeight(heightInPx: Float) {
        this.barHeight = heightInPx.coerceAtLeast(0f)
        updateUnifiedBackgroundPath()
        requestLayout() // Height might affect overall view size
        invalidate()
    }

    // Unlike XML parsing, a single non-positive entry replaces the whole list with
    // DEFAULT_MILESTONES. Progress is re-clamped to the new maximum without notifying the
    // listener.
    fun setMilestones(newMilestones: List<Int>) {
        milestones = if (newMilestones.isNotEmpty() && newMilestones.any { it <= 0 }) {
            DEFAULT_MILESTONES
        } else if (newMilestones.isNotEmpty()) {
            newMilestones.distinct().sorted()
        } else {
            DEFAULT_MILESTONES
        }
        currentProgressValue = currentProgressValue.coerceIn(0, getMaxProgressValue())
        updateUnifiedBackgroundPath() // Milestones positions change
        requestLayout()
        invalidate()
    }

    fun getProgress(): Int = currentProgressValue
    fun getMaxProgress(): Int = getMaxProgressValue()
    fun getMilestones(): List<Int> = milestones
    fun getBarHeight(): Float = barHeight

    // Uses the same center math as updateUnifiedBackgroundPath, but padding and radius always come
    // from this view; the parameters only replace the size and the list. Positions are unmirrored,
    // and the reported radius is milestoneRadius without the vertical cap that
    // updateUnifiedBackgroundPath applies.
    fun getMilestonePositionInfoList(
        viewWidth: Int = width,
        viewHeight: Int = height,
        viewMilestones: List<Int> = milestones
    ): List<MilestonePositionInfo> {
        if (viewWidth == 0 || viewHeight == 0 || viewMilestones.isEmpty()) return emptyList()

        val list = mutableListOf<MilestonePositionInfo>()

        // Include borderWidth in paddings for accurate positioning

        val paddingLeft = paddingLeft + borderWidth / 2
        val paddingTop = paddingTop + borderWidth / 2

        val paddingRight = paddingRight + borderWidth / 2
        val paddingBottom = paddingBottom + borderWidth / 2
        val availableWidth = viewWidth - paddingLeft - paddingRight - milestoneRadius
        val availableHeight = viewHeight - paddingTop - paddingBottom


        if (availableWidth <= 0f || availableHeight <= 0) return emptyList()

        val numMilestones = viewMilestones.size
        val milestoneVerticalY =
            paddingTop + availableHeight / 2

        viewMilestones.forEachIndexed { index, milestoneValue ->
            val cx = paddingLeft + (index.toFloat() + 1f) / numMilestones * availableWidth
            list.add(
                MilestonePositionInfo(
                    value = milestoneValue,
                    centerX = cx,
                    centerY = milestoneVerticalY,
                    radius = milestoneRadius
                )
            )
        }
        return list
    }
}
