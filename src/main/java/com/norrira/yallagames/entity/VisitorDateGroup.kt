/*
 * Groups visitor records under one date label in a mutable list.
 */
package com.norrira.yallagames.entity

data class VisitorDateGroup(
    val dateLabel: String = "",
    val visitors: MutableList<VisitorRecord> = mutableListOf()
)
