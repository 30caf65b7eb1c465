/*
 * Holds the seconds left until the next set-top is allowed.
 */
package com.norrira.ludochat.model

data class ClassDataReplyDataSetTopModel(
    val remainingSeconds: Long // 距离下次置顶时间(秒)
)
