/*
 * Runs a live room screen. It binds to a room service, keeps the connection, mic, background and
 * bottom input in step with that service, and tears them down on leave. Three transitions all go
 * through the observer returned by roomService: checkAndConnectRoom, switchRoom and exitRoom.
 * checkAndConnectRoom compares the fragment's roomModel with the login model the service already
 * holds, then restores, switches or enters. roomService is always read through safe calls, so
 * every service-dependent step is skipped while it is null. Companion helpers build log text and
 * forward callbacks that take the fragment as an explicit argument.
 */
package com.norrira.ludochat.ui.frag

import tracking.EventReporter
import com.norrira.ludochat.utils.newExtParamMap
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.util2.DeviceInfo2
import util.Logger
import app.eventbus.EventBus2
import com.raldelor.logtools.LogTools
import com.common.videoplayer.view.VideoBackgroundWrapper
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ext_fun.applyNotchPadding
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.getErrorMessage
import com.norrira.ludochat.ext_fun.getMicModelComponent
import com.norrira.ludochat.ext_fun.getNotchHeight
import com.norrira.ludochat.ext_fun.hasActiveGame
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.manager.RoomCreateRewardDataStore
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.manager.component.mic.RoomMicModelComponent
import com.norrira.ludochat.manager.component.theme.ThemeMicHelper
import com.norrira.ludochat.manager.loadingUiState.LoadingStateManager
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.MicModelDefaults
import com.norrira.ludochat.model.FirstChargeData
import com.norrira.ludochat.model.PreMicMode
import com.norrira.ludochat.model.PropTagStatusModel
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomPreSource
import com.norrira.ludochat.model.RoomSuccessEntity
import com.norrira.ludochat.network.socket.SocketManager
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.jalmerio.DownloadGiftVideoManager
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.activity.controller.UiControllerMediator
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.DialogPropertyDelegate
import com.norrira.ludochat.ui.dialog.EnterPWDialog
import com.norrira.ludochat.ui.dialog.GiftDialogHolder
import com.norrira.ludochat.ui.dialog.PkDialogHolder
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ReturnRoomHistory
import com.norrira.ludochat.utils.RoomPreSourceCache
import com.norrira.ludochat.utils.RoomStateCache
import com.norrira.ludochat.utils.TrackingLogMessage
import com.norrira.ludochat.utils.UrlBuilder
import com.norrira.ludochat.view.EventAndGameBanner
import com.norrira.ludochat.view.FixedEmojiEditText
import com.norrira.ludochat.view.RoomBottomInputView
import com.norrira.ludochat.view.room.DynamicRoomViewManager
import com.norrira.ludochat.view_model.GiftViewModel
import com.norrira.ludochat.view_model.HotBannerViewModel
import com.norrira.ludochat.view_model.RoomDataCardViewModel
import com.norrira.ludochat.view_model.RoomEventViewModel
import core.AppContainer
import helper.RoomHelper
import app.broadcast.RoomHost
import java.io.File
import join.JoinRoomTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import observer.EventRegistration
import app.room2.RoomPrefs
import room.RoomRepo
import session.UserManager
import tracker.RoomIdTracker
import web.openWebPage

/**
 * Serves RoomHost by answering each host query from the fragment's own state: the bound
 * roomService, the theme lookup and the two contexts.
 */
class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {

