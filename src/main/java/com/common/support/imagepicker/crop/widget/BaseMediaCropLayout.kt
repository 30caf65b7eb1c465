package com.common.support.imagepicker.crop.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.common.support.imagepicker.crop.entites.CropInfo

/**
 * The layer an app shows over a picture while it is cropped; the app decides how.
 */
abstract class BaseMediaCropLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun show(cropInfo: CropInfo)

    abstract fun hide()
}
