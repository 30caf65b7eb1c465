/*
 * Tab model whose only property is a task id.
 */
package com.norrira.ludochat.model

/**
 * 任务完成情况Tab
 */
interface MemberTaskCompletionTabModel {
    val taskId: Int
}
