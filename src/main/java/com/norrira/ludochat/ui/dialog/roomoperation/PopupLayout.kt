/*
 * Draws a filled bubble made of a rounded content rectangle plus an arrow near one of four
 * corners, with a two-layer dot just past the arrow tip, and holds its child views inside the
 * rectangle. onMeasure reserves contentOffset of height on top of what the children need.
 * onSizeChanged and setState rebuild the shared path, contentBounds and dot centre through
 * buildPath, and onDraw paints them in that order. onLayout shifts the children down when the
 * arrow points up. The path and the dot centre only become valid once a size change has run
 * buildPath.
 */
package com.norrira.ludochat.ui.dialog.roomoperation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.tagOf
import com.norrira.ludochat.utils.TraceLogger
import com.norrira.ludochat.R
import kotlin.math.sqrt
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.dp2pxF

/**
 * 功能：[RoomOperationDialog] 的气泡容器
 *
 * 功能详述：
 * - 使用 [Path] + [Canvas] 绘制带箭头的气泡图形（四个状态：↖↗↙↘）
 * - 在箭头尖端外侧绘制一个双层圆点
 * - 为箭头与圆点预留 [contentOffset] 的高度，子 View 位于内容区域内
 *
 * @param context Android [Context]
 * @param attrs 从 XML 内联使用时的可选 [AttributeSet]
 */
class PopupLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val tag = tagOf { "PopupLayout" }

    // ---- 画笔与路径 ----
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused by every rebuild; buildPath resets it first, so only the latest state and size are
     * ever drawn.
     */
    private val path = Path()
    /**
     * Content rectangle inside the padding, recomputed by buildPath; it leaves out the
     * contentOffset band on the arrow side.
     */
    private val contentBounds = RectF()

    /** 当前箭头方向（构造后可通过 [setState] 切换，切换会触发重绘） */
    var popupState: PopupState = PopupState.ARROW_UP_LEFT

    // 尺寸配置

    /** 内容区域圆角半径（像素） */
    private val cornerRadius = 30f

    /** 箭头底部基准线宽度（像素） */
    private val arrowWidth = 40f

    /** 箭头高度（像素） */
    private val arrowHeight = 25f

    /** 箭头尖端与圆点之间的间隙（像素） */
    private val gap = dpToPx(5)

    /** 内圆半径（像素） */
    private val innerCircleRadius = dp2pxF(2.5f)  // 内圆半径 2.5dp

    /** 外圆半径（像素） */
    val circleRadius = dp2pxF(6f)   // 外圆半径 6dp

    /** 气泡背景色 */
    private val bubbleColor = getColor(R.color.room_color_FFE7FEFF)

    /** 内圆颜色 */
    private val accentColor = bubbleColor

    /** 外圆颜色（半透明） */
    private val translucentColor = getColor(R.color.room_color_6BE7FEFF)

    /** 为箭头与圆点预留的高度（像素） */
    private val contentOffset: Float
        get() = arrowHeight + gap + circleRadius * 2

    /** 整数 [contentOffset]，用于子 View 的偏移 */
    private val contentOffsetPx: Int
        get() = contentOffset.toInt()

    /** 箭头尖端圆滑处理时沿两腰的内缩量 */
    private val arrowPadding = 6f

    // ---- 初始化块 ----
    init {
        paint.color = accentColor
        paint.style = Paint.Style.FILL
        // ViewGroups skip onDraw by default; without this call the bubble and dot would not be
        // painted.
        setWillNotDraw(false)
        // Children are not clipped to the padding area.
        clipToPadding = false
    }

    // =================================================================
    // 路径构建
    // =================================================================

    /**
     * 根据当前 [popupState] 和给定的 [w]/[h] 构建 [Path]：箭头 + 圆角矩形内容区域。
     *
     * 箭头两腰从内容区域边缘出发，尖端位于圆点外侧 [gap] 处，并用二次曲线圆滑。
     */
    private fun buildPath(w: Float, h: Float) {
        path.reset()
        // With no size yet (for example setState before the first layout) the path stays empty and
        // the dot centre keeps its previous values.
        if (w <= 0 || h <= 0) return

        // With w = 400 the arrow axis sits at x = 60 for the left states or x = 340 for the right
        // states; horizontal padding is not taken into account here.
        val arrowOffset = w * 0.15f  // 箭头从内容边缘向内的偏移量
        val padL = paddingStart.toFloat()
        val padT = paddingTop.toFloat()
        val padR = paddingEnd.toFloat()
        val padB = paddingBottom.toFloat()

        // 线内缩后的坐标计算
        val arrowPathHeight = arrowHeight * 2 / arrowWidth // 箭头两腰的斜率
        // Each leg rises arrowHeight over half the arrow width, so the slope is 25 * 2 / 40 =
        // 1.25. Dividing arrowPadding by sqrt(1.25² + 1) ≈ 1.60 gives dx ≈ 3.75 and dy ≈ 4.69, a
        // point 6 px back from the tip along each leg. The quad curve between the two such points
        // rounds the tip.
        val lineInset = arrowPadding / sqrt(arrowPathHeight * arrowPathHeight + 1.0).toFloat()
        val dx = lineInset
        val dy = lineInset * arrowPathHeight

        val halfArrow = arrowWidth / 2f
        when (popupState) {
            PopupState.ARROW_UP_LEFT,
            PopupState.ARROW_UP_RIGHT -> {
                // ---- 箭头朝上：内容区域在下方，箭头在顶边锚点处 ----
                val contentTop = padT + contentOffset
                val contentBottom = h - padB
                // The top edge of the content is contentOffset below the top padding, which leaves
                // room for the dot, the gap and the arrow.
                contentBounds.set(padL, contentTop, w - padR, contentBottom)

                val arrowX = if (popupState == PopupState.ARROW_UP_LEFT) arrowOffset else w - arrowOffset
                circleCenterX = arrowX
                // The dot touches the top padding edge, so its centre is one radius below that
                // edge.
                circleCenterY = circleRadius + padT
                // 箭头尖端位于圆点下方 gap 处
                val arrowY = circleRadius * 2 + gap + padT

                // The legs end dy below the tip. The tip is then exactly arrowHeight above
                // contentBounds.top: (padT + contentOffset) - (2r + gap + padT) = 25.
                val yStart = dy + arrowY

                // 路径：从内容区域顶边到箭头尖端，再回到顶边
                path.moveTo(arrowX - halfArrow, contentBounds.top)
                // The arrow contour is left open; filling closes it back along the content edge
                // between the two base points.
                path.lineTo(arrowX - dx, yStart)
                path.quadTo(arrowX, arrowY, arrowX + dx, yStart)
                path.lineTo(arrowX + halfArrow, contentBounds.top)
            }

            PopupState.ARROW_DOWN_LEFT,
            PopupState.ARROW_DOWN_RIGHT -> {
                // ---- 箭头朝下：内容区域在上方，箭头在底部锚点处 ----
                val contentTop = padT
                // The content ends contentOffset above the bottom padding, mirroring the upward
                // case.
                val contentBottom = h - contentOffset - padB
                contentBounds.set(padL, contentTop, w - padR, contentBottom)

                val arrowX = if (popupState == PopupState.ARROW_DOWN_LEFT) arrowOffset else w - arrowOffset
                circleCenterX = arrowX
                // The dot touches the bottom padding edge, and the tip is gap above the dot's top.
                // This puts the tip arrowHeight below contentBounds.bottom.
                circleCenterY = h - circleRadius - padB
                // 箭头尖端位于圆点上方 gap 处
                val arrowY = this.circleCenterY - circleRadius - gap
                // The leg ends are dy above the tip because this arrow points down.
                val yStart = arrowY - dy

                // 路径：从内容区域底边到箭头尖端，再回到底边
                path.moveTo(arrowX - halfArrow, contentBounds.bottom)
                path.lineTo(arrowX - dx, yStart)
                path.quadTo(arrowX, arrowY, arrowX + dx, yStart)
                path.lineTo(arrowX + halfArrow, contentBounds.bottom)
            }
        }

        // 加入圆角矩形内容区域
        path.addRoundRect(contentBounds, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    // =================================================================
    // 绘制
    // =================================================================

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 1. 绘制气泡背景（路径 = 箭头 + 圆角矩形）
        paint.style = Paint.Style.FILL
        // Drawing order matters: bubble first, then the translucent outer ring, then the inner dot
        // on top. All three share one paint, whose style and colour are set again before each
        // draw.
        paint.color = bubbleColor
        canvas.drawPath(path, paint)

        // 2. 绘制外圆
        paint.style = Paint.Style.FILL
        paint.color = translucentColor
        // Uses the centre written by the most recent buildPath call.
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, paint)

        // 3. 绘制内圆
        paint.style = Paint.Style.FILL
        paint.color = accentColor
        // The inner dot uses the bubble colour, so it shows as a solid dot inside the translucent
        // ring.
        canvas.drawCircle(circleCenterX, circleCenterY, innerCircleRadius, paint)
    }

    // 圆圆心坐标（在 buildPath 中计算）
    private var circleCenterX = 0f
    private var circleCenterY = 0f

    // =================================================================
    // Android 布局
    // =================================================================

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super.onLayout places every child again on each pass, so the shift below happens once
        // per layout and never accumulates.
        super.onLayout(changed, left, top, right, bottom)

        when (popupState) {
            PopupState.ARROW_UP_LEFT, PopupState.ARROW_UP_RIGHT -> {
                // 箭头在上方：子 View 必须在 contentOffset 下方
                for (i in 0 until childCount) {
                    // Moves each child down by contentOffsetPx, into the content rectangle below
                    // the arrow band.
                    getChildAt(i).offsetTopAndBottom(contentOffsetPx)
                }
            }

            PopupState.ARROW_DOWN_LEFT, PopupState.ARROW_DOWN_RIGHT -> {
                // 箭头在下方，确保子 View 不被偏移
                for (i in 0 until childCount) {
                    // An offset of 0 leaves the children where FrameLayout put them, at the top
                    // padding, which is where contentBounds.top is in the downward states.
                    getChildAt(i).offsetTopAndBottom(0)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // An UNSPECIFIED height is passed through unchanged, so the final height is the children's
        // height plus the band.
        val adjustedHeightSpec = when (heightMode) {
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> {
                // Bounded specs give the children the height minus contentOffsetPx, never less
                // than 0, and the band is added back afterwards. For example, EXACTLY 300 with
                // contentOffsetPx 59 measures the children within 241 and ends at 300.
                val availableHeight = (heightSize - contentOffsetPx).coerceAtLeast(0)
                MeasureSpec.makeMeasureSpec(availableHeight, heightMode)
            }

            else -> heightMeasureSpec
        }
        // 测量子 View
        super.onMeasure(widthMeasureSpec, adjustedHeightSpec)
        // 获取子 View 尺寸，加上 contentOffset 以计算 PopupLayout 的高度
        val contentHeight = measuredHeight
        val finalWidth = measuredWidth
        // measuredHeight here is the reduced content height set by super.onMeasure; the measured
        // width is kept unchanged.
        val finalHeight = contentHeight + contentOffsetPx
        TraceLogger.trace(tag) {
            "heightMode:$heightMode heightSize:$heightSize contentHeight:$contentHeight finalWidth:$finalWidth " +
                    "finalHeight:$finalHeight"
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Apart from setState, this is the only place that rebuilds the path, contentBounds and
        // dot centre.
        buildPath(w.toFloat(), h.toFloat())
    }

    /**
     * 更新箭头状态并重绘
     */
    fun setState(state: PopupState) {
        // A repeated state is ignored. The rebuild uses the current width and height; before the
        // first layout these are 0 and the path stays empty until onSizeChanged. Child offsets
        // follow the new state only on the next layout pass.
        if (popupState != state) {
            popupState = state
            buildPath(width.toFloat(), height.toFloat())
            invalidate()
        }
    }

    companion object
}
