/*
 * Forwards game and web-panel actions from a RoomFunCenterHost to its RoomFunCenterUIController,
 * looked up through findController on each call. A missing controller turns every action into a
 * no-op. Most methods pass their arguments straight through; reloadFunUrl alone adds steps,
 * closing the current web game before loading the new URL and hiding the loading state once the
 * load callback fires.
 */
package app.room.bridge

import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.ui.activity.RoomFunCenterUIController
import com.norrira.ludochat.view.GameSideView
import com.norrira.proto.GiftScorerUser
import org.json.JSONObject

object RoomFunCenterBridge {
    fun getFunController(host: RoomFunCenterHost): RoomFunCenterUIController? =
        host.findController(RoomFunCenterUIController::class.java)

    fun reloadFunUrl(host: RoomFunCenterHost, url: String) {
        // Closing first means the new URL does not load over the previous web game; the controller
        // is looked up again on the next line, so each step is skipped on its own if none is
        // found.
        getFunController(host)?.closeWebGame()
        getFunController(host)?.loadGameUrl(url) { closed -> closeFunOnLoad(host, closed) }
    }

    /**
     * The caller's block, which may be null, goes to loadGameUrl unchanged, so unlike reloadFunUrl
     * nothing here hides the loading state.
     */
    fun loadFunUrl(host: RoomFunCenterHost, url: String, block: ((Boolean) -> Unit)?) {
        getFunController(host)?.loadGameUrl(url, block)
    }

    /**
     * As RoomFunCenterHost.loadGameWithView: only gameType is required; skip flags default to false
     * and the side view to null.
     */
    fun loadGameView(
        host: RoomFunCenterHost,
        gameType: Game.GameType,
        isSkipCheckClosed: Boolean = false,
        skipSideView: Boolean = false,
        view: GameSideView? = null
    ) {
        getFunController(host)?.openGame(gameType, isSkipCheckClosed, skipSideView, view)
    }

    fun setFunVisible(host: RoomFunCenterHost, visible: Boolean) {
        // The flag is passed straight to setWebGameClosed.
        getFunController(host)?.setWebGameClosed(visible)
    }

    fun setFunTab(host: RoomFunCenterHost, index: Int) {
        getFunController(host)?.notifyWebJackUp(index)
    }

    fun hideFunPanel(host: RoomFunCenterHost) {
        getFunController(host)?.hideWebGameDefault()
    }

    fun resetFunPanel(host: RoomFunCenterHost) {
        getFunController(host)?.onRoomServiceDestroy()
    }

    fun dismissFunPanel(host: RoomFunCenterHost) {
        getFunController(host)?.onRoomServiceEnd()
    }

    fun pauseFunCenter(host: RoomFunCenterHost) {
        getFunController(host)?.onRoomServiceStart()
    }

    fun resetFunState(host: RoomFunCenterHost) {
        getFunController(host)?.clearWebGame()
    }

    fun showStallInfo(host: RoomFunCenterHost, stallInfo: JSONObject) {
        getFunController(host)?.setUpgradeGiftStallInfo(stallInfo)
    }

    /**
     * A null json is passed on as is to setGiftReceiver.
     */
    fun handleFunJson(host: RoomFunCenterHost, json: JSONObject?) {
        getFunController(host)?.setGiftReceiver(json)
    }

    fun showRedPacketResult(host: RoomFunCenterHost, model: RedPacketModel, winnerUsers: List<GiftPacketUserModel>) {
        getFunController(host)?.showRedPacketResult(model, winnerUsers)
    }

    fun showGuessResult(host: RoomFunCenterHost, guessWhatResultModel: GuessWhatResultModel, isFromChatMessage: Boolean) {
        getFunController(host)?.showGuessWhatResult(guessWhatResultModel, isFromChatMessage)
    }

    fun showScoreList(host: RoomFunCenterHost, userScoreList: List<GiftScorerUser>) {
        getFunController(host)?.showGiftScoreboardResult(userScoreList)
    }

    // The loading state is hidden whatever the load callback reports.
    private fun closeFunOnLoad(host: RoomFunCenterHost, closed: Boolean) {
        getFunController(host)?.showWebLoading(false)
    }
}
