/*
 * Fragment that hosts a live room screen: it holds the room's view references and view model,
 * routes UI work through a UiControllerMediator, and drives the room background.
 * handleBackgroundShow takes a RoomBackgroundState and resolves a static path and a dynamic url.
 * It then either clears the dynamic video, keeps the one already playing, or downloads an mp4
 * through Glide and hands the file to VideoCache. clearBackground undoes this and resets
 * playingPath, which together with playState tells whether a request is already on screen.
 * Keyboard changes are forwarded to handleWebJackUp, and exitRoom releases the mediator before
 * navigating away and finishing.
 */
package com.norrira.ludochat.ui.frag

import android.content.Intent
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.common.guideview.GuideView
import com.common.videoplayer.PlayState
import com.common.videoplayer.view.VideoBackgroundWrapper
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ext_fun.appContext
import com.norrira.ludochat.ext_fun.glideFlow
import com.norrira.ludochat.ext_fun.glideRequest
import com.norrira.ludochat.ext_fun.resourceUri
import com.norrira.ludochat.ext_fun.safeContext
import com.norrira.ludochat.ext_fun.screenHeight
import com.norrira.ludochat.ext_fun.shouldCatchErrors
import com.norrira.ludochat.ext_fun.withDefaultSize
import com.norrira.ludochat.service.CurrentRoomHolder
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.RoomServiceWaiter
import com.norrira.ludochat.service.eyeproject.RoomEyeProtectionServer
import com.norrira.ludochat.ui.activity.controller.UiControllerMediator
import com.norrira.ludochat.ui.dialog.DialogPropertyDelegate
import com.norrira.ludochat.ui.dialog.RoomUserInfoPopupDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.GlideConfig
import com.norrira.ludochat.view.SafeWebFloatingView
import com.norrira.ludochat.view.room.DynamicRoomViewManager
import com.norrira.ludochat.view_model.RoomViewModel
import app.util2.DeviceInfo2
import app.eventbus.EventBus2
import app.broadcast.RoomHost
import app.keyboard.KeyboardMonitorFactory
import app.keyboard.KeyboardStateMonitor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import logger.AsyncLogger
import logger.LogTagProvider
import navigation.RoomNavigator
import uicontroller.UiController
import video.VideoCache
import video.VideoSource
import com.norrira.ludochat.ext_fun.getStatusBarHeight

class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {

    companion object

    // Set once a showing chat or mic guide has been dismissed.
    var guideShowing: Boolean = false

    lateinit var micGuide: GuideView

    var roomJob: Job? = null

    lateinit var chatGuide: GuideView

    var videoBackground: VideoBackgroundWrapper? = null

    lateinit var tvNum: TextView

    lateinit var vsGiftAnimSecond: ViewStub

    lateinit var vsTopMessageViewStub: ViewStub

    lateinit var vsGiftAnim: ViewStub

    lateinit var tvSofaNumber: TextView

    lateinit var tvRankDiamondNum: CustomTextView

    lateinit var roomSofaList: RecyclerView

    lateinit var safeWebFloatingView: SafeWebFloatingView

    lateinit var dynamicRoomView: DynamicRoomViewManager

    lateinit var roomVM: RoomViewModel

    var serviceIntent: Intent? = null

    var playState: PlayState? = null

    var guideController: KeyboardStateMonitor? = null

    lateinit var rvRoomMic: RecyclerView

    // Url of the dynamic background that is currently loaded or playing.
    var playingPath: String? = null

    val logTag: String = "LiveRoomFragment"

    /**
     * Built with this fragment when the fragment is constructed; uiController returns this same
     * instance, so calls made through either name reach one mediator.
     */
    val uiMediator: UiControllerMediator = UiControllerMediator(this)

    /**
     * Holds the last requested background. It is written only after the empty-path and
     * already-playing checks, so those two cases leave the previous value in place.
     */
    val backgroundState = MutableStateFlow<RoomBackgroundState?>(null)

    val roomServiceWaiter: RoomServiceWaiter by lazy {
        RoomServiceWaiter()
    }

    val userInfoDialog: RoomUserInfoPopupDialog by DialogPropertyDelegate()

