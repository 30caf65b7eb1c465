/*
 * Ranking entry with optional name and URL; rank defaults to zero.
 */
package com.norrira.ludochat.model

data class TopRankInfoModel(
    val fName: String? = null,
    val fUrl: String? = null,
    val fRank: Int = 0,
)
