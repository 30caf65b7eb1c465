/*
 * Checks each requested room selection and publishes the result. Every change goes through
 * sanitizeState and then commitState, which writes both the parent's selectionState and the
 * observed StateFlow so that the two stay equal. reset clears only the flow.
 */
package com.norrira.ludochat.view_model.holder.biz.selection

import com.norrira.ludochat.model.MagicCard
import com.norrira.ludochat.model.RoomUserModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 负责维护房间内，选择状态的控制
 */

class SelectionStateController(val parent: RoomSelectionHolder) : SelectionStateUpdater<MagicCard> {
    private val mutableState = MutableStateFlow<SelectionState>(SelectionState.SelectedNone)

    val stateFlow: StateFlow<SelectionState> = mutableState

    val currentState: SelectionState
        get() = stateFlow.value

    val currentUser: RoomUserModel?
        get() = parent.findTargetUser(true)

    val savedState: SelectionState
        get() = parent.selectionState

    fun saveState(state: SelectionState) {
        parent.selectionState = state
    }

    /**
     * A null target re-applies the parent's saved state, so an earlier choice is checked again
     * before it is published.
     */
    override fun updateSelection(targetState: SelectionState?, curSelectItemModel: MagicCard?) {
        val nextState = when (targetState) {
            null -> sanitizeState(savedState)
            else -> sanitizeState(targetState)
        }
        commitState(nextState)

    }


    fun selectState(targetState: SelectionState) {
        commitState(sanitizeState(targetState))
    }

    fun reset() {
        mutableState.value = SelectionState.SelectedNone
    }


    /**
     * Keeps SelectedUser and SelectedAllOnMic. SelectedAllInRoom and SelectedNone become the first
     * eligible user, with self included. For example, SelectedAllInRoom with users A then B gives
     * SelectedUser(A), and an empty room gives SelectedNone.
     */
    private fun sanitizeState(candidate: SelectionState): SelectionState {
        return when (candidate) {
            is SelectionState.SelectedUser -> candidate
            is SelectionState.SelectedAllOnMic -> candidate
            else -> selectUserOrNone()
        }
    }

    private fun commitState(next: SelectionState) {
        parent.selectionState = next
        mutableState.value = next
    }

    private fun selectUserOrNone(): SelectionState {
        val user = currentUser
        return if (user != null) SelectionState.SelectedUser(user) else SelectionState.SelectedNone
    }

    fun release() {
        SelectionStateHelper.release(this)
    }

}
