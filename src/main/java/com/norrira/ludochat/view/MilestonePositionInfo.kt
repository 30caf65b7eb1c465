/*
 * Holds a milestone value with the center and radius of its drawn marker.
 */
package com.norrira.ludochat.view

data class MilestonePositionInfo(
    val value: Int,
    val centerX: Float,
    val centerY: Float,
    val radius: Float
)
