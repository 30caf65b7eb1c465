/*
 * Groups a list of RankModel entries under a string type.
 */
package com.norrira.ludochat.model

data class TopRank(
    val type: String,
    val data: List<RankModel>
)
