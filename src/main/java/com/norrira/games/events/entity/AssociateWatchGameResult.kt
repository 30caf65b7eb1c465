/*
 * Wraps a list of match room entries for watching games.
 */
package com.norrira.games.events.entity

data class AssociateWatchGameResult(
    var matchData: List<AssociateMatchInfo>
)
