/*
 * Holds both camps' PK scores and top contributors; redProgress is red's share of the combined
 * score, and it gives NaN when both are 0.
 */
package com.norrira.ludochat.model.game

data class PKCamp(
    val redCampScore: Long,
    val blueCampScore: Long,
    val pkTopUserScoreList: List<PKTopContribute>
) {
    val redProgress
        get() = run {
            redCampScore / (redCampScore + blueCampScore).toFloat()
        }
}
