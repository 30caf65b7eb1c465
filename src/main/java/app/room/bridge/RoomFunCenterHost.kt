/*
 * Declares the game and web-panel actions a room host offers: opening URLs, optionally with a load
 * callback, opening games by type, loading and visibility state, lifecycle steps, and showing
 * result models for red packets, guessing and scores.
 */
package app.room.bridge

import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.view.GameSideView
import com.norrira.proto.GiftScorerUser
import org.json.JSONObject

interface RoomFunCenterHost : ControllerLocator {
    /**
     * The callback defaults to null, so openUrlWithCallback(url) runs without notification.
     */
    fun openUrlWithCallback(url: String, block: ((Boolean) -> Unit)? = null)

    fun openUrl(url: String)

    fun loadGameWithView(
        gameType: Game.GameType,
        isSkipCheckClosed: Boolean = false,
        skipSideView: Boolean = false,
        gameSideView: GameSideView? = null
    )

    fun setFunLoading(flag: Boolean)

    fun closeFunPanel()

    fun resetFun()

    fun pauseFun()

    fun resumeFun()

    fun clearFun()

    fun showStall(stallInfo: JSONObject)

    fun showFunUser(user: JSONObject?)

    fun showRedPacket(model: RedPacketModel, winnerUsers: List<GiftPacketUserModel>)

    fun showGuessResultModel(guessWhatResultModel: GuessWhatResultModel, isFromChatMessage: Boolean)

    fun showScores(userScoreList: List<GiftScorerUser>)

    fun setFunHeight(height: Int)
}
