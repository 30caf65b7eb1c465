package com.norrira.ludochat.ui.activity

import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketResult
import com.norrira.ludochat.model.game.Game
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
import com.norrira.ludochat.service.RoomServiceHolder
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
        collectSelectWord()
        collectGuessWhatAnswer()
        collectGuessWhatResult()
        bindRedPacketEntry()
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
