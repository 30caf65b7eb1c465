/*
 * Mutable holder of a bottom entry, current and last-hour lists, and a length, all defaulting to
 * null or 0.
 */
package com.norrira.ludochat.model

data class RankingDetailDataModel (
    var bottom: RankModel? = null,
    var items: List<RankModel>? = null,
    var lastHourItems: List<RankModel>? = null,
    var rankingLen: Int = 0,
)
