/*
 * Extends ContextProvider with callbacks that carry league session outcomes: continue, close and
 * retry signals, combined match details, scene state changes, sign-up counts and responses,
 * personal results, user state and log text.
 */
package app.associate

import com.norrira.games.events.entity.AssociateMatchInfo
import com.norrira.games.events.entity.AssociateMaxPrize
import com.norrira.games.events.entity.AssociatePersonalResult
import com.norrira.games.events.entity.AssociateRoundMapping
import com.norrira.games.events.entity.AssociateSignUpCountResult
import com.norrira.games.events.entity.AssociateUserInfo
import com.norrira.games.events.entity.AssociateUserStateResult
import com.norrira.leaguemanage.proto.Leaguemanageservice
import app.mvp.ContextProvider

interface LeagueSessionCallback : ContextProvider {
    fun onContinue()

    fun onClose()

    /**
     * Each of the four arguments is nullable on its own, so an implementer must handle any of them
     * missing.
     */
    fun onMatchDetails(
        userInfo: AssociateUserInfo?,
        matchInfo: AssociateMatchInfo?,
        maxPrize: AssociateMaxPrize?,
        roundMapping: AssociateRoundMapping?
    )

    fun onSceneState(sceneId: Long, state: Int)

    fun onRetry()

    fun onSignUpCount(status: AssociateSignUpCountResult?)

    /**
     * Unlike the other results here, this one takes the generated
     * Leaguemanageservice.SignUpResponse type directly.
     */
    fun onSignUpResponse(status: Leaguemanageservice.SignUpResponse?)

    fun onPersonalResult(result: AssociatePersonalResult?)

    fun onUserState(userInfo: AssociateUserStateResult?)

    fun onLog(log: String)
}
