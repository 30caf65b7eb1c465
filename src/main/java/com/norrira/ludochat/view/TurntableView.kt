/*
 * Draws a prize wheel. Each TurntableTask becomes an equal pie wedge, filled with its color and
 * labelled along straight chords. A background drawable is painted over the wedges, and child
 * views show an arrow, a center button and a result tip. Every wedge angle is derived from
 * paintStartAngle, so changing that one property rotates and redraws the whole wheel.
 * startAnimator finds a task by id and animates paintStartAngle about ten turns so the chosen
 * wedge ends under the arrow, then shows its content in the tip for two seconds and calls the
 * caller's block.
 */
package com.norrira.ludochat.view

import android.animation.Animator
import com.norrira.ludochat.ext_fun.getColor
import app.util2.ResourceUtils
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.font.AppFonts
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import hourRankFlow.TurntableInterpolator
import kotlin.math.cos
import kotlin.math.sin

/**
 * 转盘
 */
class TurntableView : FrameLayout {

    companion object {
        /**
         * Spin length in milliseconds used by gotoAnimator.
         */
        val ANIMATOR_DURATION: Long = 5000
        private const val ONE_CYCLE_DEGREE = 360f

        //转圈数
        private const val CYCLENUM = 10

        /**
         * Degree-to-radian helper for the cos and sin calls in drawTextOnPath.
         */
        private fun Double.toRadians(): Double {
            return Math.toRadians(this)
        }
    }

    /**
     * Wheel entries in drawing order: the index is the wedge position, and the list size fixes
     * every wedge's angle.
     */
    private val turntableTask = mutableListOf<TurntableTask>()

    fun setNewTask(task: List<TurntableTask>) {
        turntableTask.clear()
        turntableTask.addAll(task)
    }

    /**
     * Out-of-range positions are ignored; a removal shifts later wedges down one index and widens
     * every wedge.
     */
    fun removeTask(position: Int) {
        if (position in 0 until turntableTask.size) {
            turntableTask.removeAt(position)
        }
    }

    /**
     * 270 degrees is 12 o'clock in Canvas angles, so this centers the startIndex wedge under the
     * arrow; the setter redraws.
     */
    fun resetPaintStartAngle() {
        paintStartAngle = 270f
    }

    /**
     * Wedge centered at paintStartAngle; an out-of-range value falls back to 0 in getStartAngle.
     */
    var startIndex: Int = 0

    /**
     * Canvas angle (0 at 3 o'clock, growing clockwise) of the startIndex wedge's center; it can
     * exceed 360 after a spin. The animator sets it by name each frame, and invalidate repaints
     * the wheel.
     */
    var paintStartAngle: Float = 270f
        set(value) {
            field = value
            invalidate()
        }

    //文字离扇形的距离
    val txtMargins = 8f
    /**
     * Inset of the wedges from the view edge, leaving a ring for the background drawable; it also
     * shrinks the text radius.
     */
    val padding = dpToPx(context, 32f)

    private val paint = Paint()

