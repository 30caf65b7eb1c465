/*
 * Pairs an integer award type with its integer award value.
 */
package com.norrira.ludochat.model

class TaskAward(
    val type: Int,
    val value: Int   //奖励值
    )
