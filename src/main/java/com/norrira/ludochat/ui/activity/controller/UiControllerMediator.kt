/*
 * Keeps the room screen's UI controllers in one map keyed by class and sends lifecycle and room
 * events to all of them. It also acts as the RoomHost, routing each single request to one
 * controller, to a bridge object or to a shared store. initController must run first: it fills the
 * map and raises the initialized flag. Before that, or after release, every lookup and broadcast
 * fails with an IllegalStateException unless FeatureFlags.featureC is on. Broadcasts go through
 * forEachController, which walks a copy of the map, and single requests go through findController
 * or the three bridges, which receive this mediator as the host.
 */
package com.norrira.ludochat.ui.activity.controller

import android.view.View
import app.room.bridge.RoomBottomBridge
import app.room.bridge.RoomCenterBridge
import app.room.bridge.RoomFunCenterBridge
import app.room.bridge.RoomHost
import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendGiftMessageModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.event.GuessWhatResultModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.activity.RoomRunwayUiController
import app.manager.micro.getActiveModel
import com.norrira.ludochat.ui.dialog.RoomGiftDialog
import com.norrira.ludochat.view.GameSideView
import com.norrira.ludochat.view.RoomBottomInputView
import com.norrira.proto.GiftScorerUser
import org.json.JSONObject
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.service.MicSuitResource
import com.norrira.ludochat.ui.activity.RoomBaseUiController
import com.norrira.ludochat.ui.activity.RoomCenterUiController
import com.norrira.ludochat.ui.activity.RoomDynamicViewUiController
import com.norrira.ludochat.ui.activity.RoomFrameUiController
import com.norrira.ludochat.ui.activity.RoomFunCenterUIController
import com.norrira.ludochat.ui.activity.RoomMicUiController
import com.norrira.ludochat.ui.activity.RoomSofaUiController
import com.norrira.ludochat.ui.activity.RoomTopUiController
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import ui.FeatureFlags
import java.util.concurrent.atomic.AtomicBoolean

class UiControllerMediator : RoomHost {
    /**
     * Keyed by each controller's runtime class, so a second controller of the same class replaces
     * the first. Being a LinkedHashMap, it iterates in first-insertion order, and a replaced entry
     * keeps its old place. A lookup must name the exact class: a subclass stored under its own
     * class is not found by its parent's class.
     */
    private val controllers = mutableMapOf<Class<out RoomBaseUiController>, RoomBaseUiController>()

    /**
     * Raised only at the end of initController, lowered at its start and by release;
     * checkInitialized is its only reader.
     */
    private val initialized = AtomicBoolean(false)

    fun initController(
        liveRoomFragment: LiveRoomFragment,
        vararg uiControllerArray: RoomBaseUiController,
    ) {
        // Clearing the map and lowering the flag first lets the method run again on a new fragment
        // without keeping controllers from an earlier one.
        controllers.clear()
        initialized.set(false)
        // The seven built-in controllers go in this order, which is also the order every broadcast
        // visits them.
        RoomTopUiController(liveRoomFragment).addController()
        RoomSofaUiController(liveRoomFragment).addController()
        RoomMicUiController(liveRoomFragment).addController()
        RoomFrameUiController(liveRoomFragment).addController()
        RoomCenterUiController(liveRoomFragment).addController()
        RoomFunCenterUIController(liveRoomFragment).addController()
        RoomDynamicViewUiController(liveRoomFragment).addController()
        // Extra controllers come after the built-ins, and one whose class matches a built-in takes
        // its place. For example, a second RoomMicUiController replaces the first and is still
        // visited third.
        uiControllerArray.forEach { registerController(it) }
        // The flag must be up before the broadcast below, because getControllerList checks it and,
        // with featureC off, would throw.
        initialized.set(true)
        forEachController(RoomBaseUiController::onControllersInitialized)
    }

    fun onChangeRoomResetUi() {
        forEachController(RoomBaseUiController::onChangeRoomResetUi)
    }

    fun <T : RoomBaseUiController> registerController(controller: T) {
        // Stores under the runtime class, not T. Registration does not check the initialized flag,
        // so it works both before and after initController.
        controllers[controller::class.java] = controller
    }

