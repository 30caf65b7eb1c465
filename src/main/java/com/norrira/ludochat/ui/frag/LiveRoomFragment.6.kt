/*
 * Starts a live room from its launch arguments by reading a RoomLoginModel, initializing or
 * switching the room in RoomRepo when it differs from the session's active room, and reporting an
 * analytics event picked by the model's source path. It then looks up the room views and hands
 * them to UI controllers joined through uiMediator. bindRoomService creates serviceIntent and
 * serviceConnection, starts and binds RoomService, and on connect passes the service to the room
 * service waiter, so work started with launchWithService runs only once a service exists. Room
 * errors are shown in a confirm dialog that cannot be cancelled.
 */
package com.norrira.ludochat.ui.frag

import android.content.ComponentName
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.ViewStub
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import tracking.EventReporter
import app.broadcast.RoomHost
import bundle.BundleHelper
import util.Logger
import app.coroutine.RwsLogger
import monitor.MonitorLogger
import room.RoomRepo
import ludo.roomtrace.EnterRoomTracer
import com.raldelor.logtools.LogTools
import com.common.videoplayer.view.VideoBackgroundWrapper
import com.norrira.games.common.entity.MeaninglessForResetEvent
import com.norrira.games.common.entity.RoomErrorExitEvent
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ext_fun.applyDialogStyle
import com.norrira.ludochat.ext_fun.shouldCatchErrors
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomSession
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.activity.RoomRunwayUiController
import com.norrira.ludochat.ui.activity.controller.UiControllerMediator
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.TrackingConfig
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.EventAndGameBanner
import com.norrira.ludochat.view.ReferenceReplyView
import com.norrira.ludochat.view.room.DynamicRoomViewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// This file shows one part of the LiveRoomFragment class. This part covers room
// startup from the arguments, view lookup and wiring, service binding and the
// room error dialog. The other members used here are declared elsewhere in the class.
class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {
    private val logTag = ""

    @JvmField
    var backgroundImage: ImageView? = null

    /**
     * Assigned only in findRoomViews, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noticeBoardStub: ViewStub

    @JvmField
    var videoBackground: VideoBackgroundWrapper? = null

    lateinit var referenceReplyView: ReferenceReplyView

    @JvmField
    var dynamicRoomView: DynamicRoomViewManager? = null

    @JvmField
    var eventBanner: EventAndGameBanner? = null

    /**
     * Created in bindRoomService and read there with a non-null assertion, so it must be assigned
     * before startAndBindService runs.
     */
    @JvmField
    var serviceIntent: Intent? = null

    @JvmField
    var serviceConnection: ServiceConnection? = null

    /**
     * Built with the fragment, but controllers are attached only in findRoomViews.
     */
    @JvmField
    val uiMediator = UiControllerMediator()

    companion object

