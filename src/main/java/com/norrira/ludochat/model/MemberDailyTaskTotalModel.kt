package com.norrira.ludochat.model

/**
 * The day's score total of a member team with its daily cap and the running speed-up, as the
 * daily task page's header shows them ("totalScore / maxScore").
 */
class MemberDailyTaskTotalModel(
    val totalScore: Long,
    val maxScore: Long,
    val accelerate: AccelerateModel?
)
