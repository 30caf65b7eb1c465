/*
 * Sealed screen states: idle, loading, error, hidden, or content ready with a task state and team
 * data.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.model.MemberTeamModel

sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
    /**
     * The error message may be null.
     */
    data class Error(val message: String?) : ScreenState()
    data class ContentReady(
        val challengeTaskState: MemberChallengeTaskState,
        val data: MemberTeamModel
    ) : ScreenState()

    object Hidden : ScreenState()
}
