/*
 * Models challenge loading as a closed set of states: idle, loading, done, an error with an
 * optional message, or ready with task state and team data.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.const_.MemberChallengeTaskState
import com.norrira.ludochat.model.HostMemberTeamModel

sealed class ChallengeLoadState {
    data class ContentReady(val challengeTaskState: MemberChallengeTaskState, val data: HostMemberTeamModel) : ChallengeLoadState()
    data class Error(val message: String?) : ChallengeLoadState()
    object Idle : ChallengeLoadState()
    object Loading : ChallengeLoadState()
    object Done : ChallengeLoadState()
}