    /**
     * A member extension, so controller.addController() can only be called inside this class, as
     * initController does.
     */
    fun <T : RoomBaseUiController> T.addController() = registerController(this)

    fun updateRoomTheme(suitResource: MicSuitResource) {
        forEachController { uiController ->
            uiController.updateRoomThemeUI(suitResource)
        }
    }

    /** Redraws the seats for the current mic model, after the user's place in the room changed (a join). */
    fun update() {
        updateMicModel(getActiveModel())
    }

    fun updateMicModel(newMicModel: MicModel) {
        forEachController { baseUiController ->
            baseUiController.onChangeMicModel(newMicModel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : RoomBaseUiController> findController(clazz: Class<T>): T? {
        // With featureC off, a lookup before initController or after release throws
        // IllegalStateException, and a class not in the map throws IllegalArgumentException from
        // checkController. With the flag on, both checks are skipped and a missing controller
        // gives null.
        checkInitialized()
        val controller = controllers[clazz]
        checkController(clazz, controller)
        // The isInstance test and the runCatching cast return null rather than throw a
        // ClassCastException if the stored value is not a T.
        return if (controller != null && clazz.isInstance(controller)) {
            runCatching { clazz.cast(controller) }.getOrNull()
        } else {
            null
        }
    }

    private fun checkInitialized() {
        if (FeatureFlags.featureC) return

        check(initialized.get()) { "UiControllerMediator is not initialized yet." }
    }

    private fun checkController(type: Class<*>, controller: Any?) {
        if (FeatureFlags.featureC) return
        // requireNotNull and require both throw IllegalArgumentException carrying the messages
        // below.
        requireNotNull(controller) {
            "Controller of type ${type.simpleName} is not found in UiControllerMediator."
        }
        require(type.isInstance(controller)) {
            "value $controller --> Controller of type ${type.simpleName} is not of expected type in UiControllerMediator."
        }
    }

    // Runs the action on every controller; when the flag is off, failures are logged and rethrown together.
    private fun forEachController(action: (RoomBaseUiController) -> Unit) {
        // With featureC on, the list is null, so failures are dropped without any logging and the
        // method returns at the emptiness check.
        val errors = ArrayList<Pair<String, Throwable>>().takeIf { !FeatureFlags.featureC }
        // Each controller runs inside runCatching, so one failure does not stop the remaining
        // controllers from getting the action.
        getControllerList().forEach { controller ->
            runCatching { action(controller) }.onFailure { throwable ->
                errors?.add(Pair(controller::class.java.simpleName, throwable))
            }
        }
        if (errors.isNullOrEmpty()) return
        errors.forEach { (controllerName, error) ->
            LogTools.logError(TAG) {
                "applyToAllControllers error in $controllerName: $error"
            }
        }
        if (FeatureFlags.featureC) return
        // The first failure is thrown with the rest attached as suppressed. If the second and
        // fifth controllers throw, both are logged, and the second's throwable is rethrown
        // carrying the fifth's.
        val aggregate = errors.first().second
        errors.drop(1).forEach { (_, throwable) -> aggregate.addSuppressed(throwable) }
        throw aggregate
    }

    private fun getControllerList(): Collection<RoomBaseUiController> {
        checkInitialized()
        // toList copies the values, so an action that registers a controller or calls release
        // during the loop does not change the collection being walked.
        return controllers.values.toList()
    }

    fun hookRoom() {
        forEachController { uiController ->
            uiController.onHookRoom()
        }
    }

    // RoomHost: each member goes to the controller that does the job; with no such controller
    // registered it does nothing.

    override fun openRoom() {
        // The open state lives in RoomStateStore rather than in this object, so every reader of
        // roomOpenLive sees the change.
        RoomStateStore.roomOpenLive.value = true
    }

    override fun closeRoom() {
        RoomStateStore.roomOpenLive.value = false
    }

    /**
     * Compared with true so that an unset null value reads as closed.
     */
    override fun isRoomOpen(): Boolean = RoomStateStore.roomOpenLive.value == true

    override fun openUrlWithCallback(url: String, block: ((Boolean) -> Unit)?) {
        RoomFunCenterBridge.loadFunUrl(this, url, block)
    }

    override fun openUrl(url: String) {
        RoomFunCenterBridge.reloadFunUrl(this, url)
    }

    override fun loadGameWithView(
        gameType: Game.GameType,
        isSkipCheckClosed: Boolean,
        skipSideView: Boolean,
        gameSideView: GameSideView?
    ) {
        RoomFunCenterBridge.loadGameView(this, gameType, isSkipCheckClosed, skipSideView, gameSideView)
    }

    override fun setFunLoading(flag: Boolean) {
        RoomFunCenterBridge.getFunController(this)?.showWebLoading(flag)
    }

    override fun closeFunPanel() {
        RoomFunCenterBridge.hideFunPanel(this)
    }

    override fun resetFun() {
        RoomFunCenterBridge.resetFunPanel(this)
    }

    override fun pauseFun() {
        RoomFunCenterBridge.dismissFunPanel(this)
    }

    override fun resumeFun() {
        RoomFunCenterBridge.pauseFunCenter(this)
    }

    override fun clearFun() {
        RoomFunCenterBridge.resetFunState(this)
    }

    override fun showStall(stallInfo: JSONObject) {
        RoomFunCenterBridge.showStallInfo(this, stallInfo)
    }

    override fun showFunUser(user: JSONObject?) {
        RoomFunCenterBridge.handleFunJson(this, user)
    }

    override fun showRedPacket(model: RedPacketModel, winnerUsers: List<GiftPacketUserModel>) {
        RoomFunCenterBridge.showRedPacketResult(this, model, winnerUsers)
    }

    override fun showGuessResultModel(guessWhatResultModel: GuessWhatResultModel, isFromChatMessage: Boolean) {
        RoomFunCenterBridge.showGuessResult(this, guessWhatResultModel, isFromChatMessage)
    }

    override fun showScores(userScoreList: List<GiftScorerUser>) {
        RoomFunCenterBridge.showScoreList(this, userScoreList)
    }

    override fun setFunHeight(height: Int) {
        RoomFunCenterBridge.setFunTab(this, height)
    }

    /**
     * These helpers go through findController, so with featureC off an unregistered controller
     * throws instead of making the call do nothing.
     */
    private fun topController(): RoomTopUiController? = findController(RoomTopUiController::class.java)

    override fun openTaskCenter(source: Int) {
        topController()?.shareRoom(source)
    }

    override fun refreshTasks() {
        topController()?.notifyMoreMenuLocalUnReadUpdate()
    }

    override fun setChatGuideJoin(isChatGuideJoin: Boolean) {
        topController()?.onChatGuideJoin(isChatGuideJoin)
    }

    override fun selectTaskTab(challengeTaskTab: Boolean?) {
        topController()?.showChallengeDialog(challengeTaskTab)
    }

    override fun setTaskVisible(show: Boolean) {
        topController()?.updateSoundIcon(show)
    }

    override fun dismissTasks() {
        topController()?.showExitDialog()
    }

    override fun selectRankTab(mainRankType: Int, subRankType: Int) {
        findController(RoomSofaUiController::class.java)?.showRankDialog(mainRankType, subRankType)
    }

    private fun micController(): RoomMicUiController? = findController(RoomMicUiController::class.java)

    override fun getMicView(position: Int): View? = micController()?.getMicView(position)

    override fun getMicState(micPosition: Int): Int? = micController()?.getMicState(micPosition)

    override fun updateMicState(micPosition: Int, micState: Int) {
        micController()?.setMicState(micPosition, micState)
    }

    override fun refreshMicViews() {
        micController()?.refreshMicList()
    }

    private fun frameController(): RoomFrameUiController? = findController(RoomFrameUiController::class.java)

    override fun applyMuteState(isMuteRoomSound: Boolean, isMuteGiftSound: Boolean) {
        frameController()?.updateGiftSound(isMuteRoomSound, isMuteGiftSound)
    }

    override fun stopAudioPlayback() {
        frameController()?.stopAudioPlayback()
    }

    override fun onKeyboardChanged(keyboardShow: Boolean, height: Int) {
        frameController()?.adjustTopMarginForKeyboard(keyboardShow, height)
    }

    override fun resetAudio() {
        frameController()?.resetAudio()
    }

    override fun showUserInfo(userInfo: RoomUserModel) {
        RoomCenterBridge.showUserCard(this, userInfo)
    }

    override fun isMicOpen(): Boolean = RoomCenterBridge.isCenterVisible(this)

    override fun closeUserPanel() {
        RoomCenterBridge.dismissCenter(this)
    }

    override fun setRoomMuted(state: Boolean) {
        RoomCenterBridge.setCenterEnabled(this, state)
    }

    override fun refreshUserList() {
        RoomCenterBridge.refreshCenter(this)
    }

    override fun showSentGift(currentSentGiftModel: SendGiftMessageModel?) {
        findController(RoomRunwayUiController::class.java)?.onComboFinished(currentSentGiftModel)
    }

    override fun clearGiftQueue() {
        // Only the runway controller is reset here, using the same hook that onChangeRoomResetUi
        // sends to every controller.
        findController(RoomRunwayUiController::class.java)?.onChangeRoomResetUi()
    }

    /**
     * Unlike the other helpers, the bottom controller comes from RoomBottomBridge rather than from
     * the map.
     */
    private fun bottomController(): NewRoomBottomUiController? = RoomBottomBridge.getBottomController(this)

    override fun getInputView(): RoomBottomInputView? = RoomBottomBridge.getInputView(this)

    override fun resetInputState() {
        getInputView()?.resetInputEmpty()
    }

    /**
     * The comparison with true makes a missing input view count as not shown.
     */
    override fun isInputShown(): Boolean = getInputView()?.inputEditActive() == true

    override fun focusInput() {
        getInputView()?.setInputEditActive(true)
    }

    override fun hideInputPanel() {
        // The bar is hidden first, then the keyboard hide is posted through the bottom controller;
        // if that controller is missing, the bar still hides.
        RoomBottomBridge.hideBottomBar(this)
        bottomController()?.postHideKeyboard()
    }

    override fun closeEmojiPanel() {
        getInputView()?.facePanelView?.hide()
    }

    override fun showInputPanel() {
        getInputView()?.showSelf()
        // The input view is shown before the keyboard is posted to open; a missing view or
        // controller skips only its own step.
        bottomController()?.postShowKeyboard()
    }

    override fun withGiftDialog(block: (RoomGiftDialog) -> Unit) {
        RoomBottomBridge.applyBottomAction(this, block)
    }

    /** Puts the input bar back before something covers the room: keyboard, emoji panel and focus go. */
    fun refreshUi() {
        // The emoji panel is closed while the input view is still up, then the bar and keyboard
        // go.
        closeEmojiPanel()
        hideInputPanel()
    }

    /** Opens the room's share sheet from the top bar controller. */
    override fun shareRoom(source: Int) {
        topController()?.shareRoom(source)
    }

    /**
     * Joins the room as a member through the room socket, as the join dialog of the mic seats does
     * on its confirm.
     */
    override fun joinRoom(canCheckPermission: Boolean) {
        MineLorManager.getInstance().joinRoom(0)
    }

    /** Whether the member panel is shown; the member-level chat row's second line hides it. */
    var memberPanelShown = false
        /**
         * Only setMemberPanelVisible changes it, and neither release nor initController resets it.
         */
        private set

    fun setMemberPanelVisible(visible: Boolean) {
        memberPanelShown = visible
    }

    /** The room page came to the front again. */
    fun onRoomShow() {
        forEachController(RoomBaseUiController::onPageShow)
    }

    /** The room page went behind another page. */
    fun onRoomHide() {
        forEachController(RoomBaseUiController::onPageHide)
    }

    /** The room screen leaves: the controllers are dropped until initController runs again. */
    fun release() {
        // From here on, with featureC off, every lookup and broadcast throws until initController
        // runs again. memberPanelShown and the room-open store keep their values.
        controllers.clear()
        initialized.set(false)
    }

    private companion object {
        const val TAG = "UiControllerMediator"
    }
}
