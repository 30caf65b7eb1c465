package com.norrira.ludochat.ext_fun

/**
 * The width and height, in pixels, that an image message carries when the upload gives no size
 * of its own.
 */
var defaultImageSizePx: Int = 200

fun defaultImageSize(): Int = defaultImageSizePx
