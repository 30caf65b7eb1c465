/*
 * View contract over MatchListCallback: initialization, starting a given match, and selecting a
 * league by id.
 */
package matchevents

import app.mvp.PresenterView
import com.norrira.games.events.entity.AssociateMatchInfo

interface MatchCallback : PresenterView<MatchListCallback> {
    fun init()

    fun onMatchStart(associateMatchInfo: AssociateMatchInfo)

    fun onLeagueSelected(leagueId: Long)
}
