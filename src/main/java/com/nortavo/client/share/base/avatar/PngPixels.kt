/*
 * Holds decoded ARGB pixels together with the image's width and height.
 */
package com.nortavo.client.share.base.avatar

internal data class PngPixels(
    val pixels: IntArray,
    val width: Int,
    val height: Int,
)