    /**
     * One paint is shared by wedges and labels, so onDraw and drawTextOnPathWithStroke set color
     * and style before each use.
     */
    init {
        paint.apply {
            color = Color.GREEN
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 2f
            typeface = AppFonts.boldTypeface
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12f,
                context.resources.displayMetrics
            )

            textAlign = Paint.Align.CENTER
        }
    }

    private val textPath = Path()

    private val turntableBackground = ResourceUtils.getDrawable(R.drawable.room_turntable_bg)

    /**
     * View bounds from onSizeChanged; all wheel geometry is measured from its center, and it stays
     * empty until the first size change.
     */
    private val rect = Rect()

    private val floatArray = FloatArray(0)

    /**
     * Enables the center button and swaps its icon. The constructors apply the initial state
     * themselves because ivGo is not yet assigned when this property is initialized.
     */
    var isOperator: Boolean = true
        set(value) {
            field = value
            ivGo.isEnabled = value
            ivGo.setImageResource(if (value) R.drawable.room_turntable_go_icon else R.drawable.room_turntable_center_icon)
        }

    val ivGo: ImageView
    private val tvResultTip : TextView

    /**
     * Adds the overlay children in order (arrow, center button, result tip), so later ones draw on
     * top. A 29dp bottom margin raises the arrow above center and 58dp raises the tip, which
     * starts at alpha 0.
     */
    constructor(context: Context) : super(context) {
        val ivArrow = ImageView(context)
        val arrowSize = (dpToPx(context, 39f).toInt()) to (dpToPx(context, 42f).toInt())
        val params = LayoutParams(arrowSize.first, arrowSize.second)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        params.setMargins(0, 0, 0, dpToPx(ivArrow.context, 29f).toInt())
        ivArrow.layoutParams = params
        ivArrow.setImageResource(R.drawable.room_turntable_arrow_icon)
        addView(ivArrow)

        val iv = ImageView(context)
        val wrapSize = dpToPx(iv.context, 54f).toInt()
        val paramsGo = LayoutParams(wrapSize, wrapSize)
        paramsGo.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        iv.layoutParams = paramsGo
        iv.isEnabled = isOperator
        iv.setImageResource(if (isOperator) R.drawable.room_turntable_go_icon else R.drawable.room_turntable_center_icon)
        addView(iv)
        ivGo = iv


        val tip = CustomTextView(context)
        val paramsTip = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        paramsTip.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        paramsTip.setMargins(0, 0, 0, dpToPx(tip.context, 58f).toInt())
        tip.layoutParams = paramsTip
        tip.gravity = Gravity.CENTER
        tip.setBackgroundResource(R.drawable.room_turntable_result_tip_bg)
        tip.setTextColor(getColor(R.color.room_3b3))
        tip.paint.isFakeBoldText = true
        val tipPadding = dpToPx(tip.context, 14f).toInt()
        tip.setPadding(tipPadding, tipPadding, tipPadding, tipPadding)
        tip.alpha = 0f
        addView(tip)
        tvResultTip = tip
    }

    /**
     * Same child setup as the single-argument constructor, used when the view is inflated from
     * XML.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {

        val ivArrow = ImageView(context)
        val arrowSize = (dpToPx(context, 39f).toInt()) to (dpToPx(context, 42f).toInt())
        val params = LayoutParams(arrowSize.first, arrowSize.second)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        params.setMargins(0, 0, 0, dpToPx(ivArrow.context, 29f).toInt())
        ivArrow.layoutParams = params
        ivArrow.setImageResource(R.drawable.room_turntable_arrow_icon)
        addView(ivArrow)

        val iv = ImageView(context)
        val wrapSize = dpToPx(iv.context, 54f).toInt()
        val paramsGo = LayoutParams(wrapSize, wrapSize)
        paramsGo.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        iv.layoutParams = paramsGo
        iv.isEnabled = isOperator
        iv.setImageResource(if (isOperator) R.drawable.room_turntable_go_icon else R.drawable.room_turntable_center_icon)
        addView(iv)
        ivGo = iv


        val tip = CustomTextView(context)
        val paramsTip = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        paramsTip.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        paramsTip.setMargins(0, 0, 0, dpToPx(tip.context, 58f).toInt())
        tip.layoutParams = paramsTip
        tip.gravity = Gravity.CENTER
        tip.setBackgroundResource(R.drawable.room_turntable_result_tip_bg)
        tip.setTextColor(getColor(R.color.room_3b3))
        tip.paint.isFakeBoldText = true
        val tipPadding = dpToPx(tip.context, 14f).toInt()
        tip.setPadding(tipPadding, tipPadding, tipPadding, tipPadding)
        tip.alpha = 0f
        addView(tip)
        tvResultTip = tip
    }

    /**
     * Lays a label out as up to maxLine straight chords, each nearer the center. Each pass builds
     * a chord path and asks breakText how many characters fit its length. It draws those and keeps
     * the rest for the next line. On the last allowed line, leftover text is cut to make room for
     * "...".
     */
    private fun drawTextOnPath(
        canvas: Canvas,
        str: String,
        position: Int,
        maxLine: Int,
        startAngle: Float,
        sweepAngle: Float
    ) {
        val fm = paint.fontMetrics
        val lineSpacing = dpToPx(context, 4f)
        val charHeight = (fm.bottom - fm.top).toFloat()
        var txt = str
        var count = 0
        while (true) {
            textPath.reset()
            // Outer wedge radius (half width minus padding) less one line height; chord ends are
            // kept within this circle.
            val radius = rect.width() / 2f - padding - charHeight
            // Chord distance from the center; each line steps inward by one character height plus
            // 4dp spacing, and radius22 pulls it in another 28dp.
            val radius2 = rect.width() / 2f - (count + 2) * charHeight - count * lineSpacing
            val radius22 = radius2 - dpToPx(context, 28f)
            // Distance along the wedge edges to where the chord crosses them; with 8 wedges the
            // half-sweep is 22.5 degrees, so a 100px chord distance gives about 108px.
            val itemWidth = (radius22 / cos((sweepAngle / 2.0).toRadians())) //斜边
            // 360 minus a Canvas angle turns clockwise angles into counterclockwise math angles.
            // txtMargins is applied as degrees, pulling each end toward the bisector. Screen y
            // grows downward, so y is subtracted from the center.
            val itemY1 = itemWidth * sin((360f - startAngle - txtMargins).toDouble().toRadians())
            val itemX1 = cos((360f - startAngle - txtMargins).toDouble().toRadians()) * itemWidth
            val itemY2 = itemWidth * sin((360f - startAngle - sweepAngle + txtMargins).toDouble().toRadians())
            val itemX2 =
                cos((360f - startAngle - sweepAngle + txtMargins).toDouble().toRadians()) * itemWidth


            // Half-angle where the chord meets the radius circle. If it is under the half-sweep,
            // the chord leaves the wheel before the wedge edges, so the ends are taken on the
            // circle at the bisector plus and minus this angle. A ratio above 1 gives NaN, the
            // comparison fails and the edge points are used.
            val angle = Math.toDegrees(Math.acos((radius22 / radius).toDouble()))

            if (angle < (sweepAngle / 2f)) {

                val fl = ONE_CYCLE_DEGREE - (startAngle + (sweepAngle / 2) - angle)
                val x1 = radius * cos((fl - txtMargins).toRadians())
                val y1 = radius * sin((fl - txtMargins).toRadians())


                val fl2 =
                    ONE_CYCLE_DEGREE - (startAngle + (sweepAngle / 2) + angle)
                val x2 = radius * cos((fl2 + txtMargins).toRadians())
                val y2 = radius * sin((fl2 + txtMargins).toRadians())

                textPath.moveTo(
                    (rect.width() / 2f + x1).toFloat(),
                    (rect.height() / 2f - y1).toFloat()
                )
                textPath.lineTo((rect.width() / 2f + x2).toFloat(), (rect.height() / 2f - y2).toFloat())
            } else {
                textPath.moveTo(
                    (rect.width() / 2f + itemX1).toFloat(),
                    (rect.height() / 2f - itemY1).toFloat()
                )
                textPath.lineTo(
                    (rect.width() / 2f + itemX2).toFloat(),
                    (rect.height() / 2f - itemY2).toFloat()
                )
            }

            // Count of leading characters that fit the chord length. If it is 0, an empty line is
            // drawn, and the loop still ends after maxLine passes.
            val breakText = paint.breakText(
                txt,
                0,
                txt.length,
                true,
                PathMeasure(textPath, false).length,
                floatArray
            )
            count += 1
            if (count == maxLine && breakText != txt.length) {
                // Keeps three fewer characters than fit and appends "..."; 10 fitting characters
                // draw the first 7 plus "...", and 3 or fewer draw only "...".
                val realLine = if (breakText - 3 > 0) "${txt.substring(0, breakText - 3)}..." else "..."
                canvas.drawTextOnPathWithStroke(
                    realLine,
                    textPath,
                    hOffset = 0f,
                    vOffset = charHeight,
                    paint = paint
                )
            } else {
                canvas.drawTextOnPathWithStroke(
                    txt.substring(0, breakText),
                    textPath,
                    hOffset = 0f,
                    vOffset = charHeight,
                    paint = paint
                )
            }
            txt = txt.substring(breakText, txt.length)
            // Stops at maxLine lines or once all text is drawn; empty content draws one empty line
            // and stops.
            if (count >= maxLine || txt.isEmpty()) {
                break
            }
        }

    }

    /**
     * Draws the text twice on one path, a 1dp outline in the room_color_alpha_50 color and then a
     * white fill on top. It leaves paint as white FILL, and onDraw overrides this for the next
     * wedge.
     */
    private fun Canvas.drawTextOnPathWithStroke(
        txt: String,
        path: Path,
        hOffset: Float,
        vOffset: Float,
        paint: Paint
    ) {
        paint.apply {
            strokeWidth = dpToPx(context, 1f)
            color = getColor(R.color.room_color_alpha_50)
            style = Paint.Style.STROKE
        }
        drawTextOnPath(txt, path, hOffset, vOffset, paint)
        paint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
        drawTextOnPath(txt, path, hOffset, vOffset, paint)
    }

    //获取起始角度
    private fun getStartAngle(position: Int): Float {
        // Start angle counted from the startIndex wedge: step wedges clockwise, minus half a
        // sweep. With 8 wedges, startIndex 0, paintStartAngle 270 and position 2, this gives 270 +
        // 90 - 22.5 = 337.5.
        val pos = if (startIndex in turntableTask.indices) {
            startIndex
        } else {
            0
        }
        val step = position - pos
        return paintStartAngle + getSweepAngle(position) * step - (getSweepAngle(position) / 2f)
    }

    //获取扇形角度
    private fun getSweepAngle(position: Int): Float {
        // Equal share per entry, so 6 entries give 60 degrees; position does not change it.
        return ONE_CYCLE_DEGREE / turntableTask.size
    }

    private var rotationAnimator: ObjectAnimator? = null

    private fun gotoAnimator(
        position: Int,
        content: String,
        doOnEndBlock: (TurntableView, Int, String) -> Unit
    ) {
        LogTools.logError("devtag") {
            "go->position->$position"
        }

        // Reducing into one turn keeps the value small across spins without moving the wheel; 3780
        // becomes 180, the same orientation.
        val s = ((paintStartAngle % ONE_CYCLE_DEGREE))
        val start = s
        // Ignoring the % terms, which shift it only by whole turns, this is start minus sweep
        // times (position minus startIndex) plus ten turns. With 8 wedges, startIndex 0, start 270
        // and position 2: 247.5 + 22.5 - 337.5 - 22.5 + 270 + 3600 = 3780. The target's center
        // then sits at 3780 + 90, which is 270, under the arrow.
        val end =
            getStartAngle(startIndex) % ONE_CYCLE_DEGREE + (getSweepAngle(startIndex) / 2f) -
                    getStartAngle(
                        position
                    ) % ONE_CYCLE_DEGREE - (getSweepAngle(
                position
            ) / 2f) % ONE_CYCLE_DEGREE + start + 10 * ONE_CYCLE_DEGREE

        // A running spin is stopped first; Android's Animator delivers onAnimationEnd after
        // cancel, so that spin's tip and callback still run.
        cancelAnimator()

        // Animated by property name, so every frame goes through the paintStartAngle setter.
        val animator = ObjectAnimator.ofFloat(this@TurntableView, "paintStartAngle", start, end).apply {
            interpolator = TurntableInterpolator()
            duration = ANIMATOR_DURATION
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    showResultTip(content)
                    doOnEndBlock(
                        this@TurntableView,
                        position,
                        content
                    )
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
        rotationAnimator = animator
        animator.start()
    }


    /**
     * Removing the pending hide first restarts the two-second window when results arrive back to
     * back.
     */
    private fun showResultTip(result: String) {
        tvResultTip.removeCallbacks(resultTipRunnable)
        tvResultTip.text = result
        tvResultTip.alpha = 1f
        tvResultTip.postDelayed(resultTipRunnable, 2000)
    }

    /**
     * A single lazily created instance, so removeCallbacks matches the one that was posted.
     */
    private val resultTipRunnable by lazy {
        Runnable {
            resetResult()
        }
    }

    private fun resetResult(){
        tvResultTip.alpha = 0f
        tvResultTip.text = ""
    }

    /**
     * Spins to the first entry whose id equals optionId and returns its index. Returns null
     * without animating when nothing matches.
     */
    fun startAnimator(
        optionId: Int,
        doOnEndBlock: (TurntableView, Int, String) -> Unit
    ): Int? {
        val gotoPosition = turntableTask.indexOfFirst {
            it.id == optionId
        }.let {
            if (it >= 0) {
                it
            } else {
                null
            }
        }
        gotoPosition?.let {
            val content = turntableTask.getOrNull(it)?.content?:""
            gotoAnimator(it, content,doOnEndBlock)
        }
        return gotoPosition
    }

    fun cancelAnimator() {
        if (rotationAnimator?.isRunning == true) {
            rotationAnimator?.cancel()
        }
    }

    /**
     * Fills one pie wedge per entry, inset by padding, then draws its label. The background
     * drawable is painted on top as a width-by-width square, and the child views are drawn after
     * this.
     */
    public override fun onDraw(canvas: Canvas) {
        turntableTask.forEachIndexed { index, task ->
            this.paint.color = task.color
            this.paint.style = Paint.Style.FILL

            val sweepAngle = getSweepAngle(index)

            val startAngle = getStartAngle(index)

            canvas.drawArc(
                rect.left + padding,
                rect.top + padding,
                rect.right - padding,
                rect.bottom - padding,
                startAngle,
                sweepAngle,
                true,
                paint
            )
            // Crowded wheels get fewer lines: 4 to 6 entries allow 4, 7 to 10 allow 3, and any
            // other count allows 5.
            val maxLine = when (turntableTask.size) {
                in 4..6 -> {
                    4
                }

                in 7..10 -> {
                    3
                }

                else -> {
                    5
                }
            }
            drawTextOnPath(canvas, task.content, index, maxLine, startAngle, sweepAngle)

        }
        turntableBackground.setBounds(0, 0, width, width)
        turntableBackground.draw(canvas)
    }

    /**
     * Records bounds relative to the view for onDraw and drawTextOnPath.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.left = 0
        rect.top = 0
        rect.right = w
        rect.bottom = h
    }

    /**
     * Runs whenever a child leaves this layout, clearing the tip at once.
     */
    override fun onViewRemoved(child: View?) {
        tvResultTip.removeCallbacks(resultTipRunnable)
        resetResult()
        super.onViewRemoved(child)
    }

    /**
     * When this view or an ancestor stops being visible, the tip is cleared and its pending hide
     * dropped.
     */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if(visibility!=View.VISIBLE){
            tvResultTip.removeCallbacks(resultTipRunnable)
            resetResult()
        }
    }
}
