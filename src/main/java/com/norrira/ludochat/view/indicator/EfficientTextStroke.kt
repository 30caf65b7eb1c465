/*
 * Stroke style that pairs a width with a color resource.
 */
package com.norrira.ludochat.view.indicator

data class EfficientTextStroke(val width: Float, val colorRes: Int) : TextStroke
