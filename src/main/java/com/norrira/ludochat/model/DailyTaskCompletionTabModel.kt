/*
 * Task-completion tab model carrying a task id plus an icon resource.
 */
package com.norrira.ludochat.model

data class DailyTaskCompletionTabModel(
    override val taskId: Int,
    val iconRes: Int
) : MemberTaskCompletionTabModel
