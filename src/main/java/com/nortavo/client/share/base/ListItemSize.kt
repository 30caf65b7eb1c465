package com.nortavo.client.share.base

/**
 * A list item size: width as a percentage plus an absolute height.
 */
class ListItemSize(
    val widthPercent: Double, val height: Double
)
