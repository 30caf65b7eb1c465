package com.norrira.ludochat.ui.activity

import androidx.core.view.isVisible
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketResult
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.RoomTopicGame
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.ui.dialog.GiftScoreboardResultDialog
import com.norrira.ludochat.ui.dialog.GuessWhatAnswerDialog
import com.norrira.ludochat.ui.dialog.GuessWhatResultDialog
import com.norrira.ludochat.ui.dialog.RedPacketGalleryDialog
import com.norrira.ludochat.ui.dialog.SelectWordDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.GameSideView
import com.norrira.ludochat.view.h5.RoomWebViewWrapper
import com.norrira.ludochat.view.h5.H5GameWebClient
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import com.norrira.games.common.view.webview.RetryWebViewClient
import com.norrira.ludochat.R
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.service.RoomStateStore
import tracking.ToastUtil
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
    internal var closeCallback: ((Boolean) -> Unit)? = null
    private var webGameClosed = true
    private var webGameWasClosed = false
    /** The panel's web client; the page's bridge tells it when the game has shown. */
    private val webClient by lazy { RoomFunCenterWebClient(webWrapper.bind.roomWebGame, this) }
    /** The page's bridge; it answers the page's asks for the gift receiver and the upgrade stall. */
    private val jsHandler by lazy { RoomFunCenterJsHandler(webWrapper.bind.roomWebGame, this) }
    internal val loadCallback: RetryWebViewClient get() = webClient
    internal var renderGoneCount = 0
    internal val maxRenderGoneCount = MAX_RENDER_GONE_COUNT
    /** Fails the load when the page has not reported itself loaded in time. */
    internal val loadTimeoutRunnable = Runnable {
        if (!webGameClosed) {
            ToastUtil.showLongRes(R.string.room_load_game_failed)
            destroyGameView()
            closeCallback?.invoke(true)
            closeCallback = null
        }
    }
    private var jackUpHeight = 0
    private var currentGameType: Game.GameType? = null
    private var upgradeGiftStallInfo: JSONObject? = null
    private var giftReceiver: JSONObject? = null
    /** The guess-what round's open dialogs: the word picker, the answer and the result that shows by itself. */
    private var selectWordDialog: SelectWordDialog? = null
    internal var guessWhatAnswerDialog: GuessWhatAnswerDialog? = null
    internal var autoHideResultDialog: GuessWhatResultDialog? = null

    /** What the red packet entry shows of the room's waiting packets. */
    data class RedPacketEntryViewState(val senderName: String, val remainingCount: Int, val deadlineMs: Long?, val canClickSend: Boolean)

    override fun initView() {
        webWrapper.hideView()
        webWrapper.bind.roomWebGame.webViewClient = webClient
        webWrapper.bind.roomWebGame.addAndroidInterface(jsHandler)
        bindClocks()
        bindTopic()
        bindScoreboard()
        bindGuessWhatCard()
        collectSelectWord()
        collectGuessWhatAnswer()
        collectGuessWhatResult()
        bindRedPacketEntry()
    }

    /**
     * The stopwatch and the countdown show while their state is open; the user it names runs them with the views'
     * own buttons (start, pause or reset, close).
     */
    private fun bindClocks() {
        val binding = liveFragment.getRoomBinding()
        RoomStateStore.stopWatchLive.observe(liveFragment.viewLifecycleOwner) { state ->
            val view = binding.stopwatchView
            view.isVisible = state != null && state.ctlState != StopWatchState.CLOSE
            view.cancel()
            if (state == null || !view.isVisible) return@observe
            view.setOperator(state.isOperator())
            if (state.ctlState == StopWatchState.START) view.start(liveFragment.viewLifecycleOwner, state.realTimeSite)
            else view.updateText(state.timeSite)
        }
        RoomStateStore.countdownLive.observe(liveFragment.viewLifecycleOwner) { state ->
            val view = binding.countdownView
            view.isVisible = state != null && state.ctlState != CountdownState.CLOSE
            view.stop()
            if (state == null || !view.isVisible) return@observe
            view.setOperator(state.isOperator())
            view.setStartTime(1000L * state.timerSet)
            when (state.ctlState) {
                CountdownState.START -> {
                    view.setBaseTime(state.realTimeSet)
                    view.start()
                }
                CountdownState.PAUSE -> view.setZeroTimeState(1000L * state.timerSet)
            }
        }
    }

    /** The room's topic shows while it is open; its close (host and sub-hosts) ends it. */
    private fun bindTopic() {
        GameManager.observeGame(Game.GameType.GAME_TOPIC, liveFragment) { game: RoomTopicGame ->
            liveFragment.getRoomBinding().roomTopicFloatingView.setTopic(game)
        }
    }

    /** The running gift scoreboard shows its time left; its close (for its owner or the host) stops it. */
    private fun bindScoreboard() {
        val scoreboard = liveFragment.getRoomBinding().scoreboardView
        scoreboard.onCloseClick = { MineLorManager.getInstance().stopGiftScorer() }
        GameManager.observeGame(Game.GameType.GAME_SCOREBOARD, liveFragment) { game: GiftScoreboardGame ->
            scoreboard.operator(game) {}
        }
    }

    /** The guess-what card shows the round being described; its tap opens the word dialog. */
    private fun bindGuessWhatCard() {
        val card = liveFragment.getRoomBinding().guessWhatSlideView
        GameManager.observeGame(Game.GameType.GAME_GUESS_WHAT, liveFragment) { game: GuessWhatGame -> card.setGuessWhatGame(game) }
    }

    internal fun getSelectWordDialog(): SelectWordDialog? = selectWordDialog

    internal fun setSelectWordDialog(dialog: SelectWordDialog?) {
        selectWordDialog = dialog
    }

    /** Loads an H5 page into the panel; block hears true when the page is closed. */
    fun loadGameUrl(url: String, block: ((Boolean) -> Unit)? = null) {
        gameUrl = url
        closeCallback = block
        webGameClosed = false
        showWebLoading(true)
        webWrapper.bind.roomWebGame.removeCallbacks(loadTimeoutRunnable)
        webWrapper.bind.roomWebGame.postDelayed(loadTimeoutRunnable, LOAD_TIMEOUT_MS)
        webWrapper.bind.roomWebGame.loadUrl(url)
    }

    fun closeWebGame() {
        if (webGameClosed) return
        destroyGameView()
        closeCallback?.invoke(true)
        closeCallback = null
    }

    /** Stops and hides the page without telling the opener. */
    internal fun destroyGameView() {
        webGameClosed = true
        webGameWasClosed = true
        gameUrl = null
        webWrapper.bind.roomWebGame.removeCallbacks(loadTimeoutRunnable)
        webWrapper.bind.roomWebGame.stopLoading()
        webWrapper.hideView()
    }

    internal fun getGameUrl(): String = gameUrl ?: H5GameWebClient.BLANK_URL

    internal fun isGameClosed(): Boolean = webGameClosed

    /** The page has loaded: the loading cover gives way to it. */
    internal fun showGameView() {
        webWrapper.showWebView()
    }

    /** A lost renderer closes the game; the room goes on. */
    internal fun handleRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        destroyGameView()
        closeCallback?.invoke(true)
        closeCallback = null
        return true
    }

    internal fun playBackgroundMusic(name: String) {
        RoomServiceHolder.service?.let { doPlayMusicBg(it, name) }
    }

    internal fun playSoundEffect(name: String) {
        doPlaySoundEffect(name)
    }

    internal fun doStopAllSound() {
        RoomServiceHolder.service?.let { com.norrira.ludochat.ui.activity.doStopAllSound(it) }
    }

    /** Shows or lifts the loading cover; the page itself shows when it reports itself loaded. */
    fun showWebLoading(show: Boolean) {
        webWrapper.showLoading(show)
    }

    /** Opens a room game's side view; a closed panel is not reopened unless the check is skipped. */
    fun openGame(
        gameType: Game.GameType,
        isSkipCheckClosed: Boolean = false,
        skipSideView: Boolean = false,
        gameSideView: GameSideView? = null
    ) {
        if (!isSkipCheckClosed && webGameClosed && webGameWasClosed) return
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
        jsHandler.setGiftReceiver(null)
        notifyWebJackUp(0)
    }

    fun setUpgradeGiftStallInfo(stallInfo: JSONObject) {
        upgradeGiftStallInfo = stallInfo
        jsHandler.setUpgradeGiftStallInfo(stallInfo)
    }

    fun setGiftReceiver(json: JSONObject?) {
        giftReceiver = json
        jsHandler.setGiftReceiver(json)
    }

    fun showRedPacketResult(model: RedPacketModel, winnerUsers: List<GiftPacketUserModel>) {
        RedPacketGalleryDialog.show(liveFragment, RedPacketResult.SingleResult(model, winnerUsers))
    }

    fun showGuessWhatResult(guessWhatResultModel: GuessWhatResultModel, isFromChatMessage: Boolean) {
        val context = liveFragment.context ?: return
        GuessWhatResultDialog(context, liveFragment, guessWhatResultModel, isFromChatMessage)
            .also { if (!isFromChatMessage) autoHideResultDialog = it }.show()
    }

    fun showGiftScoreboardResult(userScoreList: List<GiftScorerUser>) {
        val context = liveFragment.context ?: return
        GiftScoreboardResultDialog(context, liveFragment, userScoreList.toMutableList()).show()
    }

    override fun onChangeRoomResetUi() {
        clearWebGame()
        currentGameType = null
    }

    companion object {
        private const val LOAD_TIMEOUT_MS = 15_000L
        private const val MAX_RENDER_GONE_COUNT = 3
    }
}