    var propHallList: List<PropTagStatusModel>? = null
    var pwDialog: EnterPWDialog? = null
    var backgroundImage: ImageView? = null
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var roomBottomUiController: NewRoomBottomUiController
    var videoBackground: VideoBackgroundWrapper? = null
    lateinit var flMessageBox: View
    lateinit var dynamicRoomViewManager: DynamicRoomViewManager
    var eventBanner: EventAndGameBanner? = null
    /**
     * checkAndConnectRoom checks isInitialized before using this field, but checkCreateRoomReward,
     * onLoginStateChanged and switchRoom's changeRoom call read it directly, so it must be
     * assigned before they run.
     */
    lateinit var roomModel: RoomLoginModel
    /**
     * onRoomViewDestroyed unbinds with this connection through a non-null assertion, so it must be
     * set by the time the view is destroyed.
     */
    var serviceConnection: ServiceConnection? = null
    var roomService: RoomService? = null
    /**
     * Cancelled and cleared by cancelBackgroundJob, which resetRoomBackground calls before
     * touching the background views.
     */
    var backgroundJob: Job? = null
    /**
     * When set, exitRoom stops the service with this exact intent; when null, it falls back to an
     * explicit intent for RoomService.
     */
    var serviceIntent: Intent? = null
    /**
     * cancelExitJob cancels and clears it; the companion's cancelExitJobOnEvent routes bus events
     * to that method.
     */
    var exitJob: Job? = null
    var eventRegistration: EventRegistration? = null
    val logTag: String
    val hotBannerVmLazy: Lazy<HotBannerViewModel>
    val giftVmLazy: Lazy<GiftViewModel>
    val uiMediator: UiControllerMediator
    val dataCardVmLazy: Lazy<RoomDataCardViewModel>
    val roomEventVmLazy: Lazy<RoomEventViewModel>
    /**
     * Both dialog holders are read through DialogPropertyDelegate, so their values come from the
     * delegate's getValue rather than a backing field.
     */
    val giftDialog: GiftDialogHolder? by DialogPropertyDelegate()
    val roomMenuDialog: PkDialogHolder? by DialogPropertyDelegate()
    /**
     * Removed from UserManager in onRoomViewDestroyed.
     */
    val sessionListener: SessionListener
    val rewardStoreLazy: Lazy<RoomCreateRewardDataStore>

    /**
     * Runs the base notch handling first, then pads the llRoomTop bar by the notch height so the
     * room header sits below the cutout.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        val view = mRootView.findViewById<View>(com.norrira.ludochat.R.id.llRoomTop)
        applyNotchPadding(view, getNotchHeight())
    }

    override fun getHostRoomService(): RoomService? {
        return roomService
    }

    override fun resolveThemeColor(themeId: Int): Int {
        return getThemeValue(themeId)
    }

    override fun getAppContext(): Context {
        return fragmentContext(this)
    }

    override fun getHostContext(): Context {
        return getActivityContext()
    }

    /**
     * The screen stays on while this window is shown. Views are built before observers attach. The
     * banner flow is collected in lifecycleScope, so collection ends when the fragment's lifecycle
     * is destroyed.
     */
    override fun initWidgets() {
        super.initWidgets()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initViews3()
        initObservers()
        getHotBannerViewModel().observeBanners(true).launchIn(lifecycleScope)
        attachEyeProtection()
        launchWebWhiteListInit()
    }

    /**
     * Nulling the field after cancel makes repeated calls harmless no-ops.
     */
    fun cancelBackgroundJob() {
        backgroundJob?.cancel()
        backgroundJob = null
    }

    fun cancelExitJob() {
        LogTools.logDebug(logTag) { exitJobMessage() }
        exitJob?.cancel()
        exitJob = null
    }

    /**
     * Old mic views are cleared before the mediator draws the new model, so seats from the
     * previous layout are not left behind.
     */
    fun onMicModelChanged(newMicModel: MicModel) {
        clearMicViews()
        uiMediator.updateMic(newMicModel)
    }

