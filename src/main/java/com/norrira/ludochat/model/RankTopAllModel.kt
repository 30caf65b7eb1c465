/*
 * Holds nine optional RankModel lists: day, week and month, each with PerSend, PerGet and BarSend
 * variants.
 */
package com.norrira.ludochat.model

/**
 * A plain class rather than a data class, so equality compares identity and any missing list stays
 * null.
 */
class RankTopAllModel(
        // 日
        val dayPerSendData: List<RankModel>? = null,
        val dayPerGetData: List<RankModel>? = null,
        val dayBarSendData: List<RankModel>? = null,
        // 周
        val weekPerSendData: List<RankModel>? = null,
        val weekPerGetData: List<RankModel>? = null,
        val weekBarSendData: List<RankModel>? = null,
        // 月
        val monthPerSendData: List<RankModel>? = null,
        val monthPerGetData: List<RankModel>? = null,
        val monthBarSendData: List<RankModel>? = null

)
