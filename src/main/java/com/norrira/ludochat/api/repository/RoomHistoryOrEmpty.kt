package com.norrira.ludochat.api.repository

import com.norrira.games.common.db.model.RoomHistory

/**
 * Combines the room history list with a flag: when the flag is set,
 * an empty list is returned instead of the results.
 */
internal val roomHistoryOrEmpty:
    suspend (List<RoomHistory>, Boolean) -> List<RoomHistory> =
    { results, crashed -> if (crashed) arrayListOf() else results }
