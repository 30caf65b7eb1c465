/*
 * Orders country models by their sort field, ascending.
 */
package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomCountryDBModel
import kotlin.comparisons.compareValues

internal class RoomCountrySortComparator : Comparator<RoomCountryDBModel> {
    override fun compare(o1: RoomCountryDBModel, o2: RoomCountryDBModel): Int {
        // compareValues ranks null below any non-null value.
        return compareValues(o1.sort, o2.sort)
    }
}
