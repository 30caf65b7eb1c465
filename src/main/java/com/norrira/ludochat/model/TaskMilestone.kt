/*
 * Links an integer milestone value with one attached TaskAward.
 */
package com.norrira.ludochat.model

class TaskMilestone(
    val value: Int,  //里程碑值
    val award: TaskAward
    )