    // Connects to the current room, or reuses / switches the room the service is already in
    fun checkAndConnectRoom() {
        // Guard: the fragment needs an assigned room with a non-zero id. If roomModel was never
        // set or its id is 0, the attempt is logged and the screen finishes.
        if (this::roomModel.isInitialized && roomModel.id != 0L) {
            LogTools.logDebug(logTag) { connectRoomMessage() }
            // Compares the service's current login model with the target. If the service is in
            // room 100 and the fragment wants 200, it switches with
            // ludoRoomChangeDispatchIgnoreSameId = true. If both are 200, the room is restored
            // instead. If the service has no model or id 0, it enters as a new room.
            val model: RoomLoginModel? = roomService?.getRoomObserver()?.getLoginModel()
            if (model != null && model.id != 0L) {
                if (model.id != roomModel.id) {
                    LogTools.logDebug(logTag) { otherRoomConnectedMessage(this) }
                    switchRoom(roomModel, ludoRoomChangeDispatchIgnoreSameId = true)
                    return
                }
                LogTools.logDebug(logTag) { sameRoomConnectedMessage(this) }
                RoomRepo.onRoomRestored()
                // Posted in order, after the repository has been told the room was restored.
                EventBus2.observeRoom("21").postOrderly(true)
                return
            }
            LogTools.logDebug(logTag) { connectNewRoomMessage(this) }
            val observer = roomService?.getRoomObserver()
            // If the service is not bound yet, nothing is entered and no join tracking is
            // recorded.
            if (observer != null) {
                // The room id and join tracking are recorded before enterRoom is called.
                RoomIdTracker.setRoomId(roomModel.id)
                JoinRoomTracker.onJoinRoom()
                observer.enterRoom(roomModel)
            }
            return
        }
        Logger.d(logTag, "Room : CONNECTION_ROOM_FAILED roominfo is null")
        finish()
    }

    /**
     * A reward fetch happens only when sourcePath is 8, the reward has not been shown before, and
     * the reward is enabled; the result is handed to onCreateRoomAward.
     */
    fun checkCreateRoomReward() {
        if (roomModel.sourcePath == 8) {
            val rewardShown = RoomPrefs.isCreateRewardShown()
            val rewardEnabled = RoomPrefs.isCreateRewardEnabled()
            if (!rewardShown && rewardEnabled) {
                getRoomCreateRewardDataStore().fetchReward { model -> onCreateRoomAward(this, model) }
            }
        }
    }

    /**
     * The gift list is observed from the view model only when it is not cached and the call is not
     * forced. With cached=false and forced=false it observes, bound to viewLifecycleOwner; if
     * either is true, GiftManager loads the gifts instead.
     */
    fun loadGiftList(isForcedUpdateGift: Boolean) {
        if (!RoomPrefs.isGiftListCached() && !isForcedUpdateGift) {
            getRoomViewModel().getGiftResponse().observe(viewLifecycleOwner) { response ->
                onGiftListResponse(this, response)
            }
            return
        }
        GiftManager.loadGifts(true).launchIn(lifecycleScope)
    }

    /**
     * Order matters: show the change-room loading state, reset local state, update the UI room
     * mode, then ask the observer to change rooms. pwdEnter defaults to false.
     */
    fun switchRoom(
        roomLoginModel: RoomLoginModel,
        pwdEnter: Boolean = false,
        ludoRoomChangeDispatchIgnoreSameId: Boolean = false
    ) {
        LoadingStateManager.updateState(RoomLoadingUiState.CHANGE_ROOM)
        resetRoom2(roomLoginModel, pwdEnter)
        getUiController().updateRoomMode(RoomService2.getRoomMode())
        // Passes the roomModel field rather than the roomLoginModel argument, so the service
        // receives whatever value resetRoom2 leaves there.
        roomService?.getRoomObserver()?.changeRoom(roomModel, pwdEnter, ludoRoomChangeDispatchIgnoreSameId)
    }

    /**
     * Already-recharged users go straight to recharge. Everyone else needs first-charge rightData
     * with a non-empty activityurl. "sidebar" reports 20370, "gift" reports 20371, and any other
     * source opens the page without a report.
     */
    fun openFirstCharge(sourcePath: String) {
        if (UserManager.getInstance().getUserInfo().isRecharged) {
            RoomService2.openRecharge(true)
            return
        }
        val value: FirstChargeData? = RoomService2.getFirstChargeData().value
        val rightData: RoomActivitiesListModel.RightData? = value?.rightData
        if (rightData != null) {
            val activityurl = rightData.activityurl
            if (!activityurl.isNullOrEmpty()) {
                if (sourcePath == "sidebar") {
                    val params = newExtParamMap(20370)
                    EventReporter.reportEvent(20370, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackingLogMessage(20370, null, params))
                } else if (sourcePath == "gift") {
                    val params = newExtParamMap(20371)
                    EventReporter.reportEvent(20371, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackingLogMessage(20371, null, params))
                }
                openWebPage(getUiController(), UrlBuilder.buildUrl(activityurl))
            }
        }
    }

