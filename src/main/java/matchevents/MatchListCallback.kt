/*
 * ContextProvider that receives a list of match infos.
 */
package matchevents

import app.mvp.ContextProvider
import com.norrira.games.events.entity.AssociateMatchInfo

interface MatchListCallback : ContextProvider {
    fun onMatchList(list: List<AssociateMatchInfo>)
}
