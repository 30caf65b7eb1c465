/*
 * Holds a member challenge's state, countdown, task name and image URL, progress value, and an
 * optional list of level details that defaults to null.
 */
package com.norrira.ludochat.model

class MemberChallengeModel(
    val challengeState: Int,
    val countDown: Int,
    val taskName: String,
    val taskImgUrl: String,
    val progressValue: Int,
    val levelDto: List<ChallengeModelDetail>? = null
) {
    /**
     * Written by hand because this is a plain class rather than a data class; it prints all six
     * properties and puts the two strings in quotes.
     */
    override fun toString(): String {
        return "MemberChallengeModel(challengeState=$challengeState, countDown=$countDown, taskName='$taskName', taskImgUrl='$taskImgUrl', progressValue=$progressValue, levelDto=$levelDto)"
    }
}
