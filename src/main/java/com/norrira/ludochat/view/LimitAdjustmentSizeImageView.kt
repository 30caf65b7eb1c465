/*
 * Resizes an image view so that an expected content size fits inside pixel bounds. The minimum and
 * maximum bounds start from the dp constants, and the init block lets XML attributes override
 * them. A later call to setExpectSize takes the source dimensions and applies the result through
 * setSize. Invalid or too-small sizes fall back to the minimum box. Other sizes are scaled by
 * aspect ratio so the result never exceeds the maximum width or height.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.util.AttributeSet
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setSize

class LimitAdjustmentSizeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    companion object {
        const val LIMIT_WIDTH_MAX_DP = 258
        const val LIMIT_HEIGHT_MAX_DP = 174

        const val LIMIT_WIDTH_MIN_DP = 86
        const val LIMIT_HEIGHT_MIN_DP = 86
    }

    /**
     * The tag is empty when LogFacade reports that logging is off.
     */
    private val TAG = if (LogFacade.isLoggable()) "LimitAdjustmentSizeImageView" else ""

    //允许展示的最小尺寸
    @Px
    private var limitWidthMin = dpToPxInt(LIMIT_WIDTH_MIN_DP)

    @Px
    private var limitHeightMin = dpToPxInt(LIMIT_HEIGHT_MIN_DP)

    //允许展示的最大尺寸
    @Px
    private var limitWidthMax = dpToPxInt(LIMIT_WIDTH_MAX_DP)

    @Px
    private var limitHeightMax = dpToPxInt(LIMIT_HEIGHT_MAX_DP)

    //期望展示的尺寸
    @Px
    private var expectWidth = 0

    @Px
    private var expectHeight = 0

    /**
     * Each attribute is optional, and a missing one keeps the dp default already converted to
     * pixels.
     */
    init {
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.LimitAdjustmentSizeImageView, 0, 0
        )
        limitWidthMin =
            styledAttributes.getDimensionPixelOffset(R.styleable.LimitAdjustmentSizeImageView_limitWidthMin,
                                                     limitWidthMin)

        limitHeightMin =
            styledAttributes.getDimensionPixelOffset(R.styleable.LimitAdjustmentSizeImageView_limitHeightMin,
                                                     limitHeightMin)

        limitWidthMax =
            styledAttributes.getDimensionPixelOffset(R.styleable.LimitAdjustmentSizeImageView_limitWidthMax,
                                                     limitWidthMax)

        limitHeightMax =
            styledAttributes.getDimensionPixelOffset(R.styleable.LimitAdjustmentSizeImageView_limitHeightMax,
                                                     limitHeightMax)

        // The TypedArray must be recycled only after all four reads.
        styledAttributes.recycle()
    }

    fun setExpectSize(width: Int, height: Int) {
        LogTools.logError(TAG) { "setExpectSize call width:$width height:$height" }
        expectWidth = width
        expectHeight = height

        // The fallback applies only when both sides are below the minimum. An input of 50x100 with
        // a minimum of 86x86 skips it and keeps 50x100 through the ratio path.
        if (expectWidth <= 0 || expectHeight <= 0 || (expectWidth < limitWidthMin && expectHeight < limitHeightMin)) {
            //图片的尺寸小于极限值,或是无效的值，走默认占位值
            var newWidth = limitWidthMin
            var newHeight = limitHeightMin

            // A minimum set to 0 in XML leaves the view's current size unchanged.
            if (newWidth > 0 && newHeight > 0) {
                LogTools.logError(TAG) { "==> newWidth:$newWidth newHeight:$newHeight" }
                setSize(newWidth, newHeight)
            }
            return
        }

        val expectRatio = expectWidth * 1.0F / expectHeight

        val limitRatioMax = limitWidthMax * 1.0F / limitHeightMax


        var newWidth = 0
        var newHeight = 0
        // With maximums of 258x174 (ratio about 1.48), an input of 600x200 (ratio 3) caps the
        // width to give 258x86. An input of 200x600 (ratio 0.33) caps the height to give 58x174.
        if (expectRatio > limitRatioMax) {
            //图片偏宽较多,对限的最大尺寸集合较宽
            LogTools.logError(TAG) { "==> more width pic do limit width" }
            if (expectWidth > limitWidthMax) {
                newWidth = limitWidthMax
                newHeight = (limitWidthMax / expectRatio).toInt()
            } else {
                newWidth = expectWidth
                newHeight = expectHeight
            }
        } else {
            //图片偏高较多,对限的最大尺寸集合较窄
            LogTools.logError(TAG) { "==> more height pic do limit height" }
            if (expectHeight > limitHeightMax) {
                newHeight = limitHeightMax
                newWidth = (limitHeightMax * expectRatio).toInt()
            } else {
                newWidth = expectWidth
                newHeight = expectHeight
            }
        }

        // Truncation can yield 0 for extreme ratios. For example, 258 / 300 becomes 0, and then no
        // resize happens.
        if (newWidth > 0 && newHeight > 0) {
            LogTools.logError(TAG) { "==> newWidth:$newWidth newHeight:$newHeight" }
            setSize(newWidth, newHeight)
        }
    }
}
