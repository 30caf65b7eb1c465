/*
 * Immutable holder for one ranked entry: image, display name, rank, count and id.
 */
package com.norrira.ludochat.model

data class LastHourData (
        val imgUrl: String?,
        val rankNum: Int,
        val showName: String?,
        val pernumber: Int,
        val id: Int
)
