package com.norrira.ludochat.model

/**
 * Plain class, so two instances with equal values still compare unequal.
 */
class MemberTeamModel(
    val grownTotalScore: Long, //成长总经验值
    val fLevel: Int,           //等级编号
    val needScore: Long,
    val dayTotalScore: Long,
    val dayMaxScore: Long,
    val detailDtos: List<DetailDtos>,

    val isOpenChallenge: Boolean,
    val challengeModel: MemberChallengeModel?,
    val isShowFlame: Boolean,
    val accelerate: AccelerateModel? = null,
    val clubRating: Int,             // 小组评分
    val userRoomLevelDisplayType: Int,
    val displayScore: Int,
    val displayIncrScore: Int

) {
    /**
     * Only display type 1 greys the level. Any other value shows it normally.
     */
    val isLevelGray get() = userRoomLevelDisplayType == 1

    /** The challenge part of the home page, as the challenge task page reads it. */
    val challengeParentModel: MemberChallengeParentModel
        get() = MemberChallengeParentModel(isOpenChallenge, challengeModel, isShowFlame, accelerate)

    /** The day's score total, cap and speed-up, as the daily task page's header reads them. */
    val dailyTaskTotal: MemberDailyTaskTotalModel
        get() = MemberDailyTaskTotalModel(dayTotalScore, dayMaxScore, accelerate)

    /**
     * Leaves out clubRating and the display fields, so logs built from this never show them.
     */
    override fun toString(): String {
        return "MemberTeamModel(" +
                "grownTotalScore=$grownTotalScore, " +
                "fLevel=$fLevel, " +
                "needScore=$needScore, " +
                "dayTotalScore=$dayTotalScore, " +
                "dayMaxScore=$dayMaxScore, " +
                "detailDtos=$detailDtos, " +
                "isOpenChallenge=$isOpenChallenge, " +
                "challengeModel=$challengeModel, " +
                "isShowFlame=$isShowFlame, " +
                "accelerate=$accelerate)"
    }

}