    /**
     * Lazy and built with requireContext(), so its first use must happen while the fragment is
     * attached; clearBackground uses it even when no video was ever played.
     */
    val videoCache: VideoCache by lazy {
        VideoCache(requireContext())
    }

    /**
     * Returns null instead of throwing while the lateinit field is still unassigned.
     */
    val dynamicRoomViewIfReady: DynamicRoomViewManager?
        get() = if (::dynamicRoomView.isInitialized) dynamicRoomView else null

    val roomViewModelIfReady: RoomViewModel?
        get() = if (::roomVM.isInitialized) roomVM else null

    // 头像初始化位置
    fun getMicItemLocation(micListPosition: Int): IntArray? {
        // Filled with the head image's on-screen x and y; null is returned when the mic item view
        // is not found or has no head image.
        val location = IntArray(2)
        uiController.findMicItemView(micListPosition)?.let { view ->
            val headView: ImageView? = view.findViewById(R.id.room_mic_item_head)
            headView?.let {
                headView.getLocationOnScreen(location)
                return location
            }
        }
        return null
    }

    fun initGuideController() {
        // Monitoring starts before the listener is added, and every change passes the open flag
        // and keyboard height to handleWebJackUp.
        val monitor = KeyboardMonitorFactory.createMonitor(this)
        monitor.startMonitoring()
        guideController = monitor
        monitor.addListener { isOpen, keyboardHeight ->
            this@LiveRoomFragment.handleWebJackUp(isOpen, keyboardHeight)
        }
    }

    val uiController: UiController
        get() = uiMediator

    /**
     * Works through the checks in order: empty path, same video already playing, low-end device,
     * no dynamic url, non-mp4 or disabled, then download. For example, Url("a.jpg", "b.mp4") on a
     * capable device with nothing playing passes every check and downloads b.mp4.
     */
    suspend fun handleBackgroundShow(backgroundState: RoomBackgroundState) {
        val path: String
        val dynamicUrl: String
        when (backgroundState) {
            is RoomBackgroundState.Url -> {
                path = backgroundState.url
                dynamicUrl = backgroundState.dynamicUrl
            }

            is RoomBackgroundState.Resource -> {
                path = safeContext().resourceUri(backgroundState.resId).toString()
                dynamicUrl = backgroundState.dynamicUrl
            }
        }
        LogTools.logDebug(logTag) {
            handleBackgroundShowLog(
                path, dynamicUrl
            )
        }
        // An empty static path means the default theme, so the room state is updated and any
        // dynamic video is removed.
        if (path.isEmpty()) {
            LogTools.logDebug("RoomBackground") {
                defaultThemeLog()
            }
            updateRoomState()
            clearBackground()
            return
        }

        val dynamicUrlView = videoBackground
        val isShown = dynamicUrlView != null && dynamicUrlView.visibility == View.VISIBLE
        val isPlaying = playState == PlayState.Playing
        val isSameDynamicBg = dynamicUrl == playingPath
        // All three conditions must hold; the same url in a paused state, or with the view hidden,
        // falls through and is loaded again.
        val isDynamicBgShowing = isShown && isPlaying && isSameDynamicBg
        if (isDynamicBgShowing) {
            LogTools.logDebug("RoomBackground") {
                sameThemePlayingLog()
            }
            return
        }

        // Stored before the device and url checks, so the state is kept even when only the static
        // background ends up shown.
        this.backgroundState.value = backgroundState
        // Low-memory devices keep only the static background.
        if (DeviceInfo2.totalMemoryGb() <= 2.0f || DeviceInfo2.isLowEndDevice()) {
            LogTools.logDebug("RoomBackground") {
                describeLowEndDevice()
            }
            AsyncLogger.info(LogTagProvider.roomTag()) {
                getLowMemoryDeviceInfo()
            }
            clearBackground()
            return
        }
        if (dynamicUrl.isEmpty()) {
            LogTools.logDebug("RoomBackground") {
                hideWhenNoDynamicLog()
            }
            clearBackground()
            return
        }

        LogTools.logDebug("RoomBackground") {
            glideBackgroundLog(dynamicUrl)
        }
        // Only mp4 files are played as a dynamic background.
        if (dynamicUrl.substringAfterLast(".") != "mp4" || GlideConfig.isDynamicBgDisabled()) {
            return
        }
        LogTools.logDebug("RoomBackground") {
            mp4DownloadStartLog(dynamicUrl)
        }
        // Set before the download starts, so it already names this url while loading; the failure
        // branch resets it through clearBackground.
        playingPath = dynamicUrl
        val glide = glideRequest(appContext(), dynamicUrl)
        val result = withDefaultSize(glide)
        val flow = glideFlow(result) {
            onBackgroundFuture(it)
        }
        // Suspends until Glide emits the first file, or gives null if the flow ends without one.
        val file = flow.firstOrNull()
        // If the calling coroutine was cancelled while waiting, this throws here, before any view
        // or the cache is touched.
        coroutineContext.ensureActive()
        if (file != null && file.exists()) {
            LogTools.logDebug("RoomBackground") {
                dynamicBackgroundDownloadedLog(dynamicUrl)
            }
            // The view is made visible before the source is set; if setSource then fails, only an
            // error is logged and the view stays visible.
            videoBackground?.setVisible()
            // Errors are caught only when shouldCatchErrors() allows it.
            val playResult: Result<Unit> = if (shouldCatchErrors()) {
                runCatching {
                    LogTools.logDebug("RoomBackground") {
                        logRoomVideoSource(file)
                    }
                    videoCache.setSource(VideoSource(file.path, Int.MAX_VALUE))
                }
            } else {
                LogTools.logDebug("RoomBackground") {
                    logRoomVideoSource(file)
                }
                videoCache.setSource(VideoSource(file.path, Int.MAX_VALUE))
                Result.success(Unit)
            }
            playResult.onFailure {
                AsyncLogger.error(LogTagProvider.roomTag()) {
                    dynamicBgPlayFailedMessage(it)
                }
            }
        } else {
            LogTools.logDebug("RoomBackground") {
                describeDynamicBackgroundFail(dynamicUrl)
            }
            clearBackground()
        }
    }

