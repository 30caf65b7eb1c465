/*
 * Gradient style holding start and end color resources; orientation defaults to vertical.
 */
package com.norrira.ludochat.view.indicator

import com.norrira.ludochat.view.textspan.GradientOrientation

data class EfficientTextGradient(val startColorRes: Int, val endColorRes: Int, val orientation: GradientOrientation = GradientOrientation.VERTICAL) : TextGradient
