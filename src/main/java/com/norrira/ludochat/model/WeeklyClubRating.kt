/*
 * Weekly club ranking entry; a plain class, so toString is written by hand while equals stays
 * identity-based.
 */
package com.norrira.ludochat.model

/**
 * 周榜数据
 *
 */
 class WeeklyClubRating(
    val clubRating:Int,
    val totalScore:Int,
    val fStartDate:Long,
    val fEndDate:Long,
    val rank:Int
) {
    override fun toString(): String {
       return "WeeklyClubRating(clubRating=$clubRating, totalScore=$totalScore, fStartDate=$fStartDate, fEndDate=$fEndDate, rank=$rank)"
    }
}
