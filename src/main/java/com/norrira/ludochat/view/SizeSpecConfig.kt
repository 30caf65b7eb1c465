package com.norrira.ludochat.view

/**
 * Private to this file; equality, hashCode and copy cover all five fields.
 */
private data class SizeSpecConfig(
    val parentWidth: Int,
    val parentHeight: Int,
    val fontSize: Int,
    val fontMarginStart: Int,
    val fontMarginTop: Int
)
