/*
 * Holds one day's total and maximum score, with optional accelerate data.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.AccelerateModel

data class MemberTaskDayScore(
    val dayTotalScore  : Long,
    val dayMaxScore  : Long,
    val accelerate: AccelerateModel?,
)
