/*
 * Holds a challenge task's description, icon, end duration, achieved count and milestones.
 */
package com.norrira.ludochat.model

class ChallengeTaskDetail(
        val type: Int,
        val descName: String,
        val descIcon: String,
        val endDuration: Long,
        val achievementNum: Int,
        val milestones: List<TaskMilestone>
)