    /**
     * Cancels the pending background job and hides the static image. It then reinstalls the video
     * placeholder listener so placeholder changes keep reaching onVideoPlaceholder.
     */
    fun resetRoomBackground() {
        LogTools.logDebug(logTag) { resetBackgroundMessage() }
        cancelBackgroundJob()
        backgroundImage?.let { hide(it) }
        videoBackground?.setPlaceholderListener { isShow -> onVideoPlaceholder(isShow) }
    }

    fun resetBottomInput() {
        getUiController().reset()
    }

    /**
     * Teardown order: unregister events, drop the session listener, mark the service inactive,
     * then unbind.
     */
    fun onRoomViewDestroyed() {
        eventRegistration?.unregister()
        UserManager.getInstance().removeListener(sessionListener)
        Logger.i(logTag, "LiveRoomFragment onDestroyView")
        RoomService2.setServiceActive(false)
        val activityContext: Context = getActivityContext()
        activityContext.unbindService(serviceConnection!!)
    }

    fun dispatchMailBoxInit() {
        AppContainer.getInstance().getMailBox().dispatchInit()
    }

    /**
     * When logged in, the current login model is re-sent to the service. When logged out, the
     * fragment switches into the same roomModel with pwdEnter = true.
     */
    fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            roomService?.getRoomObserver()?.sendRoomLoginModel(roomModel)
            return
        }
        switchRoom(roomModel, true)
    }

    fun dismissPwDialog() {
        pwDialog?.dismiss()
        pwDialog = null
    }

    /**
     * Activates the input before returning its edit view. Returns null when the controller has no
     * input view.
     */
    fun getInputEditText(): FixedEmojiEditText? {
        val view: RoomBottomInputView? = getUiController().getInputView()
        view?.setInputEditActive(true)
        return view?.getInputEditView()
    }

    // Leaves the room: clears room state, closes sockets and stops the room service
    fun exitRoom(isClearReturnRoomHistory: Boolean, isClosePreSocket: Boolean) {
        // Falls back to 0 when the id LiveData is null; the value is used only for the log line.
        val roomId = RoomService2.currentRoomId().value ?: 0L
        LogTools.logDebug(logTag) { exitRoomMessage(roomId, isClearReturnRoomHistory) }
        getUiController().updateRoomMode(RoomService2.getRoomMode())
        resetRoomBackground()
        SocketManager.getInstance().closeMineLor()
        // Return-room history and room tasks are cleared only when the caller asks for it.
        if (isClearReturnRoomHistory) {
            ReturnRoomHistory.clear()
            RoomTaskManger.clearTasks()
        }
        if (hasActiveGame()) {
            AppContainer.getInstance().getGameEngine().stop()
        }
        // The mic model is put back to MicModelDefaults before the room caches and room info are
        // reset.
        val component: RoomMicModelComponent? = getMicModelComponent(this)
        component?.switchMicModel(MicModelDefaults)
        RoomStateCache.reset()
        // Setting the id to 0 tells room-id observers that no room is active.
        RoomService2.currentRoomId().value = 0L
        RoomService2.resetRoomInfo()
        clearRoomData()
        // The room listener is detached first, then the observer leaves, passing the caller's
        // isClosePreSocket choice.
        roomService?.getRoomObserver()?.setRoomListener(null)
        roomService?.getRoomObserver()?.leaveRoom(isClosePreSocket = isClosePreSocket)
        // Stops the service with the stored intent when there is one; otherwise it uses an
        // explicit RoomService intent.
        val intent = serviceIntent
        if (intent != null) {
            LogTools.logDebug(logTag) { stopServiceMessage(intent) }
            getActivityContext().stopService(intent)
        } else {
            LogTools.logDebug(logTag) { stopRoomServiceMessage() }
            getActivityContext().stopService(Intent(getActivityContext(), RoomService::class.java))
        }
        // Finishes only after all teardown steps have run.
        finish()
    }

    /**
     * Each view-model getter resolves its Lazy on the first call and returns that same instance
     * afterwards.
     */
    fun getRoomDataCardViewModel(): RoomDataCardViewModel {
        return dataCardVmLazy.value
    }

    fun getGiftViewModel(): GiftViewModel {
        return giftVmLazy.value
    }

    fun getHotBannerViewModel(): HotBannerViewModel {
        return hotBannerVmLazy.value
    }

    fun getRoomBinding(): RoomLayoutRoomBinding {
        return binding
    }

    /**
     * A cached pre-source for the room id takes priority over the model's own mic types. For room
     * 7 with a cached source, its micType and subMicType are used; with no cached source, the
     * model's values are used.
     */
    fun getPreMicMode(model: RoomLoginModel): PreMicMode {
        (RoomPreSourceCache.getSource(model.id))?.let {
            return PreMicMode(it.micType, it.subMicType)
        }
        return PreMicMode(model.micType, model.subMicType)
    }

    fun getRoomCreateRewardDataStore(): RoomCreateRewardDataStore {
        return rewardStoreLazy.value
    }

    fun getRoomEventViewModel(): RoomEventViewModel {
        return roomEventVmLazy.value
    }

    companion object {

        /**
         * Forwards to RoomRepo without touching fragment state.
         */
        fun notifyLoseSurvive() {
            RoomRepo.loseSurvive()
        }

        fun notifyLeaveRoom() {
            RoomRepo.leaveRoom()
        }

        /**
         * Cancels the fragment's exit job, whatever value the event carries.
         */
        fun cancelExitJobOnEvent(fragment: LiveRoomFragment, value: Any?) {
            fragment.cancelExitJob()
        }

        fun createRoomHelper(): RoomHelper {
            return RoomHelper()
        }

        /**
         * Builds a log line from the device's total memory and its maximum runtime memory.
         */
        fun lowEndDeviceMessage(): String {
            return "\u4f4e\u7aef\u673a-\u5185\u5b58\uff1a" + DeviceInfo2.getTotalMemory() + "\uff0cmaxRuntimeMemory: " +
                DeviceInfo2.getMaxRuntimeMemory()
        }

        fun videoResourceMessage(file: File): String {
            return "roomVideoView setVideoResource" + file.path
        }

        /**
         * Runs when the room join succeeds: release the game resources, start the tasks for the
         * view model's room id, start the gift video download, then close any password dialog.
         */
        fun onRoomSuccess(fragment: LiveRoomFragment, roomSuccessEntity: RoomSuccessEntity) {
            fragment.releaseGameResourcesOf()
            RoomTaskManger.startTask(fragment.getRoomViewModel().getRoomId())
            DownloadGiftVideoManager.downloadByOtherChannel()
            fragment.dismissPwDialog()
        }

        /**
         * Appends the text from getErrorMessage for the thrown error.
         */
        fun dynamicBgPlayFailedMessage(e: Throwable): String {
            return "\u52a8\u6001\u80cc\u666f\u64ad\u653e\u5931\u8d25-> message\uff1a" + getErrorMessage(e)
        }

        /**
         * Dismisses the given dialog in response to a click on the view.
         */
        fun dismissConfirmDialog(dialog: GeneralTipsDialog, it: View) {
            dialog.dismiss()
        }

        /**
         * Builds the mic state through ThemeMicHelper.createState from the model, both resource
         * strings and the index.
         */
        fun applyThemeMicState(
            model: MicModel,
            firstRes: String?,
            secondRes: String?,
            index: Int,
            current: RoomServiceHolder
        ): RoomServiceHolder {
            return ThemeMicHelper.createState(model, firstRes, secondRes, index)
        }

        /**
         * Log text for the pre-source cache lookup; sourceCacheNullMessage covers the case where
         * no source was found.
         */
        fun sourceCacheMessage(source: RoomPreSource): String {
            return "======> sourceCache == $source"
        }

        fun sourceCacheNullMessage(): String {
            return "======> sourceCache == null"
        }
    }
}