    fun handleRoomArguments() {
        val model = arguments?.let {
            BundleHelper.getParcelable(it, "LIVE_ROOM_BUNDLE_KEY", RoomLoginModel::class.java)
        }
        val activeRoomId = RoomSession.roomIdFlow().value
        LogTools.logDebug(logTag) { describeInitRoomModel(model, activeRoomId) }
        // A model with id 0 skips room setup, but it still reaches prepareLoginModel and the
        // source tracking below.
        if (model != null && model.id != 0L) {
            // Re-entering the room that is already active skips re-initialization, so an open room
            // is not reset.
            if (activeRoomId == null || model.id != activeRoomId) {
                // Metadata is normalized before it is stored: for example, idx -5 becomes 0, and
                // an empty name or image becomes null.
                val metaIdx = if (model.idx > 0L) model.idx else 0L
                val metaName = if (!model.name.isNullOrEmpty()) model.name else null
                val metaImage = if (!model.image.isNullOrEmpty()) model.image else null
                RoomSession.updateRoomInfo(metaIdx, metaName, metaImage)
                val preMicMode = getPreMicMode(model)
                // Captured before initializedRoom, so the checks below see the room state from
                // before this initialization.
                val currentRoom = RoomRepo.getCurrentRoom()
                val modeArgs = Bundle().apply {
                    putParcelable("KEY_MIC_MODE", preMicMode)
                }
                RoomRepo.initializedRoom(model.id, modeArgs)
                // Only an active id of exactly 0 with no current room preloads the pre-source. A
                // null active id matches neither this branch nor the switch branch below.
                if (activeRoomId != null && activeRoomId == 0L && currentRoom == null) {
                    LogTools.logDebug(logTag) { describeSetRoomPreSourceCase() }
                    loadRoomPreSource(model)
                }
                // Switching away from a loaded room keeps the repo state, changes the room and
                // then posts the close events for the old room.
                if (activeRoomId != null && activeRoomId > 0L && currentRoom != null) {
                    LogTools.logDebug(logTag) { describeChangeRoomKeepState() }
                    RoomRepo.changeRoom(model.id)
                    postRoomCloseEvents()
                }
            }
        }
        // Runs for every non-null model, whatever its id, so tracking also fires when the room
        // itself is not re-initialized.
        if (model != null) {
            prepareLoginModel(model)
            // Each source path maps to one report. Paths 5 and 6 share event 20014, and 5 also
            // reports the search event. Paths 2 and 19 report the same simple event, and paths 7
            // and 8 share one branch. Any path not listed reports nothing.
            when (model.sourcePath) {
                12 -> {
                    val rebootTrackData = newExtParamMap(20017)
                    EventReporter.recordSpecialMapEvent(20017, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20017, null, rebootTrackData))
                }
                19 -> EventReporter.reportEvent("Room_following_room", null)
                31 -> {
                    val rebootTrackData = newExtParamMap(20138)
                    // Reads getRoomModel() after prepareLoginModel has run for this model, then
                    // adds that id to the tracking data.
                    TrackingConfig.putRoomId(rebootTrackData, getRoomModel().id)
                    EventReporter.recordSpecialMapEvent(20138, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20138, null, rebootTrackData))
                }
                16 -> EventReporter.reportEvent("Room_country_room", null)
                17 -> EventReporter.reportEvent("Room_tag_room", null)
                22 -> {
                    val rebootTrackData = newExtParamMap(20012)
                    EventReporter.recordSpecialMapEvent(20012, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20012, null, rebootTrackData))
                }
                23 -> {
                    val rebootTrackData = newExtParamMap(20013)
                    EventReporter.recordSpecialMapEvent(20013, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20013, null, rebootTrackData))
                }
                1 -> EventReporter.reportEvent("Room_hot_room", null)
                2 -> EventReporter.reportEvent("Room_following_room", null)
                3 -> EventReporter.reportEvent("Room_joined_room", null)
                4 -> EventReporter.reportEvent("Room_new_room", null)
                5 -> {
                    val rebootTrackData = newExtParamMap(20014)
                    EventReporter.recordSpecialMapEvent(20014, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20014, null, rebootTrackData))
                    EventReporter.reportEvent("Search_room", null)
                }
                6 -> {
                    val rebootTrackData = newExtParamMap(20014)
                    EventReporter.recordSpecialMapEvent(20014, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20014, null, rebootTrackData))
                }
                7, 8 -> {
                    EventReporter.reportEvent("Room_myroom", null)
                    val rebootTrackData = newExtParamMap(20006)
                    EventReporter.recordSpecialMapEvent(20006, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20006, null, rebootTrackData))
                }
                9 -> {
                    val rebootTrackData = newExtParamMap(20011)
                    EventReporter.recordSpecialMapEvent(20011, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20011, null, rebootTrackData))
                }
            }
        }
    }

    /**
     * Needs the binding to be inflated, because every lookup and controller below reads views from
     * it.
     */
    fun findRoomViews() {
        dynamicRoomView = DynamicRoomViewManager(binding.contentView)
        binding.doubleClickLikePanel.initView(roomViewModel)
        this.recyclerView = findViewById(R.id.roomSofaList)
        this.subtitleView = findViewById(R.id.tvSofaNumber)
        this.messageView = findViewById(R.id.tvRankDiamondNum)
        this.firstStub = findViewById(R.id.vsGiftAnimSecond)
        this.fourthStub = findViewById(R.id.vsGiftAnim)
        this.thirdStub = findViewById(R.id.vsTopMessage)
        this.secondStub = findViewById(R.id.vsEnterRunaway)
        this.noticeBoardStub = findViewById(R.id.vsNoticeBoard)
        this.listView = findViewById(R.id.rvRoomMic)
        this.titleView = findViewById(R.id.tv_num)
        this.contentView = findViewById(R.id.fl_message_box)
        this.referenceReplyView = findViewById(R.id.referenceReplyView)
        videoBackground = findViewById(R.id.roomVideoView)
        eventBanner = findViewById(R.id.eventAndGameBannerView)
        this.webFloatingView = findViewById(R.id.safeWebFloatingView)
        val floatBarBinding = binding.roomIncludeRoomBodyFloatBar
        // Built from the float bar binding and attached together with the bottom controller, so
        // both must exist before uiMediator.attach runs.
        val controller2 = RoomRunwayUiController(this, floatBarBinding)
        bottomUiController = NewRoomBottomUiController(this)
        uiMediator.attach(this, bottomUiController, controller2)
        backgroundImage = findViewById(R.id.iv_room_theme)
    }

    fun initWebWhiteList() {
        // lifecycleScope cancels the fetch when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            fetchWebWhiteList()
        }
    }

    fun bindRoomService() {
        serviceIntent = Intent(getActivityContext(), RoomService::class.java)
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // A binder that is not a LocalBinder yields null. setRoomService then gets null,
                // and the waiter attach below is skipped.
                val localService = (service as? RoomService.LocalBinder)?.getService()
                setRoomService(localService)
                RwsLogger.instance.log(logTag) {
                    "onServiceConnected curService:${getRoomServiceField()} name:$name service:$service"
                }
                // A connection that arrives while a room is already loaded is treated as a
                // restart: the flag is cleared, the page is reset and the room is exited.
                // Otherwise only the room state is reset.
                if (getIsRoomLoaded()) {
                    setRoomLoaded(false)
                    resetRoomPage()
                    exitRoom()
                } else {
                    resetRoomState()
                }
                // Releases any blocks queued through launchWithService that were waiting for the
                // service.
                getRoomServiceField()?.let { service ->
                    getRoomServiceWaiter().attachService(service)
                }
            }

            // Only logs; the stored room service is not cleared here.
            override fun onServiceDisconnected(name: ComponentName) {
                Logger.log(logTag, "room service disconnected")
            }
        }

        // Records room entry, then starts and binds the room service.
        fun startAndBindService(): Boolean {
            // Entry tracing runs only when the active flag is exactly false, so a null value skips
            // it just as true does.
            if (RoomSession.roomActiveFlow().value == false) {
                val isPreSocketMode = RoomRepo.getCurrentRoom()?.isPreSocketMode() == true
                EnterRoomTracer.startEnterRoom(getRoomModel().id, isPreSocketMode)
                MonitorLogger.recordRoomJoin(getRoomModel().id, isPreSocketMode)
            }
            // From Android 8.0, a service started while the app may be in the background has to be
            // started with startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivityContext().startForegroundService(serviceIntent)
            } else {
                getActivityContext().startService(serviceIntent)
            }
            // BIND_AUTO_CREATE creates the service if it is not running. The return value tells
            // whether the bind request was accepted.
            return getActivityContext().bindService(serviceIntent!!, serviceConnection!!, Context.BIND_AUTO_CREATE)
        }

        // When errors are caught, runCatching swallows any exception from starting or binding, and
        // the Boolean result is discarded. Otherwise, exceptions reach the caller.
        if (shouldCatchErrors()) {
            runCatching { startAndBindService() }
        } else {
            startAndBindService()
        }
    }

    /**
     * Defers the block until onServiceConnected has attached a service to the waiter. The returned
     * Job lets the caller cancel it.
     */
    fun launchWithService(
        scope: CoroutineScope,
        block: suspend CoroutineScope.(RoomService) -> Unit
    ): Job {
        return getRoomServiceWaiter().runWithService(scope, block)
    }

    fun showRoomErrorDialog(context: Context, event: RoomErrorExitEvent): Unit {
        // The reset placeholder event is ignored, so no dialog opens for it.
        if (event == MeaninglessForResetEvent) return
        val errorMsg: String? = event.value
        val roomDialog = GeneralTipsDialog(context, this)
        roomDialog.setDialogCancelable(false)
        var roomButtontext = getString3(R.string.room_OK)
        // Matches on the localized message text: only the 1036 error text changes the button label
        // and adds the report confirm handler.
        if (errorMsg == getString3(R.string.room_error_code_1036)) {
            roomButtontext = getString3(R.string.C_1360_79)
            roomDialog.setOnConfirm { onReportDialogConfirm(roomDialog, this) }
        }
        // A null message is shown as an empty string rather than failing.
        roomDialog.setMessage(errorMsg ?: "", true)
        val btnConfirm = roomDialog.addButton(roomButtontext) { v -> onViewRefreshClicked(this, v) }
        // Focus goes to the confirm button, and the dismiss handler uses that button to hide the
        // keyboard.
        btnConfirm.requestFocus()
        roomDialog.setOnDismiss { hideKeyboardOnDismiss(this, btnConfirm, it) }
        applyDialogStyle(roomDialog)
        roomDialog.showDialog()
    }

    fun refreshRoomUi() {
        // Delegates to the current UI controller, which does the actual refresh.
        getUiController().refreshUi()
    }
}
