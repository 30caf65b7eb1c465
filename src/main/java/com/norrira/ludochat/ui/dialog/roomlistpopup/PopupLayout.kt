/*
 * Draws a bubble background: a rounded body plus a triangular arrow with a rounded tip pointing up
 * or down, and a two-tone dot just past the tip. onMeasure reserves topOffset extra pixels of
 * height for the arrow strip. onSizeChanged and setState rebuild the shared path and the
 * arrowX/arrowY dot position through buildPath, and onDraw fills that path and paints the dot. In
 * the up states onLayout pushes the children down by topOffset so they sit in the body below the
 * arrow.
 */
package com.norrira.ludochat.ui.dialog.roomlistpopup

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import kotlin.math.sqrt

internal class PopupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val bounds = RectF()
    private var state = PopupState.ARROW_UP_LEFT
    private val cornerRadius = 30f
    private val arrowWidth = 40f
    private val arrowHeight = 25f
    private val arrowGap = dpToPxInt(5)
    private val innerCircleRadius = 2.5F.dpToPx()

    private val fillColor =  getColor(R.color.room_color_FFE7FEFF)
    private val innerCircleColor = fillColor
    private val outerCircleColor =  getColor(R.color.room_color_6BE7FEFF)

    internal val circleRadius: Float = 6F.dpToPx()
    private val arrowSpace: Float
    private val topOffset: Int
    private val dotRadius = 6f
    /**
     * Fraction of the width between the near edge and the arrow centre; with width 400 and 0.15
     * the arrow sits at x 60 for the left states and 340 for the right ones.
     */
    private var arrowXOffsetPercentage = 0.15f

    private var arrowX = 0f
    private var arrowY = 0f

    private val tag = if (LogFacade.isLoggable()) "PopupLayout" else ""

    init {
        // Height of the arrow strip, counted from the outer edge: the arrow, the gap, then the
        // dot's diameter. arrowHeight is raw pixels while arrowGap and circleRadius come from dp,
        // and topOffset truncates the sum to whole pixels.
        arrowSpace = arrowHeight + arrowGap + circleRadius * 2
        topOffset = arrowSpace.toInt()
        paint.color = innerCircleColor
        paint.style = Paint.Style.FILL
        setWillNotDraw(false)
        clipToPadding = false
    }

    private fun buildPath(width: Float, height: Float) {
        path.reset()
        if (width <= 0f || height <= 0f) return

        val percentageWidthOffset = arrowXOffsetPercentage * width
        val paddingStart = paddingStart.toFloat()
        val paddingEnd = paddingEnd.toFloat()
        val paddingTop = paddingTop.toFloat()
        val paddingBottom = paddingBottom.toFloat()
        // 计算箭头斜边y坐标的偏移量，保持斜边角度不变
        // 斜边角度是 arctan((arrowHeight * 2) / arrowWidth)
        // 端点沿斜边向尖端方向收缩 dotRadius 的距离：
        // Δx = dotRadius / sqrt(1 + tan²(θ))
        // Δy = tan(θ) * Δx
        val arrowTangent = arrowHeight * 2 / arrowWidth
        // With the fixed sizes the tangent is 25*2/40 = 1.25, so deltaX = 6/sqrt(2.5625) ≈ 3.75
        // and deltaY ≈ 4.69; the side lines stop that far short of the tip and a quad curve rounds
        // it off.
        val deltaX = dotRadius / sqrt(arrowTangent * arrowTangent + 1.0).toFloat()
        val deltaY = deltaX * arrowTangent

        when (state) {
            PopupState.ARROW_UP_LEFT, PopupState.ARROW_UP_RIGHT -> {
                // 气泡主体区域，偏移 arrowSpace（用于容纳箭头）
                bounds.set(
                    paddingStart,
                    paddingTop + arrowSpace,
                    width - paddingEnd,
                    height - paddingBottom
                )

                arrowX = if (state == PopupState.ARROW_UP_LEFT) {
                    percentageWidthOffset
                } else {
                    width - percentageWidthOffset
                }
                // The dot centre sits circleRadius below the top padding and the tip sits arrowGap
                // below the dot, so bounds.top minus topY is exactly arrowHeight.
                arrowY = circleRadius + paddingTop

                val topY = circleRadius * 2 + arrowGap + paddingTop
                val sideY = topY + deltaY

                // 箭头路径：从气泡主体上边缘左右两点和箭头尖部圆角点形成三角
                path.moveTo(arrowX - arrowWidth / 2, bounds.top)
                // Each side runs from the body edge to a point deltaX beside and deltaY short of
                // the tip, and quadTo uses the tip itself as its control point.
                path.lineTo(arrowX - deltaX, sideY)
                path.quadTo(
                    arrowX, topY,
                    arrowX + deltaX, sideY
                )
                path.lineTo(arrowX + arrowWidth / 2, bounds.top)
            }

            PopupState.ARROW_DOWN_LEFT, PopupState.ARROW_DOWN_RIGHT -> {
                // 气泡主体区域，底部预留箭头空间
                bounds.set(
                    paddingStart,
                    paddingTop,
                    width - paddingEnd,
                    height - arrowSpace - paddingBottom
                )

                arrowX = if (state == PopupState.ARROW_DOWN_LEFT) {
                    percentageWidthOffset
                } else {
                    width - percentageWidthOffset
                }
                // Mirror of the up case: the dot is at the bottom of the strip, the tip arrowGap
                // above it, and bounds.bottom arrowHeight above the tip.
                arrowY = height - circleRadius - paddingBottom

                val bottomY = arrowY - circleRadius - arrowGap
                val sideY = bottomY - deltaY

                // 箭头路径：从气泡主体下边缘左右两点和箭头尖部圆角点形成倒三角
                path.moveTo(arrowX - arrowWidth / 2, bounds.bottom)
                path.lineTo(arrowX - deltaX, sideY)
                path.quadTo(
                    arrowX, bottomY,
                    arrowX + deltaX, sideY
                )
                path.lineTo(arrowX + arrowWidth / 2, bounds.bottom)
            }
        }

        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    fun getCircleRadius() = circleRadius

    fun getPopupArrowXOffsetPercentage() = arrowXOffsetPercentage

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL
        paint.color = fillColor
        canvas.drawPath(path, paint)

        paint.style = Paint.Style.FILL
        paint.color = outerCircleColor
        // A circleRadius disc in outerCircleColor with a smaller disc in the fill colour on top,
        // which leaves a ring.
        canvas.drawCircle(arrowX, arrowY, circleRadius, paint)
        paint.style = Paint.Style.FILL
        paint.color = innerCircleColor
        canvas.drawCircle(arrowX, arrowY, innerCircleRadius, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        when (state) {
            PopupState.ARROW_UP_LEFT, PopupState.ARROW_UP_RIGHT -> {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    // FrameLayout has just placed every child, so the shift is applied once per
                    // layout pass.
                    child.offsetTopAndBottom(topOffset)
                }
            }

            PopupState.ARROW_DOWN_LEFT, PopupState.ARROW_DOWN_RIGHT -> {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    child.offsetTopAndBottom(0)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalHeightMeasureSpec = heightMeasureSpec
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Children get topOffset less height than offered, clamped at zero, and the result adds it
        // back: EXACTLY 300 with topOffset 40 measures children at 260 and reports 300.
        when (heightMode) {
            MeasureSpec.AT_MOST -> {
                val availableHeight = (heightSize - topOffset).coerceAtLeast(0)
                finalHeightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST)
            }

            MeasureSpec.EXACTLY -> {
                val availableHeight = (heightSize - topOffset).coerceAtLeast(0)
                finalHeightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY)
            }

            // With no limit the reported height is the children's height plus topOffset.
            MeasureSpec.UNSPECIFIED -> {
                // 高度未指定，直接使用原始的 heightMeasureSpec
            }
        }
        
        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
        
        // 调整最终测量结果以容纳箭头
        val width = measuredWidth
        val contentHeight = measuredHeight
        val finalHeight = contentHeight + topOffset

        LogTools.logError(tag) {
            "heightMode:$heightMode heightSize:$heightSize contentHeight:$contentHeight finalWidth:$width finalHeight:$finalHeight"
        }

        setMeasuredDimension(width, finalHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildPath(w.toFloat(), h.toFloat())
    }

    /**
     * The new fraction is used only at the next buildPath, on a size or state change.
     */
    fun setPopupArrowXOffsetPercentage(offset: Float) {
        arrowXOffsetPercentage = offset
    }

    /**
     * Rebuilds only on a real change; before the first layout the size is zero, the path stays
     * empty and onSizeChanged builds it later.
     */
    fun setState(newState: PopupState) {
        if (state != newState) {
            state = newState
            buildPath(width.toFloat(), height.toFloat())
            invalidate()
        }
    }
}
