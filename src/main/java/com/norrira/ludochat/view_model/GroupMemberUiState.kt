package com.norrira.ludochat.view_model

import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.model.MemberTeamModel

/**
 * What a member's group page shows: nothing yet, a request in flight, its error, an empty answer,
 * or the team with its challenge task state.
 */
sealed class GroupMemberUiState {
    object Idle : GroupMemberUiState()
    object Loading : GroupMemberUiState()
    object Empty : GroupMemberUiState()
    data class Error(val message: String?) : GroupMemberUiState()
    data class Success(
        val challengeTaskState: MemberChallengeTaskState,
        val memberTeamModel: MemberTeamModel,
    ) : GroupMemberUiState()
}
