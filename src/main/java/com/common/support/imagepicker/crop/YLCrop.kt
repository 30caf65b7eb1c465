package com.common.support.imagepicker.crop

import android.content.Context
import com.common.support.imagepicker.crop.config.Crop
import com.common.support.imagepicker.crop.config.CropConfig

/**
 * Entry to the crop: one Crop per edit.
 */
class YLCrop {
    companion object {
        fun create(context: Context, config: CropConfig): Crop = Crop(context, config)
    }
}
