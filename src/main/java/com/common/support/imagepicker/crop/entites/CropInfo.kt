package com.common.support.imagepicker.crop.entites

/**
 * The aspect ratio a crop keeps, as width:height (1:1 for a square).
 */
data class CropInfo(val ratioWidth: Int, val ratioHeight: Int)
