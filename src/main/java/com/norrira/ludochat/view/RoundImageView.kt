/*
 * Draws an image view clipped to a circle or to a rounded rectangle, with an optional stroked
 * border on top. Attributes are read and corner radii are computed once at construction, and
 * onSizeChanged then sizes the border rectangle and the image rectangle from the new width and
 * height. onDraw paints the image into an offscreen layer bounded by srcRectF, erases what lies
 * outside the clip shape with a Porter-Duff mode chosen by API level, restores the layer and then
 * strokes the border. mSrcPath and mSrcPaint are shared by the clip step and the border step, so
 * each step resets the path before use.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.norrira.ludochat.R
import kotlin.math.abs
import kotlin.math.min

/**
 * Only the two-argument constructor is declared, and the default style attribute passed up is 0.
 */
open class RoundImageView(
    private val mContext: Context,
    private val myAttrs: AttributeSet?
) : AppCompatImageView(mContext, myAttrs, 0) {

    /**
     * Rectangle the image is clipped within; it is also the bounds of the offscreen layer in
     * onDraw.
     */
    private var srcRectF: RectF = RectF()
    /**
     * Border path rectangle inset by half the border width, so the stroke, which is centred on the
     * path, stays inside the view.
     */
    private var borderRectF: RectF = RectF()
    private var cornerRadius // 全局圆角半径
            : Int = 0
    /**
     * Border stroke width in whole pixels; calculateRadii runs only from init, so later changes
     * reach the rectangles in onSizeChanged but not the radii.
     */
    var borderWidth = 0
    var borderColor = -1
    private var cornerTopStartRadius // 左上角圆角半径
            : Int = 0
    private var cornerTopEndRadius // 右上角圆角半径
            : Int = 0
    private var cornerBottomStartRadius // 左下角圆角半径
            : Int = 0
    private var cornerBottomEndRadius // 右下角圆角半径
            : Int = 0
    private var bordTrimSrc = false // 图片内容是否裁掉边框使用过的区域
    private var isSquare = false // 是否需要一个正方形的ImageView
    var isCircle = false // 是否是一个正圆形的ImageView


    private var mWidth = 0
    private var mHeight = 0

    /**
     * Half the smaller side of the view; set only in circle mode by initSrcRectF.
     */
    private var radius = 0f

    // 图片的4个圆角半径
    private val borderRadii: FloatArray
    /**
     * Both arrays hold eight values in Path.addRoundRect order (top-left, top-right, bottom-right,
     * bottom-left, each as x then y radius); borderRadii shapes the border stroke and srcRadii the
     * image clip.
     */
    private val srcRadii: FloatArray


    /**
     * Read once from the resource configuration; calculateRadii uses it to decide whether start
     * and end corners are swapped.
     */
    private val isRtl = mContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL


    private var mSrcPaint: Paint = Paint()
    private var mSrcPath: Path = Path()
    /**
     * Copy of srcRectF shifted 0.1 px up and left, used as the rounded clip rectangle.
     */
    private var minusSrcRectF: RectF = RectF()
    private var xfermode: Xfermode? = null
    /**
     * Created only above O_MR1, where the erased area is drawn as srcRectF minus the clip shape.
     */
    private var srcPath: Path? = null

    init {
        // Up to O_MR1 the shape itself is drawn with DST_IN, keeping layer pixels only where the
        // shape covers; later levels draw the area outside the shape with DST_OUT, erasing it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        } else {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            srcPath = Path()
        }
        borderRadii = FloatArray(8)
        srcRadii = FloatArray(8)
        // Order matters: the radii and rectangles depend on the attributes, and the size is still
        // 0 here, so initSrcRectF gives a zero-size or inverted rectangle until onSizeChanged
        // recomputes it.
        initAttribute()
        calculateRadii()
        initSrcRectF()
    }


    /**
     * 计算圆角
     */
    private fun calculateRadii() {
        // In circle mode both radii arrays stay at zero, and neither is read for circles.
        if (isCircle) return
        // Example: cornerRadius 20 with borderWidth 8 gives border radii of 16 and image radii of
        // 12 with bordTrimSrc or 20 without; radius 3 with width 8 gives the absolute value, 1.
        if (cornerRadius > 0) {
            // 当全局属性“cornerRadius”属性大于0时，各方位圆角均设置为该值
            for (i in borderRadii.indices) {
                // 图片内容需要裁掉边框，故需要减掉相应的宽度
                borderRadii[i] = if (cornerRadius - borderWidth/2f > 0) cornerRadius - borderWidth/2f else abs(cornerRadius - borderWidth/2f)
                if (bordTrimSrc) srcRadii[i] = cornerRadius - borderWidth.toFloat()
                else srcRadii[i] = cornerRadius.toFloat()
            }
        } else {
            // The swap is written back into the fields, so start and end become physical left and
            // right corners.
            if (isRtl) {
                // 从右到左布局时交换开始和结束两侧的圆角
                val ctsr: Int = cornerTopStartRadius
                val cbsr: Int = cornerBottomStartRadius
                cornerTopStartRadius = cornerTopEndRadius
                cornerBottomStartRadius = cornerBottomEndRadius
                cornerTopEndRadius = ctsr
                cornerBottomEndRadius = cbsr
            }

            // 每个角依次占两个值：横向圆角半径和纵向圆角半径
            borderRadii[0] = cornerTopStartRadius.toFloat()
            borderRadii[1] = cornerTopStartRadius.toFloat()
            borderRadii[2] = cornerTopEndRadius.toFloat()
            borderRadii[3] = cornerTopEndRadius.toFloat()
            borderRadii[4] = cornerBottomEndRadius.toFloat()
            borderRadii[5] = cornerBottomEndRadius.toFloat()
            borderRadii[6] = cornerBottomStartRadius.toFloat()
            borderRadii[7] = cornerBottomStartRadius.toFloat()
            // Per-corner image radii subtract half the border width whether or not bordTrimSrc is
            // set.
            srcRadii[0] = cornerTopStartRadius - borderWidth.toFloat()/2
            srcRadii[1] = cornerTopStartRadius - borderWidth.toFloat()/2
            srcRadii[2] = cornerTopEndRadius - borderWidth.toFloat()/2
            srcRadii[3] = cornerTopEndRadius - borderWidth.toFloat()/2
            srcRadii[4] = cornerBottomEndRadius - borderWidth.toFloat()/2
            srcRadii[5] = cornerBottomEndRadius - borderWidth.toFloat()/2
            srcRadii[6] = cornerBottomStartRadius - borderWidth.toFloat()/2
            srcRadii[7] = cornerBottomStartRadius - borderWidth.toFloat()/2
        }
    }

    /**
     * 绘制边框
     *
     * @param canvas 画布
     */
    private fun drawBorders(canvas: Canvas) {
        // Nothing is drawn for a zero or negative width.
        if (borderWidth > 0) {
            // The circle stroke is centred at radius minus half the width, so it covers the ring
            // from radius - borderWidth out to radius.
            if (isCircle) {
                // 绘制圆形或圆形边框背景
                drawCircleBorder(canvas, borderWidth, borderColor, radius - borderWidth.toFloat()/2)
            } else {
                // 绘制圆角矩形或圆角矩形边框背景
                drawRectFBorder(canvas, borderWidth, borderColor, borderRectF, borderRadii)
            }
        }
    }



    /**
     * 绘制圆边框
     *
     * @param canvas 画布
     * @param radius 圆的半径
     */
    private fun drawCircleBorder(canvas: Canvas, borderWidth: Int, borderColor: Int, radius: Float) {
        // Resets mSrcPath, discarding the clip path built in onDraw before the border path is
        // added.
        initBorderPaint(borderWidth, borderColor)
        // 添加圆边的路径
        mSrcPath.addCircle(mWidth.toFloat() / 2, mHeight.toFloat() / 2, radius, Path.Direction.CCW)
        canvas.drawPath(mSrcPath, mSrcPaint)
    }




    /**
     * 绘制圆角矩形边框
     *
     * @param canvas 画布
     */
    private fun drawRectFBorder(
        canvas: Canvas, borderWidth: Int, borderColor: Int, rectF: RectF,
        radii: FloatArray
    ) {
        initBorderPaint(borderWidth, borderColor)
        mSrcPath.addRoundRect(rectF, radii, Path.Direction.CCW)
        canvas.drawPath(mSrcPath, mSrcPaint)

    }

    /**
     * 初始化属性
     */
    @SuppressLint("Recycle")
    private fun initAttribute() {
        // getDimension returns pixels and each result is truncated to Int, e.g. 10.7 px becomes
        // 10.
        val array: TypedArray =
            mContext.obtainStyledAttributes(myAttrs, R.styleable.RoundImageView)

        cornerRadius = array.getDimension(R.styleable.RoundImageView_cornerRadius, 0f).toInt()

        cornerTopStartRadius = array.getDimension(R.styleable.RoundImageView_cornerTopStartRadius, 0f).toInt()
        cornerTopEndRadius = array.getDimension(R.styleable.RoundImageView_cornerTopEndRadius, 0f).toInt()
        cornerBottomStartRadius = array.getDimension(R.styleable.RoundImageView_cornerBottomStartRadius, 0f).toInt()
        bordTrimSrc = array.getBoolean(R.styleable.RoundImageView_bordTrimSrc, false)
        isCircle = array.getBoolean(R.styleable.RoundImageView_isCircle, false)


        cornerBottomEndRadius = array.getDimension(R.styleable.RoundImageView_cornerBottomEndRadius, 0f).toInt()
        borderWidth = array.getDimension(R.styleable.RoundImageView_borderWidth, 0f).toInt()
        borderColor = array.getColor(R.styleable.RoundImageView_borderColor, Color.WHITE)
        isSquare = array.getBoolean(R.styleable.RoundImageView_isSquare, false)
        array.recycle()
    }

    /**
     * 初始化边框画笔
     */
    private fun initBorderPaint(borderWidth: Int, borderColor: Int) {
        // Only stroke width, color and style are set; anti-aliasing enabled in onDraw carries over
        // because the paint is not reset here.
        mSrcPath.reset()
        mSrcPaint.strokeWidth = borderWidth.toFloat()
        mSrcPaint.color = borderColor
        mSrcPaint.style = Paint.Style.STROKE
    }

    /**
     * 初始化边框矩形
     */
    private fun initBorderRectF() {
        // 如果画圆形图片
        if (isCircle) {
            // Circle borders are placed from radius instead of this rectangle.
            return
        }
        // 如果画圆角矩形需要考虑边框，即需要在边框宽度的一半处绘制
        borderRectF.set(
            borderWidth.toFloat()/2,
            borderWidth.toFloat()/2,
            mWidth - borderWidth.toFloat()/2,
            mHeight - borderWidth.toFloat()/2
        )
    }

    /**
     * 初始化图片矩形
     */
    private fun initSrcRectF() {
        // 如果画圆形图片
        if (isCircle) {
            // The circle is centred in the view: for 120 x 80 the radius is 40 and the rectangle
            // is (20, 0, 100, 80), or (24, 4, 96, 76) with bordTrimSrc and width 4.
            radius = min(mWidth.toDouble(), mHeight.toDouble())
                .toFloat() / 2

            if (bordTrimSrc) {
                // 如果裁剪边框
                srcRectF.set(mWidth.toFloat()/2 - radius + borderWidth,
                    mHeight.toFloat()/2 - radius + borderWidth,mWidth.toFloat()/2 + radius - borderWidth,
                    mHeight.toFloat()/2 + radius - borderWidth)
            } else {
                srcRectF.set(mWidth.toFloat()/2 - radius, mHeight.toFloat()/2 - radius,
                    mWidth.toFloat()/2 + radius, mHeight.toFloat()/2 + radius)
            }
        } else if (bordTrimSrc) {
            // 如果画圆角矩形并且裁剪边框，需要考虑边框占源图像的宽度
            srcRectF.set(borderWidth.toFloat(), borderWidth.toFloat(), (mWidth - borderWidth).toFloat(),
                (mHeight - borderWidth).toFloat())
        } else {
            // 如果画圆角矩形并且不需要裁剪边框，可将源图像全部画出来
            srcRectF.set(0f, 0f, mWidth.toFloat(), mHeight.toFloat())
        }
        // A copy is taken so the offset leaves srcRectF, which still bounds the layer, unchanged.
        minusSrcRectF = RectF(srcRectF)
        // Example: (4, 4, 96, 56) becomes (3.9, 3.9, 95.9, 55.9).
        minusSrcRectF.offset(-0.1f, -0.1f)
    }

    public override fun onDraw(canvas: Canvas) {
        // Everything up to restore goes into an offscreen layer limited to srcRectF, so the erase
        // step touches only the image and not what is behind the view.
        canvas.saveLayer(srcRectF, null, Canvas.ALL_SAVE_FLAG)
        // An exception from drawing the image is printed, and the mask and border are still drawn.
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mSrcPaint.reset()
        mSrcPath.reset()
        if (isCircle) {
            // With bordTrimSrc the clip circle has radius - borderWidth/2, otherwise radius -
            // borderWidth; radius 40 and width 4 give 38 or 36.
            if (bordTrimSrc) {
                mSrcPath.addCircle(mWidth.toFloat() / 2, mHeight.toFloat() / 2,
                    radius - borderWidth.toFloat()/2, Path.Direction.CCW)
            } else {
                mSrcPath.addCircle(mWidth.toFloat() / 2, mHeight.toFloat() / 2,
                    radius - borderWidth, Path.Direction.CCW)
            }
        } else {
            mSrcPath.addRoundRect(minusSrcRectF, srcRadii, Path.Direction.CCW)
        }
        mSrcPaint.isAntiAlias = true
        mSrcPaint.style = Paint.Style.FILL
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            mSrcPaint.xfermode = xfermode
            canvas.drawPath(mSrcPath, mSrcPaint)
        } else {
            mSrcPaint.setXfermode(xfermode)
            // Always created in init for this API branch, so it is non-null here.
            val srcPath_ = checkNotNull(srcPath)
            srcPath_.reset()
            srcPath_.addRect(srcRectF, Path.Direction.CCW)
            // Leaves srcRectF minus the shape, which is the area to erase.
            srcPath_.op(mSrcPath, Path.Op.DIFFERENCE)
            canvas.drawPath(srcPath_, mSrcPaint)
        }
        // Cleared so the border stroke drawn next paints normally.
        mSrcPaint.xfermode = null
        canvas.restore()

        // Drawn after restore, outside the layer, so the erase does not affect it.
        drawBorders(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // The measured width becomes an exact spec for both axes, so the incoming height spec is
        // ignored.
        if (isSquare) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec))
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
            heightMeasureSpec = widthMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.mWidth = w
        this.mHeight = h
        // Recomputes both rectangles from the new size; the radii are left as they are.
        initBorderRectF()
        initSrcRectF()
    }


}
