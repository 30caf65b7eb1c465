/*
 * Immutable value holding tip bar visibility, bonus value, deadline time and an animation flag.
 */
package com.norrira.ludochat.manager

data class GrowthBonusState(
    val showTipFloatingBar: Boolean,
    val bonusValue: Int,
    val deadlineTime: Long,
    val visibilityAnim: Boolean,
)
