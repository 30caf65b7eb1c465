package com.common.support.imagepicker.preview.component.image.entities

/**
 * How an image engine loads a picture: its target size in pixels (0: the view's size).
 */
class ImageParamEntity @JvmOverloads constructor(val width: Int = 0, val height: Int = 0)
