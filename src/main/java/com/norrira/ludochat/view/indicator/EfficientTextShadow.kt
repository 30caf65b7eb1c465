/*
 * Shadow style holding a radius, x and y offsets, and a color resource.
 */
package com.norrira.ludochat.view.indicator

data class EfficientTextShadow(val radius: Float, val dx: Float, val dy: Float, val colorRes: Int) : TextShadow