    fun hideChatGuide() {
        // The lateinit check comes first because the guide may never have been created.
        if (::chatGuide.isInitialized) {
            if (chatGuide.isShowing()) {
                guideShowing = true
                chatGuide.dismiss()
            }
        }
    }

    fun resetUiController() {
        uiController.reset()
    }

    fun cancelBackgroundJob() {
        // Also dismisses the mic guide if it is showing, so cancelling background work hides that
        // guide as well.
        roomJob?.cancel()
        roomJob = null
        if (::micGuide.isInitialized) {
            if (micGuide.isShowing()) {
                guideShowing = true
                micGuide.dismiss()
            }
        }
    }

    /**
     * Both branches run the same steps. In the catching branch an exception stops the remaining
     * steps without any log; for example, a throw from release leaves the view visible.
     */
    fun clearBackground() {
        // Errors are caught only when shouldCatchErrors() allows it.
        if (shouldCatchErrors()) {
            runCatching {
                LogTools.logDebug("RoomBackground") {
                    dynamicHideStartLog()
                }
                playingPath = null

                videoCache.release(true)

                videoBackground?.setGone()
                LogTools.logDebug("RoomBackground") {
                    dynamicHideEndLog()
                }
            }
            return
        }
        LogTools.logDebug("RoomBackground") {
            dynamicHideStartLog()
        }
        playingPath = null

        videoCache.release(true)

        videoBackground?.setGone()
        LogTools.logDebug("RoomBackground") {
            dynamicHideEndLog()
        }
    }

    fun exitRoom() {
        // Steps run in this order: the controller leaves the current room, the mediator is
        // released, and navigation and the event are posted before finish().
        uiController.exitRoom(CurrentRoomHolder.currentRoom())

        uiMediator.release()

        RoomNavigator.onExitRoom(roomModel, serviceIntent)
        EventBus2.observeRoom("19")
            .post(true)
        finish()
    }

    fun attachEyeProtection() {
        RoomEyeProtectionServer.attach(this)
    }

    fun getRoomAreaHeight(): Int {
        // Subtracts 58.dp and statusBarHeight() from the screen height. If those give 174 and 80,
        // a 2000 screen yields 1746; without a context, the fixed 1920 is used in place of the
        // screen height.
        context?.let {
            return it.screenHeight() - 58.dp - getStatusBarHeight()
        }
        return 1920 - 58.dp - getStatusBarHeight()
    }
}
