package com.norrira.ludochat.api.repository

import com.norrira.ludochat.model.GameplayTabEntity
import kotlin.comparisons.compareValues

// Sorts gameplay tabs by their sort value, descending.
class GameplayTabSortComparator<T> : Comparator<Any> {
    /**
     * Swapped arguments put higher sort first; non-entity arguments throw ClassCastException.
     */
    override fun compare(t1: Any, t2: Any): Int = compareValues(
        (t2 as GameplayTabEntity).sort,
        (t1 as GameplayTabEntity).sort,
    )
}
