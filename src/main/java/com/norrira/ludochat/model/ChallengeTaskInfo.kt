/*
 * Pairs a task's numeric state with its detail record.
 */
package com.norrira.ludochat.model

class ChallengeTaskInfo(val state: Int, val taskDetail: ChallengeTaskDetail)
