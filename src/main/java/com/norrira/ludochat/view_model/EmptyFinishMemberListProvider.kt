package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.FinishMemberCount

/**
 * Function object that returns a fresh, empty mutable FinishMemberCount list each time it is
 * called.
 */
object EmptyFinishMemberListProvider : () -> List<FinishMemberCount> {
    override fun invoke(): List<FinishMemberCount> = mutableListOf()
}
