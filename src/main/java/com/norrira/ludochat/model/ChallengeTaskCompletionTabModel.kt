/*
 * Task-completion tab model carrying a task id plus a title to display.
 */
package com.norrira.ludochat.model

data class ChallengeTaskCompletionTabModel(
    override val taskId: Int,
    val title:CharSequence
) : MemberTaskCompletionTabModel
