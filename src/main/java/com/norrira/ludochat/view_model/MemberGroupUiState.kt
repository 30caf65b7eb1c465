package com.norrira.ludochat.view_model

import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.model.HostMemberTeamModel

/**
 * What the owner's member-group page shows: nothing yet, a request in flight, its error, an empty
 * answer, or the hosted team with its challenge task state.
 */
sealed class MemberGroupUiState {
    object Idle : MemberGroupUiState()
    object Loading : MemberGroupUiState()
    object Empty : MemberGroupUiState()
    data class Error(val message: String?) : MemberGroupUiState()
    data class Success(
        val taskState: MemberChallengeTaskState,
        val model: HostMemberTeamModel,
    ) : MemberGroupUiState()
}
