package com.norrira.ludochat.view

/**
 * Equality, hashCode and copy cover all five fields.
 */
internal data class SizeSpecConfig(
    val parentWidth: Int,
    val parentHeight: Int,
    val fontSize: Int,
    val fontMarginStart: Int,
    val fontMarginTop: Int
)
