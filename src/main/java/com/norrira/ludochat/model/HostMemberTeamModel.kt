/*
 * Holds a host's team figures: the member count, finish-count lists for the current and earlier
 * periods, the challenge flag and state, and an optional weekly club rating. It is a plain class,
 * not a data class, so two instances are equal only when they are the same object.
 */
package com.norrira.ludochat.model

/**
 * 房主的团队信息
 */
class HostMemberTeamModel(

    /*团队人数*/
    val memberCount: Int = 0,

    var finishMemberCount: List<FinishMemberCount>? = null,

    var yesterdayFinishMemberCount: List<FinishMemberCount>? = null,

    val isOpenChallenge: Boolean = false,

    val challengeState: Int = 1,

    val finishChallengeCount: List<FinishMemberCount>? = null,

    val lastWeekFinishChallengeCount: List<FinishMemberCount>? = null,

    val weeklyClubRating: WeeklyClubRating? = null
) {

    /**
     * The text lists every field except weeklyClubRating.
     */
    override fun toString(): String {
        return "HostMemberTeamModel(memberCount=$memberCount, finishMemberCount=$finishMemberCount, " +
                "yesterdayFinishMemberCount=$yesterdayFinishMemberCount, isOpenChallenge=$isOpenChallenge, " +
                "challengeState=$challengeState, finishChallengeCount=$finishChallengeCount, " +
                "lastWeekFinishChallengeCount=$lastWeekFinishChallengeCount)"
    }


}
