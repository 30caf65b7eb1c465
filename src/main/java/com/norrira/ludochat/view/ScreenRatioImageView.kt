/*
 * Image view whose measured size can be tied to the screen. XML attributes give a fraction of the
 * screen width or height, and an optional width-to-height ratio derives the other side. The values
 * are read once from the attributes and applied in onMeasure before the normal image measurement
 * runs.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getScreenHeight
import com.norrira.ludochat.ext_fun.getScreenWidth
import kotlin.math.roundToInt

class ScreenRatioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * -1 marks an attribute as absent; only values above zero take effect.
     */
    private var dimensionRatio = -1f
    private var screenWidthRatio = -1f
    private var screenHeightRatio = -1f
    /**
     * Captured once at construction, so later screen changes are not reflected for this instance.
     */
    private val mScreenWidth = getScreenWidth()
    private val mScreenHeight = getScreenHeight()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScreenRatioImageView, 0, 0).run {
            dimensionRatio = getFloat(R.styleable.ScreenRatioImageView_dimension_ratio, -1f)

            screenWidthRatio = getFloat(R.styleable.ScreenRatioImageView_screen_width_ratio, -1f)
            screenHeightRatio = getFloat(R.styleable.ScreenRatioImageView_screen_height_ratio, -1f)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // A screen fraction replaces whatever size the parent offered and forces EXACTLY, so it
        // overrides the layout params. For example, a screen width of 1080 with ratio 0.5 gives
        // 540.
        if (screenWidthRatio > 0f) {
            widthSize = (mScreenWidth * screenWidthRatio).roundToInt()
            widthMode = MeasureSpec.EXACTLY
        }
        if (screenHeightRatio > 0f) {
            heightSize = (mScreenHeight * screenHeightRatio).roundToInt()
            heightMode = MeasureSpec.EXACTLY
        }

        // Width wins when it is exact: width 540 with ratio 1.5 sets the height to 360. Width is
        // derived as height times the ratio only when the height is exact and the width is not.
        if (dimensionRatio > 0f) {
            if (widthMode == MeasureSpec.EXACTLY) {
                heightMode = MeasureSpec.EXACTLY
                heightSize = (widthSize / dimensionRatio).roundToInt()
            } else if (heightMode == MeasureSpec.EXACTLY) {
                widthMode = MeasureSpec.EXACTLY
                widthSize = (heightSize * dimensionRatio).roundToInt()
            }
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, widthMode),
            MeasureSpec.makeMeasureSpec(heightSize, heightMode)
        )
    }
}
