/*
 * View-side contract of the league screen, a PresenterView over LeagueSessionCallback, receiving
 * league join, exit, info and refresh events, user and match info that may be null, and the
 * details of an entered scene.
 */
package app.associate

import app.mvp.PresenterView
import com.norrira.games.events.entity.AssociateLeagueInfo
import com.norrira.games.events.entity.AssociateMatchInfo
import com.norrira.games.events.entity.AssociateUserInfo

interface LeagueCallback : PresenterView<LeagueSessionCallback> {
    fun onLeagueJoined(leagueId: Long)
    fun onUserMatchInfo(userInfo: AssociateUserInfo?, matchInfo: AssociateMatchInfo?)
    fun onLeagueExit()
    fun onLeagueInfo(associateLeagueInfo: AssociateLeagueInfo?)
    fun onLeagueRefresh()

    fun onSceneEntered(
        accountId: Int,
        intoGame: Boolean,
        sceneId: Long,
        round: Int,
        gameRoomId: Long
    )
}
