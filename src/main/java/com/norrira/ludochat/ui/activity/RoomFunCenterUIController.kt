package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketResult
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.ui.dialog.GiftScoreboardResultDialog
import com.norrira.ludochat.ui.dialog.GuessWhatResultDialog
import com.norrira.ludochat.ui.dialog.RedPacketGalleryDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.GameSideView
import com.norrira.ludochat.view.h5.RoomWebViewWrapper
import com.norrira.proto.GiftScorerUser
import org.json.JSONObject

/**
 * The room's fun center: the web game panel (an H5 page over the room) and the result popups of
 * the room games.
 */
class RoomFunCenterUIController(liveFragment: LiveRoomFragment) : RoomBaseUiController(liveFragment) {
    private val webWrapper: RoomWebViewWrapper
        get() = liveFragment.getRoomBinding().roomWebViewWrapper

    private var gameUrl: String? = null
    private var closeCallback: ((Boolean) -> Unit)? = null
    private var webGameClosed = true
    private var jackUpHeight = 0
    private var currentGameType: Game.GameType? = null
    private var upgradeGiftStallInfo: JSONObject? = null
    private var giftReceiver: JSONObject? = null

    override fun initView() {
        webWrapper.hideView()
    }

    /** Loads an H5 page into the panel; block hears true when the page is closed. */
    fun loadGameUrl(url: String, block: ((Boolean) -> Unit)? = null) {
        gameUrl = url
        closeCallback = block
        webGameClosed = false
        showWebLoading(true)
        webWrapper.bind.roomWebGame.loadUrl(url)
    }

    fun closeWebGame() {
        if (webGameClosed) return
        webGameClosed = true
        gameUrl = null
        webWrapper.bind.roomWebGame.stopLoading()
        webWrapper.hideView()
        closeCallback?.invoke(true)
        closeCallback = null
    }

    fun showWebLoading(show: Boolean) {
        if (show) webWrapper.showLoading(true) else webWrapper.showWebView()
    }

    /** Opens a room game's side view; a closed panel is not reopened unless the check is skipped. */
    fun openGame(
        gameType: Game.GameType,
        isSkipCheckClosed: Boolean = false,
        skipSideView: Boolean = false,
        gameSideView: GameSideView? = null
    ) {
        if (!isSkipCheckClosed && webGameClosed && gameUrl != null) return
        currentGameType = gameType
        if (!skipSideView) gameSideView?.showView()
    }

    fun setWebGameClosed(closed: Boolean) {
        if (closed) closeWebGame() else webWrapper.showView()
    }

    /** The panel is lifted above the keyboard by the given height. */
    fun notifyWebJackUp(height: Int) {
        jackUpHeight = height
        webWrapper.translationY = -height.toFloat()
    }

    fun hideWebGameDefault() {
        webWrapper.hideView()
    }

    fun onRoomServiceDestroy() {
        closeWebGame()
        currentGameType = null
    }

    fun onRoomServiceEnd() {
        webWrapper.bind.roomWebGame.onPause()
    }

    fun onRoomServiceStart() {
        webWrapper.bind.roomWebGame.onResume()
    }

    fun clearWebGame() {
        closeWebGame()
        upgradeGiftStallInfo = null
        giftReceiver = null
        notifyWebJackUp(0)
    }

    fun setUpgradeGiftStallInfo(stallInfo: JSONObject) {
        upgradeGiftStallInfo = stallInfo
    }

    fun setGiftReceiver(json: JSONObject?) {
        giftReceiver = json
    }

    fun showRedPacketResult(model: RedPacketModel, winnerUsers: List<GiftPacketUserModel>) {
        RedPacketGalleryDialog.show(liveFragment, RedPacketResult.SingleResult(model, winnerUsers))
    }

    fun showGuessWhatResult(guessWhatResultModel: GuessWhatResultModel, isFromChatMessage: Boolean) {
        val context = liveFragment.context ?: return
        GuessWhatResultDialog(context, liveFragment, guessWhatResultModel, isFromChatMessage).show()
    }

    fun showGiftScoreboardResult(userScoreList: List<GiftScorerUser>) {
        val context = liveFragment.context ?: return
        GiftScoreboardResultDialog(context, liveFragment, userScoreList.toMutableList()).show()
    }

    override fun onChangeRoomResetUi() {
        clearWebGame()
        currentGameType = null
    }
}
