package com.common.support.imagepicker.crop.config

import android.content.Context
import android.graphics.Rect
import com.common.support.imagepicker.crop.entites.CropInfo

/**
 * One crop: the ratio an edit entered (none: no crop) and, once confirmed, the ratio the edit's
 * output is cut to. The frame is the largest one of that ratio centred on the picture, kept
 * within the config's largest and smallest size where the picture allows.
 */
class Crop(val context: Context, val config: CropConfig) {

    var cropInfo: CropInfo? = null
    var confirmedInfo: CropInfo? = null
        private set

    fun confirm() {
        confirmedInfo = cropInfo
    }

    fun cropRect(width: Int, height: Int): Rect {
        val info = confirmedInfo ?: cropInfo ?: return Rect(0, 0, width, height)
        var w = width
        var h = (width.toLong() * info.ratioHeight / info.ratioWidth).toInt()
        if (h > height) {
            h = height
            w = (height.toLong() * info.ratioWidth / info.ratioHeight).toInt()
        }
        config.maxCropWH?.let { max ->
            if (max.width in 1 until w) {
                h = (h.toLong() * max.width / w).toInt()
                w = max.width
            }
        }
        config.minCropWH?.let { min ->
            if (w < min.width && min.width <= width && h.toLong() * min.width / w <= height) {
                h = (h.toLong() * min.width / w).toInt()
                w = min.width
            }
        }
        val left = (width - w) / 2
        val top = (height - h) / 2
        return Rect(left, top, left + w, top + h)
    }
}
