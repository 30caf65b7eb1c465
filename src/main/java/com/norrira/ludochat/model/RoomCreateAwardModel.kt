/*
 * Immutable award data for room creation; every field has a default, so an empty constructor call
 * gives nulls and zero.
 */
package com.norrira.ludochat.model

data class RoomCreateAwardModel(
    val awardGiftImage: String? = null,
    val awardGiftNum: Int = 0,
    val freeBackgroundsFirstImageUrl: String? = null,
    val freeBackgroundsSecondImageUrl: String? = null
)
