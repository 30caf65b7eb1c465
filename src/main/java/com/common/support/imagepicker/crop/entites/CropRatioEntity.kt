package com.common.support.imagepicker.crop.entites

/**
 * A width and a height in pixels (a crop frame's smallest or largest size).
 */
data class CropRatioEntity(val width: Int, val height: Int)
