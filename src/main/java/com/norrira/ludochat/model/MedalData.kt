/*
 * Immutable pair of a medal id and its rank, stored as a Long.
 */
package com.norrira.ludochat.model

data class MedalData(

    val medalId: Int,
    val rank: Long
)
