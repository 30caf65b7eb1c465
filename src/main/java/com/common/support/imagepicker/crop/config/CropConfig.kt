package com.common.support.imagepicker.crop.config

import android.graphics.Color
import com.common.support.imagepicker.crop.entites.CropRatioEntity

/**
 * How a crop looks and behaves: the frame line and its colour, the shade outside the frame
 * (0 for none), whether the frame may be scaled, and the frame's smallest and largest size.
 */
class CropConfig {
    var isShowCropFrame: Boolean = true
    var isScaleEnabled: Boolean = true
    var cropColor: Int = Color.WHITE
    var shadowBackgroundColor: Int = 0x7f000000
    var minCropWH: CropRatioEntity? = null
    var maxCropWH: CropRatioEntity? = null
}
