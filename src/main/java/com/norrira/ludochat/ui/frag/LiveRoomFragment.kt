/*
 * Hosts a live room screen and keeps its view models, lazily built helpers, dialog references and
 * view references for the room UI. The session listener reacts to account changes: a switch to a
 * logged-in user re-observes room login, leaves the current channel and re-enters the same room,
 * while plain user info changes copy diamond, gold and recharge state into shared stores. A
 * successful gift source response marks gifts as updated and refreshes the gift list within the
 * fragment's lifecycle. The companion object applies a room-creation award and builds log
 * messages.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.ext_fun.dp
import analytics.AnalyticsReporter
import analytics.DebugToolManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.broadcast.RoomHost
import app.coroutine.RwsLogger
import app.eventbus.EventBus2
import app.keyboard.KeyboardMonitorFactory
import app.ui.window.WindowBinder
import app.keyboard.KeyboardStateMonitor
import app.collection.view.ResultCallback
import app.domain.config.CachePrefs
import app.session.UserManager
import app.util2.DeviceInfo2
import app.util2.JsonUtils
import app.util2.KeyboardUtils
import androidx.core.os.BundleCompat
import com.common.guideview.GuideBuilder
import com.common.guideview.GuideView
import com.common.videoplayer.PlayState
import com.common.videoplayer.view.VideoBackgroundWrapper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.entity.MeaninglessForResetEvent
import com.norrira.games.common.entity.RoomErrorExitEvent
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.service.entity.RoomRoutingModel
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.utils.debug.DebugConfig
import com.norrira.ludochat.ext_fun.LiveRoomHolder
import com.norrira.ludochat.ext_fun.getAppContext
import app.room.control.RoomHookController
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomLoginStack
import storage.LocalConfig
import com.norrira.ludochat.model.RoomSuccessState
import com.norrira.ludochat.model.AllRoomRankModel
import com.norrira.ludochat.ui.dialog.RankDialog
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.MicSuitState
import com.norrira.ludochat.service.MicSuitResourceFactory
import app.manager.micro.MicModelUtils
import com.norrira.ludochat.manager.component.theme.ThemeResolver
import com.norrira.ludochat.service.LoginCaseTheme
import com.norrira.ludochat.ext_fun.FeatureFlags
import app.manager.micro.getRoomMicComponent
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.loadFileFlow
import com.norrira.ludochat.ext_fun.getVOrNull
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import video.player.VideoItem
import video.player.VideoPlayerController
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.realScreenHeight
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.jalmerio.DownloadGiftVideoManager
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.manager.RoomCreateRewardDataStore
import com.norrira.ludochat.manager.RoomTaskManger
import com.norrira.ludochat.manager.component.mic.RoomMicModelComponent
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiManager
import com.norrira.ludochat.manager.loadingUiState.RoomLoadingUiState
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.ExitByReconnectFail
import com.norrira.ludochat.model.FirstChargeData
import com.norrira.ludochat.model.PreMicMode
import com.norrira.ludochat.model.PropTagStatusModel
import com.norrira.ludochat.model.PwBanInfoModel
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomCreateAwardModel
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomPreSource
import com.norrira.ludochat.model.RoomSuccessEntity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.event.ICloseRoomEvent
import com.norrira.ludochat.model.event.IMemberLevelUp
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.RoomService
import app.room.host.AppContextProvider
import app.room.trace.EnterRoomTracer2
import com.norrira.games.common.base.PageStateObservable
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.service.RoomServiceWaiter
import com.norrira.ludochat.service.eyeproject.RoomEyeProtectionServer
import com.norrira.ludochat.ui.activity.NewRoomBottomUiController
import com.norrira.ludochat.ui.activity.RoomRunwayUiController
import com.norrira.ludochat.ui.activity.controller.UiControllerMediator
import com.norrira.ludochat.ui.dialog.CommonSheetDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.EnterMemberTipDialog
import com.norrira.ludochat.ui.dialog.EnterPWDialog
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.RoomGiftDialog
import com.norrira.ludochat.ui.dialog.MoreFeatureDialog
import com.norrira.ludochat.ui.dialog.MyGiftRecordBottomSheetDialog
import com.norrira.ludochat.ui.dialog.PkDoublerCardDialog
import com.norrira.ludochat.ui.dialog.PkResultDialog
import com.norrira.ludochat.ui.dialog.PwBanTipsDialog
import com.norrira.ludochat.ui.dialog.RoomCreateAwardDialog
import com.norrira.ludochat.ui.dialog.RoomUserInfoDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomPreSourceCache
import com.norrira.ludochat.utils.TrackEvent

import com.norrira.ludochat.utils.debug.DebugPanelController
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.EventAndGameBanner
import com.norrira.ludochat.view.FixedEmojiEditText
import com.norrira.ludochat.view.GuideGuessWhatChatComponent
import com.norrira.ludochat.view.GuideViewComponent
import com.norrira.ludochat.view.ReferenceReplyView
import com.norrira.ludochat.view.RoomBottomInputView
import com.norrira.ludochat.view.SafeWebFloatingView
import com.norrira.ludochat.view.TopCardFloatingView
import com.norrira.ludochat.view.room.DynamicRoomViewManager
import com.norrira.ludochat.view_model.AppBaseViewModel
import com.norrira.ludochat.view_model.GiftViewModel
import com.norrira.ludochat.view_model.HotBannerViewModel
import com.norrira.ludochat.view_model.RoomDataCardViewModel
import com.norrira.ludochat.view_model.RoomEventViewModel
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.proto.ReportRequest
import com.raldelor.logtools.LogTools
import app.core.SessionHub
import app.game.ServiceRegistry
import helper.RoomHelper
import java.io.File
import com.bumptech.glide.request.RequestOptions
import join.JoinRoomTracker
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.isActive
import androidx.lifecycle.viewModelScope
import monitor.MonitorLogger
import monitor.RoomEnterMonitor
import popup.PopUpManager

import app.room.RoomRepo
import tracker.RoomIdTracker
import tracking.EventReporter
import tracking.ToastUtil
import updateRoomLevelProportion.LogTagProvider
import util.Logger

class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {
    private val logTag = "LiveRoomFragment"
    /**
     * Held as Lazy objects rather than delegated properties, so each view model is created only
     * when .value is first read, scoped to this fragment.
     */
    private val giftVmLazy = viewModels<GiftViewModel>()
    private val hotBannerVmLazy = lazy { HotBannerViewModel() }
    private val dataCardVmLazy = viewModels<RoomDataCardViewModel>()
    private val roomEventVmLazy = viewModels<RoomEventViewModel>()

    private val uiMediator = UiControllerMediator()
    /**
     * Seeded once with the shared service state at construction; nothing here updates it
     * afterwards, so it holds that snapshot until something assigns a new value.
     */
    private val backgroundState = MutableStateFlow(RoomServiceHolder.currentBackgroundState())

    /**
     * Built on first access with this fragment passed in; later reads reuse the same instance.
     */
    private val roomServiceWaiterLazy = lazy { createServiceWaiter(this) }

    // Falls back to the shared service state when the room view model is not available.
    private fun resolveRoomState(): RoomBackgroundState {
        // With safety checks enabled, a missing room view model is an error, not a case for the
        // fallback. The fallback below only applies when checks are off.
        if (FeatureFlags.isEnabled() && roomViewModelIfReady == null) {
            throw IllegalStateException("roomViewModelIfReady is null")
        }
        // The view model is looked up again here, so the returned state comes from that second
        // lookup.
        return roomViewModelIfReady?.chatService ?: RoomServiceHolder.currentBackgroundState()
    }

    internal var roomUserInfoDialog: RoomUserInfoDialog? by WeakProperty()

    internal var mPKResultDialog: PkResultDialog? by WeakProperty()

    private var propHallList: List<PropTagStatusModel>? = null

    fun getPropTagStatusList(): List<PropTagStatusModel>? = propHallList

    internal var mPKDoublerCardDialog: PkDoublerCardDialog? by WeakProperty()

    private var myGiftRecordBottomSheetDialog: MyGiftRecordBottomSheetDialog? by WeakProperty()

    val videoCacheLazy = lazy { createRoomHelper() }

    /**
     * The mic seats' host page: the fragment's context, room service and theme resources, and
     * its page state for the seat views that follow it.
     */
    val micHostPage: AppContextProvider by lazy {
        object : AppContextProvider, PageStateObservable by this {
            override val context: Context
                get() = requireContext()
            override val applicationContext2: Context
                get() = requireContext().applicationContext
            override val roomService: RoomService?
                get() = this@LiveRoomFragment.roomService
            override fun getThemeResource(themeId: Int): Int = resolveThemeResId(themeId)
        }
    }

    /**
     * Forwards every observed event, of any type, to onTipsAndExit along with this fragment.
     */
    private val commonObserver = Observer<Any> { event -> onTipsAndExit(this, event) }

    private fun onGiftSourceResponse(t: ApiResponse<Boolean?>?) {
        // Returns without action when the response is null, unsuccessful, or has null data.
        val data = t?.takeIf { it.isSuccess }?.data ?: return
        // Only a true result triggers a refresh; false is ignored.
        if (data) {
            CachePrefs.isUpdateGift = true
            // The refresh flow is collected in lifecycleScope, so collection stops when the
            // fragment's lifecycle is destroyed.
            GiftManager.fetchOrUpdateGiftList(true).launchIn(lifecycleScope)
        }
    }

    private val sessionListener = object : UserManager.UserInfoListener {
        override fun onUserInfoChange(newUserInfo: GameUser?, changed: Boolean) {
        }

        override fun onUserSwitched(newUserInfo: GameUser?) {
            // Only a switch to a user with login info re-enters the room; a logged-out or null
            // user is ignored.
            if (newUserInfo?.loginInfo != null) {
                // A pending flag absorbs exactly one switch: the flag is cleared and re-entry is
                // skipped, so the next switch goes through normally.
                if (bindFbPending) {
                    bindFbPending = false
                    return
                }

                observeRoomLogin()
                // If no service or observer is available, the safe calls skip the whole re-entry.
                roomService?.observer?.apply {
                    // The old channel is left before re-entering, so the new user does not join
                    // while the previous session's channel is still held.
                    leaveChannel()
                    // roomModel is read inside each callback when it runs, not when the call
                    // is made. The first callback restarts the task loop for that room id, and the
                    // trailing one points RoomRepo at the room and passes it the new user.
                    shutdownSocketReEnterRoom(roomModel, {
                        RoomTaskManger.loopRoomTask(roomModel.id, true)
                    }) {
                        RoomRepo.changeRoom(roomModel.id)
                        RoomRepo.userSwitch(newUserInfo)
                    }
                }
            }
        }

        override fun onUserInfoChange(newUserInfo: GameUser?) {
            newUserInfo?.userGameInfo?.let { info ->
                AccountManager.addDiamondV2(AccountManager.selfUid, info.diamond)
            }
            newUserInfo?.userGameInfo?.let { info ->
                AccountManager.addCoinV2(AccountManager.selfUid, info.gold)
            }
            newUserInfo?.userBasicInfo?.let { basic ->
                val current = RoomStateStore.firstChargeLive.value
                // If the flow value is null, current?.isRecharged is null, which never equals a
                // Boolean. The update therefore always runs in that case. For example, a null
                // value with isRecharged true triggers updateFirstChargeState(true).
                if (current?.isRecharged != basic.isRecharged) {
                    RoomStateStore.updateFirstChargeState(isRecharged = basic.isRecharged)
                }
            }
        }
    }

    /**
     * Created lazily with this fragment; applyRoomCreateAward reaches it through
     * getRoomCreateRewardDataStore().
     */
    private val rewardStoreLazy = lazy { createRewardDataStore(this) }

    private var isRestored = false

    private var enterRoomPwd: EnterPWDialog? = null

    private var videoCover: ImageView? = null

    private var isGuideShowing = false

    private var imageContainer: ViewStub? = null

    private var roomHallViewModel: RoomHallViewModel? = null

    private var mainViewModel: AppBaseViewModel? = null

    private var roomGuide: GuideView? = null

    private var contentJobLive: Job? = null

    private var emojiGuide: GuideView? = null

    private var inputHost: NewRoomBottomUiController? = null

    private var videoBackground: VideoBackgroundWrapper? = null

    private var serialVideoLayout: ReferenceReplyView? = null

    private var titleLiveStub: View? = null

    private var liveStub: TextView? = null

    private var bottomRoomControlStub: ViewStub? = null

    private var bottomTitleBarStub: ViewStub? = null

    private var modeStub: ViewStub? = null

    private var bottomInputBarStub: ViewStub? = null

    private var subText: TextView? = null

    private var memberLiveStub: CustomTextView? = null

    private var frameStub: RecyclerView? = null

    private var floatingViewHost: SafeWebFloatingView? = null

    internal var dynamicRoomViewManager: DynamicRoomViewManager? = null

    private var eventAndGameBanner: EventAndGameBanner? = null

    internal var roomViewModel: RoomViewModel? = null

    /**
     * One-shot flag read and cleared by onUserSwitched.
     */
    private var bindFbPending: Boolean = false

    internal lateinit var roomModel: RoomLoginModel

    private var serviceConnection: ServiceConnection? = null

    override var roomService: RoomService? = null


    private var rankJobLive: Job? = null

    private var intent: Intent? = null

    private var topFloatingViewHost: TopCardFloatingView? = null

    private var playState: PlayState? = null

    private var isOnResume: Boolean = false

    private var exitDialogJob: Job? = null

    private var moreFeatureDialog: MoreFeatureDialog? = null

    private var fragment: KeyboardStateMonitor? = null

    private var progressBar: RecyclerView? = null

    private var playingPath: String? = null

    /**
     * When null at the time `initObserver` runs, none of the video callbacks are attached.
     */
    private var backgroundImage: ImageView? = null

    /**
     * Last state reported by the play-state listener, null until the first callback. It is read by
     * the placeholder listener to decide whether the static image may be hidden.
     */
    private var videoPlayState: PlayState? = null

    private fun setupBackground() {
        // Cancels the previous background job before the view is initialised again, so a stale job
        // cannot act on the new view.
        cancelBackgroundJob()
        startObserveRoomBackground()
    }

    /**
     * An empty placeholder falls back to the non-video background; a first frame hides the static
     * image once playback is also `Playing` and the video view is visible.
     */
    private fun onVideoPlaceholder(isPlaceholder: Boolean) {
        if (isPlaceholder) {
            LogTools.logDebug("RoomBackground") { "无背景，继续展示主题（空占位）" }
            // An empty placeholder means no video frame is available, so the state is
            // recomputed to fall back to the non-video background.
            backgroundState.value = resolveRoomState()
        } else {
            LogTools.logDebug("RoomBackground") { "视频第一帧加载成功，发送事件停止展示主题" }
            // The first frame alone is not enough. The image is hidden only if playback is
            // also `Playing` and the wrapper is visible. Whichever of this callback and
            // the `Playing` callback comes last with both conditions true does the hiding.
            if (videoPlayState == PlayState.Playing && videoBackground?.visibility == View.VISIBLE) {
                backgroundImage?.hideView()
            }
        }
    }

    /**
     * Each successful room login sets the room up: the edit guide and input bar, the created-room
     * reward and the room's gift list.
     */
    private fun onRoomSession(session: RoomSuccessState?) {
        if (session == null) return
        setupRoom()
        checkCreateRoomReward()
        loadGiftList(false)
    }

    private fun initObserver() {
        // The floating web button shows while a shrunk page's url is kept, and hides when it is cleared.
        RoomStateStore.roomSloganLive.observe(getSafeViewLifecycleOwner()) { url -> safeWebFloatingView.updateVisible(url) }
        // `collectLatest` cancels an unfinished `applyBackground` call as soon as a newer
        // state arrives, so only the latest state is fully applied.
        getSafeViewLifecycleOwner().lifecycleScope.launch {
            backgroundState
                .collectLatest { state ->
                    applyBackground(state)
                }
        }
        videoBackground?.let { wrapper ->
            wrapper.setPlaceholderListener { isPlaceholder -> onVideoPlaceholder(isPlaceholder) }
            // Inside the anonymous listener `this` means the listener, so the fragment is captured
            // here for use in the callbacks.
            val fragment = this
            videoCache.setVideoPlayer(wrapper)
            videoCache.setStateChangedListener(object : video.player.PlayStateListener {
                override fun onStateChanged(state: PlayState) {
                    LogTools.logDebug("RoomBackground") {
                        "房间背景播放状态 videoThemePlayState: $state,roomVideoView is Visible: ${fragment.videoBackground?.let { it.visibility == View.VISIBLE }}"
                    }
                    fragment.videoPlayState = state
                    fragment.playState = state
                    if (state == PlayState.Error) {
                        LogTools.logDebug("RoomBackground") { "video -> PlayState.Error" }
                        // On a playback error the background state is recomputed. Any upload error
                        // message from the wrapper is then written to the async logger under the
                        // default tag.
                        fragment.backgroundState.value = fragment.resolveRoomState()
                        fragment.videoBackground
                            ?.getUploadErrorMsg()
                            ?.let {
                                LogTools.logInfo(LogTagProvider.tag()) {
                                    it
                                }
                            }
                    } else if (fragment.videoPlayState == PlayState.Prepare) {
                        // While the page is hidden the prepared video is not started. Playback
                        // waits to be started elsewhere.
                        if (!fragment.isPageVisible) {
                            LogTools.logDebug("RoomBackground") { "页面隐藏中, 延迟到 onShow 时播放" }
                        } else {
                            LogTools.logDebug("RoomBackground") { "开始播放 MP4 背景" }
                            fragment.videoCache.play()
                        }
                    } else if (fragment.videoPlayState == PlayState.Playing) {
                        if (!fragment.isPageVisible) {
                            LogTools.logDebug("RoomBackground") { "页面隐藏中，Playing 回调触发，重新暂停" }
                            // Playback can reach `Playing` even though the page is hidden.
                            // Pausing here keeps it stopped in that state.
                            fragment.videoCache.pause()
                        } else {
                            val roomVideoView = fragment.videoBackground
                            // The static image is hidden only when the video view is visible, so a
                            // hidden video never leaves the room with no background.
                            if (roomVideoView?.visibility == View.VISIBLE) {
                                // 显示 动态 背景，隐藏 静态 背景
                                LogTools.logDebug("RoomBackground") { "显示 动态 背景，隐藏 静态 背景" }
                                fragment.backgroundImage?.hideView()
                            }
                        }
                    }
                }
            })
        }

        val self = this
        // Observes the fragment's own lifecycle, not the view's, so release happens once at
        // fragment destruction rather than on every view teardown.
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    when (event) {
                        Lifecycle.Event.ON_DESTROY -> {
                            LogTools.logDebug("RoomBackground") { "停止播放, 释放视频相关资源" }
                            // Failures are only swallowed when the global switch allows it
                            if (DebugFlags.catchExceptions) {
                                runCatching {
                                    self.backgroundImage?.setImageDrawable(null)
                                    self.videoCache.stop(true)
                                    self.videoCache.release()
                                }
                            } else {
                                self.backgroundImage?.setImageDrawable(null)
                                self.videoCache.stop(true)
                                self.videoCache.release()
                            }
                        }
                        else -> {}
                    }
                }
            },
        )

        // PK results of the room open their result or doubler-card popup.
        observeViewLifecycle(roomViewModelIfReady?.pkResultState, Dispatchers.Main, observer = PkResultObserver(this))

        // Observers bound to `viewLifecycleOwner` are removed automatically when the view is
        // destroyed.
        EventBus2
            .observeRoomTyped("12", RoomSuccessEntity::class.java)
            .observe(viewLifecycleOwner) { entity ->
                onRoomSuccess(this, entity)
            }

        EventBus2
            .observeRoom("82")
            .observe(viewLifecycleOwner) { data ->
                showEnterPWDialog(false, data == 10000)
            }

        // The guide observer is registered only when this preference flag is set.
        if (CachePrefs.guessWhatChatGuide) {
            val chatGuideObserver =
                object : Observer<Long> {
                    override fun onChanged(value: Long) {
                        // Values for other rooms are ignored and the observer stays registered.
                        // The first value equal to `roomModel.id` shows the guide, clears the
                        // preference and unregisters this observer, so the guide appears at most
                        // once per registration.
                        if (value == roomModel.id) {
                            showChatGuide()
                            CachePrefs.guessWhatChatGuide = false
                            EventBus2.observeRoomTyped("159", Long::class.java).removeObserver(this)
                        }
                    }
                }
            EventBus2
                .observeRoomTyped("159", Long::class.java)
                .observe(viewLifecycleOwner, chatGuideObserver)
        }

        EventBus2
            .observeRoom("155")
            .observe(viewLifecycleOwner) { data ->
                notifyLoseSurvive()
            }

        EventBus2
            .observeRoom("101")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent101(data)
            }

        EventBus2
            .observeRoom("86")
            .observe(viewLifecycleOwner) { data ->
                if (data == true) showEnterMemberTipDialog()
            }

        EventBus2
            .observeRoom("81")
            .observe(viewLifecycleOwner) { data ->
                showEnterPWDialog(true, data == 10000)
            }

        EventBus2
            .observeRoomTyped("190", PwBanInfoModel::class.java)
            .observe(viewLifecycleOwner) { model ->
                showPwBanTipsDialog(this, model)
            }

        // Registered directly with `UserManager`, not through a lifecycle owner, so this call
        // alone does not remove it with the view.
        UserManager.getInstance().addListener(sessionListener)

        EventBus2
            .observeRoom("66")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent66(data)
            }

        // Sticky observation also delivers the last value posted before this subscription.
        EventBus2
            .observeRoom("70")
            .observeSticky(viewLifecycleOwner, commonObserver)
        EventBus2.observeRoom("184").observe(viewLifecycleOwner, commonObserver)
        EventBus2.observeRoom("116").observe(viewLifecycleOwner, commonObserver)

        EventBus2
            .observeRoom("72")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent72(data)
            }

        EventBus2
            .observeRoom("108")
            .observe(viewLifecycleOwner) { data ->
                if (data == true) showMoreFeatureDialog(requireContext(), getString3(R.string.room_error_code_1036), true)
            }

        EventBus2
            .observeRoomTyped("47", RoomLoginModel::class.java)
            .observe(viewLifecycleOwner) { model ->
                switchRoom(model)
            }

        // The key is the concatenation "room87". Being sticky, a close event posted before the
        // view subscribed is still delivered.
        LiveEventBus
            .get("room" + "87", ICloseRoomEvent::class.java)
            .observeSticky(viewLifecycleOwner) { event ->
                onCloseRoomEvent(this, event)
            }

        EventBus2
            .observeRoom("89")
            .observe(viewLifecycleOwner) { data ->
                notifyLeaveRoom()
            }

        EventBus2
            .observeRoom("90")
            .observe(viewLifecycleOwner) { data ->
                showCannotEnterRoomDialog(this, data)
            }

        EventBus2
            .observeRoom("92")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent92(data)
            }

        EventBus2
            .observeRoom("94")
            .observe(viewLifecycleOwner) { data ->
                onKickedOut(this, data)
            }

        safeViewLifecycleOwner.lifecycleScope.launch {
            // Without a mic component the coroutine ends without collecting. Otherwise a new mic
            // model cancels an unfinished `onMicModelChanged` call.
            getRoomMicComponent()?.getRealMicModelState()?.collectLatest { state ->
                onMicModelChanged(state)
            }
        }

        RoomService2.statusLiveData()
            .observe(viewLifecycleOwner) { status ->
                onRoomStatusChanged(status)
            }

        EventBus2
            .observeRoom("106")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent106(data)
            }

        observeTopicSuit()
        initGuideController()

        lifecycleScope.launch {
            // A null session flow means nothing is collected. Note the collection uses the
            // fragment's `lifecycleScope` rather than the view lifecycle scope.
            roomVM.observeRoomSuccessState()
                ?.collectLatest { session ->
                    onRoomSession(session)
                }
        }

        RoomService2.messageLiveData()
            .observe(viewLifecycleOwner) { message ->
                onRoomMessage(message)
            }

        // Bound to the fragment itself rather than its view, so this observer survives view
        // recreation until the fragment is destroyed.
        EventBus2
            .observeRoomTyped("145", Long::class.java)
            .observe(this) { room ->
                showTopCardIfRecent(this, room)
            }

        // Called after the status and message observers are registered, so any update it produces
        // reaches them.
        RoomService2.refreshRoomState()

        EventBus2
            .observeRoom("169")
            .observe(viewLifecycleOwner) { data ->
                cancelExitJobOnEvent(this, data)
            }

        EventBus2
            .observeRoom("186")
            .observe(viewLifecycleOwner) { data ->
                onTipsAndExit(this, data ?: return@observe)
            }

        // Typed observation delivers a `Boolean` payload to `onRoomEvent105`.
        EventBus2
            .observeRoomTyped("105", Boolean::class.java)
            .observe(viewLifecycleOwner) { enable ->
                if (enable == true) uiController.showSentGift(null)
            }
    }

    @JvmField
    var roomJob: Job? = null

    @JvmField
    var topCardView: TopCardFloatingView? = null

    /**
     * Read only by the pause and resume log descriptions below.
     */
    @JvmField
    var videoThemePlayState: PlayState? = null

    /**
     * Returns false when the view model is not ready yet, so callers need no separate null check.
     */
    fun isRoomViewActive(): Boolean {
        val viewModel = roomViewModelIfReady
        return viewModel != null && viewModel.viewModelScope.isActive
    }

    var pwDialog: EnterPWDialog? = null
    /** The room's bottom bar controller, which findRoomViews sets as [bottomUiController]. */
    val roomBottomUiController: NewRoomBottomUiController
        get() = bottomUiController
    lateinit var flMessageBox: View
    var eventBanner: EventAndGameBanner? = null
    /**
     * checkAndConnectRoom checks isInitialized before using this field, but checkCreateRoomReward,
     * onLoginStateChanged and switchRoom's changeRoom call read it directly, so it must be
     * assigned before they run.
     */
    /**
     * onRoomViewDestroyed unbinds with this connection through a non-null assertion, so it must be
     * set by the time the view is destroyed.
     */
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
    /**
     * Both dialog holders are read through WeakProperty, so their values come from the
     * delegate's getValue rather than a backing field.
     */
    val giftDialog: RoomGiftDialog? by WeakProperty()
    val roomMenuDialog: PkResultDialog? by WeakProperty()

    /**
     * Runs the base notch handling first, then pads the llRoomTop bar by the notch height so the
     * room header sits below the cutout.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        val view = mRootView.findViewById<View>(com.norrira.ludochat.R.id.llRoomTop)
        view.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    fun getHostRoomService(): RoomService? {
        return roomService
    }

    override fun resolveThemeColor(themeId: Int): Int {
        return resolveThemeResId(themeId)
    }

    override val appContext: Context
        get() = this.fragmentContext()

    override val hostContext: Context
        get() = getActivityContext()

    /**
     * The screen stays on while this window is shown. Views are built before observers attach. The
     * banner flow is collected in lifecycleScope, so collection ends when the fragment's lifecycle
     * is destroyed.
     */
    override fun initWidgets() {
        super.initWidgets()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        findRoomViews()
        initObserver()
        // The sidebar banner shows the banner list; observeBanners also keeps it for the gift panel.
        getHotBannerViewModel().observeBanners(true).onEach { eventBanner?.setBanners(it) }.launchIn(lifecycleScope)
        attachEyeProtection()
        initWebWhiteList()
    }

    /**
     * Nulling the field after cancel makes repeated calls harmless no-ops.
     */
    fun cancelBackgroundJob() {
        backgroundJob?.cancel()
        backgroundJob = null
    }

    fun cancelExitJob() {
        LogTools.logDebug(logTag) { cancelPreSetRoomThemeJobLog() }
        exitJob?.cancel()
        exitJob = null
    }

    /**
     * Old mic views are cleared before the mediator draws the new model, so seats from the
     * previous layout are not left behind.
     */
    fun onMicModelChanged(newMicModel: MicModel) {
        clearMicViews()
        uiMediator.updateMicModel(newMicModel)
    }

    /** Drops the seat views kept for reuse, so the new layout builds its own. */
    private fun clearMicViews() {
        binding.rvRoomMic.recycledViewPool.clear()
    }

    /** Room channels "101", "66" and "72" have no sender in this program; their values are logged. */
    private fun onRoomEvent101(data: Any?) = logUnhandledRoomEvent("101", data)

    private fun onRoomEvent66(data: Any?) = logUnhandledRoomEvent("66", data)

    private fun onRoomEvent72(data: Any?) = logUnhandledRoomEvent("72", data)

    /** Channel "92" carries the user id of a kick that failed with subcode 1067; it is logged. */
    private fun onRoomEvent92(data: Any?) = logUnhandledRoomEvent("92", data)

    private fun logUnhandledRoomEvent(key: String, data: Any?) {
        LogTools.logInfo(logTag) { "room event $key: $data" }
    }

    /** The room leaderboard pushed by the server (channel "106") opens the rank pages. */
    private fun onRoomEvent106(data: Any?) {
        val model = data as? AllRoomRankModel ?: return
        if (!isSafeState() || model.RoomRankTypeDtos.isEmpty()) return
        RankDialog(requireContext(), this).apply {
            setRankList(model.RoomRankTypeDtos)
            show()
        }
    }

    /** Status 1 means a password prompt is pending; any other status closes the prompt. */
    /** A message of the room for the room screen: shown as a toast when it has text. */
    private fun onRoomMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            ToastUtil.showShort(message)
        }
    }

    private fun onRoomStatusChanged(status: Int?) {
        if (status != 1) {
            dismissPwDialog()
        }
    }

    // Connects to the current room, or reuses / switches the room the service is already in
    fun checkAndConnectRoom() {
        // Guard: the fragment needs an assigned room with a non-zero id. If roomModel was never
        // set or its id is 0, the attempt is logged and the screen finishes.
        if (this::roomModel.isInitialized && roomModel.id != 0L) {
            LogTools.logDebug(logTag) { checkRoomModelLog() }
            // Compares the service's current login model with the target. If the service is in
            // room 100 and the fragment wants 200, it switches with
            // ludoRoomChangeDispatchIgnoreSameId = true. If both are 200, the room is restored
            // instead. If the service has no model or id 0, it enters as a new room.
            val model: RoomLoginModel? = roomService?.observer?.lastRoomLogin
            if (model != null && model.id != 0L) {
                if (model.id != roomModel.id) {
                    LogTools.logDebug(logTag) { checkRoomModelChangeRoomLog(this) }
                    switchRoom(roomModel, ludoRoomChangeDispatchIgnoreSameId = true)
                    return
                }
                LogTools.logDebug(logTag) { checkRoomModelUnHookRoomLog(this) }
                RoomRepo.unHookRoom()
                // Posted in order, after the repository has been told the room was restored.
                EventBus2.observeRoom("21").postOrderly(true)
                return
            }
            LogTools.logDebug(logTag) { checkRoomModelEnterRoomLog(this) }
            val observer = roomService?.observer
            // If the service is not bound yet, nothing is entered and no join tracking is
            // recorded.
            if (observer != null) {
                // The room id and join tracking are recorded before enterRoom is called.
                isRoomEntering = true
                RoomIdTracker.setRoomId(roomModel.id)
                JoinRoomTracker.onJoinRoom()
                observer.enterRoomWithMicMode(roomModel)
            }
            return
        }
        Logger.d(logTag, "Room : CONNECTION_ROOM_FAILED roominfo is null")
        finish()
    }

    /**
     * A reward fetch happens only when sourcePath is 8, and the reward has not been shown before; the result is handed to applyRoomCreateAward.
     */
    fun checkCreateRoomReward() {
        if (roomModel.sourcePath == 8) {
            // The preference stays on until the reward has been shown once.
            if (CachePrefs.showCreateRoomReward) {
                getRoomCreateRewardDataStore().asynchronousFetchData2 { model -> applyRoomCreateAward(this, model) }
            }
        }
    }

    /**
     * The gift list is observed from the view model only when it is not cached and the call is not
     * forced. With cached=false and forced=false it observes, bound to viewLifecycleOwner; if
     * either is true, GiftManager loads the gifts instead.
     */
    fun loadGiftList(isForcedUpdateGift: Boolean) {
        if (GiftManager.isGiftListEmpty() && !isForcedUpdateGift) {
            roomVM.checkUpdateGift().observe(viewLifecycleOwner) { response ->
                onGiftSourceResponse(response)
            }
            return
        }
        GiftManager.fetchOrUpdateGiftList(true).launchIn(lifecycleScope)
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
        RoomLoadingUiManager.updateUiState(RoomLoadingUiState.CONNECTING)
        resetRoom(roomLoginModel, pwdEnter)
        uiController.onChangeRoomResetUi()
        // Passes the roomModel field rather than the roomLoginModel argument, so the service
        // receives whatever value resetRoom2 leaves there.
        roomService?.observer?.changeRoom(roomModel, pwdEnter, ludoRoomChangeDispatchIgnoreSameId)
    }

    /**
     * Already-recharged users go straight to recharge. Everyone else needs first-charge rightData
     * with a non-empty activityurl. "sidebar" reports 20370, "gift" reports 20371, and any other
     * source opens the page without a report.
     */
    fun openFirstCharge(sourcePath: String) {
        if (UserManager.getInstance().getBasicInfo().isRecharged) {
            ServiceRegistry.getInstance().preferences.openShop()
            return
        }
        val value: FirstChargeData? = RoomStateStore.firstChargeLive.value
        val rightData: RoomActivitiesListModel.RightData? = value?.rightData
        if (rightData != null) {
            val activityurl = rightData.activityurl
            if (!activityurl.isNullOrEmpty()) {
                if (sourcePath == "sidebar") {
                    val params = newExtParamMap(20370)
                    EventReporter.reportEvent(20370, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20370, null, params))
                } else if (sourcePath == "gift") {
                    val params = newExtParamMap(20371)
                    EventReporter.reportEvent(20371, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20371, null, params))
                }
                uiController.openUrl(activityurl)
            }
        }
    }

    /**
     * Cancels the pending background job and hides the static image. It then reinstalls the video
     * placeholder listener so placeholder changes keep reaching onVideoPlaceholder.
     */
    fun resetRoomBackground() {
        LogTools.logDebug(logTag) { coverVideoBackgroundLog() }
        cancelBackgroundJob()
        backgroundImage?.let { hide(it) }
        videoBackground?.setPlaceholderListener { isShow -> onVideoPlaceholder(isShow) }
    }

    fun resetBottomInput() {
        uiController.refreshUi()
    }

    /**
     * Teardown order: unregister the keyboard monitor, drop the session listener, mark the service inactive,
     * then unbind.
     */
    fun onRoomViewDestroyed() {
        guideController?.unbind()
        UserManager.getInstance().removeListener(sessionListener)
        Logger.i(logTag, "LiveRoomFragment onDestroyView")
        RoomLiveDataSource.isInRoom.value = false
        val activityContext: Context = getActivityContext()
        activityContext.unbindService(serviceConnection!!)
    }

    fun dispatchMailBoxInit() {
        SessionHub.getInstance().getMailBox().init()
    }

    /**
     * When logged in, the current login model is re-sent to the service. When logged out, the
     * fragment switches into the same roomModel with pwdEnter = true.
     */
    fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            roomService?.observer?.updateRoomModel(roomModel)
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
        val view: RoomBottomInputView? = uiController.getInputView()
        view?.setInputEditActive(true)
        return view?.inputEditView
    }

    // Leaves the room: clears room state, closes sockets and stops the room service
    fun exitRoom(isClearReturnRoomHistory: Boolean, isClosePreSocket: Boolean) {
        // Falls back to 0 when the id LiveData is null; the value is used only for the log line.
        val roomId = RoomService2.currentRoomId().value ?: 0L
        LogTools.logDebug(logTag) { exitRoomLog(roomId, isClearReturnRoomHistory) }
        uiController.onChangeRoomResetUi()
        resetRoomBackground()
        MineLorManager.getInstance().closeMineLor(roomId, isClosePreSocket)
        // Return-room history and room tasks are cleared only when the caller asks for it.
        if (isClearReturnRoomHistory) {
            RoomLoginStack.clear()
            RoomTaskManger.cancelAllTaskJobs()
        }
        if (GameManager.hasAnyGame(*Game.GameType.values())) {
            GameManager.resetGames()
        }
        // The mic model is put back to the five-seat model before the room caches and room info are
        // reset.
        val component: RoomMicModelComponent? = getRoomMicComponent()
        component?.setRoomMicModel(FiveMicModel)
        // Setting the id to 0 tells room-id observers that no room is active.
        RoomStateStore.roomIdLive.value = 0L
        RoomStateStore.resetRoomState()
        clearRoomEvents()
        // The observer leaves the room, passing the caller's isClosePreSocket choice.
        roomService?.observer?.exitRoom(isClosePreSocket = isClosePreSocket)
        // Stops the service with the stored intent when there is one; otherwise it uses an
        // explicit RoomService intent.
        val intent = serviceIntent
        if (intent != null) {
            LogTools.logDebug(logTag) { exitRoomStopServiceLog(intent) }
            getActivityContext().stopService(intent)
        } else {
            LogTools.logDebug(logTag) { exitRoomStopServiceNameLog() }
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
        (RoomPreSourceCache.cache.get(model.id))?.let {
            return PreMicMode(it.micType, it.subMicType)
        }
        return PreMicMode(model.micType, model.subMicType)
    }

    fun getRoomCreateRewardDataStore(): RoomCreateRewardDataStore {
        return rewardStoreLazy.value
    }

    /** True from a room enter request until the room reports success; the edit guide reads it. */
    var isRoomEntering = false

    /** Loads the current room again (the edit guide's dismissal asks for it). */
    fun reloadRoom() {
        roomViewModelIfReady?.reloadRoom()
    }

    fun getRoomEventViewModel(): RoomEventViewModel {
        return roomEventVmLazy.value
    }

    // Set once a showing chat or mic guide has been dismissed.
    var guideShowing: Boolean = false

    lateinit var micGuide: GuideView

    lateinit var chatGuide: GuideView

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

    var guideController: WindowBinder? = null

    lateinit var rvRoomMic: RecyclerView

    // Url of the dynamic background that is currently loaded or playing.

    val roomServiceWaiter: RoomServiceWaiter
        get() = roomServiceWaiterLazy.value

    val userInfoDialog: RoomUserInfoDialog?
        get() = roomUserInfoDialog

    /**
     * Lazy and built with requireContext(), so its first use must happen while the fragment is
     * attached; clearBackground uses it even when no video was ever played.
     */
    val videoCache: VideoPlayerController by lazy {
        VideoPlayerController()
    }

    /**
     * Returns null instead of throwing while the lateinit field is still unassigned.
     */
    val dynamicRoomViewIfReady: DynamicRoomViewManager?
        get() = if (::dynamicRoomView.isInitialized) dynamicRoomView else null

    /** The current room's id, 0 while there is none (ConsumeDetailsDialog binds its sheet to it). */
    val roomId: Long
        get() = RoomService2.currentRoomId().value ?: 0L

    val roomViewModelIfReady: RoomViewModel?
        get() = if (::roomVM.isInitialized) roomVM else null

    // 头像初始化位置
    fun getMicItemLocation(micListPosition: Int): IntArray? {
        // Filled with the head image's on-screen x and y; null is returned when the mic item view
        // is not found or has no head image.
        val location = IntArray(2)
        uiController.getMicView(micListPosition)?.let { view ->
            val headView: ImageView? = view.findViewById(R.id.room_mic_item_head)
            headView?.let {
                headView.getLocationOnScreen(location)
                return location
            }
        }
        return null
    }

    fun initGuideController() {
        // The monitor is bound to the window with its listener first and then starts watching
        // (detach); every change passes the open flag and keyboard height to onWebJackUp.
        val monitor = KeyboardMonitorFactory.createMonitor()
        monitor.bind(requireActivity().window, mRootView) { isOpen, keyboardHeight ->
            onWebJackUp(this@LiveRoomFragment, isOpen, keyboardHeight)
        }
        monitor.detach()
        guideController = monitor
    }

    val uiController: UiControllerMediator
        get() = uiMediator

    fun getUiControllerMediator(): UiControllerMediator = uiMediator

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
                path = safeContext().getResourceUri(backgroundState.resId).toString()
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
                describeStaticBgPlaceholder()
            }
            resetBackgroundState()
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
        if (DeviceInfo2.getZoomScale() <= 2.0f || DeviceInfo2.isLowEndDevice()) {
            LogTools.logDebug("RoomBackground") {
                describeLowEndDevice()
            }
            LogTools.logInfo(LogTagProvider.tag()) {
                lowEndDeviceMessage()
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
        if (dynamicUrl.substringAfterLast(".") != "mp4" || DeviceInfo2.animationsDisabled) {
            return
        }
        LogTools.logDebug("RoomBackground") {
            mp4DownloadStartLog(dynamicUrl)
        }
        // Set before the download starts, so it already names this url while loading; the failure
        // branch resets it through clearBackground.
        playingPath = dynamicUrl
        val flow = loadFileFlow(getAppContext(), dynamicUrl).getVOrNull()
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
            // Errors are caught only when DebugFlags.catchExceptions allows it.
            val playResult: Result<Unit> = if (DebugFlags.catchExceptions) {
                runCatching {
                    LogTools.logDebug("RoomBackground") {
                        videoResourceMessage(file)
                    }
                    videoCache.prepare(VideoItem(file.path, Int.MAX_VALUE))
                }
            } else {
                LogTools.logDebug("RoomBackground") {
                    videoResourceMessage(file)
                }
                videoCache.prepare(VideoItem(file.path, Int.MAX_VALUE))
                Result.success(Unit)
            }
            playResult.onFailure {
                LogTools.logError(LogTagProvider.tag()) {
                    dynamicBgPlayFailedMessage(it)
                }
            }
        } else {
            LogTools.logDebug("RoomBackground") {
                describeDynamicBgDownloadFail(dynamicUrl)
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

    fun resetUiState() {
        uiController.refreshUi()
    }

    fun cancelRoomJob() {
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
        // Errors are caught only when DebugFlags.catchExceptions allows it.
        if (DebugFlags.catchExceptions) {
            runCatching {
                LogTools.logDebug("RoomBackground") {
                    dynamicHideStartLog()
                }
                playingPath = null

                videoCache.stop(true)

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

        videoCache.stop(true)

        videoBackground?.setGone()
        LogTools.logDebug("RoomBackground") {
            dynamicHideEndLog()
        }
    }

    fun exitRoom() {
        // Steps run in this order: the controllers turn to the hooked room, the mediator is
        // released, the room is kept in the hook view and the event are posted before finish().
        uiController.hookRoom()

        uiMediator.release()

        RoomHookController.enterRoom(roomModel, serviceIntent)
        EventBus2.observeRoom("19")
            .post(true)
        finish()
    }

    fun attachEyeProtection() {
        RoomEyeProtectionServer.init(this)
    }

    fun getRoomAreaHeight(): Int {
        // Subtracts 58.dp and statusBarHeight() from the screen height. If those give 174 and 80,
        // a 2000 screen yields 1746; without a context, the fixed 1920 is used in place of the
        // screen height.
        context?.let {
            return it.realScreenHeight() - 58.dp - getStatusBarHeight()
        }
        return 1920 - 58.dp - getStatusBarHeight()
    }

    /**
     * Assigned only in findRoomViews, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noticeBoardStub: ViewStub

    lateinit var referenceReplyView: ReferenceReplyView

    fun handleRoomArguments() {
        val model = arguments?.let {
            BundleCompat.getParcelable(it, "LIVE_ROOM_BUNDLE_KEY", RoomLoginModel::class.java)
        }
        val activeRoomId: Long? = RoomStateStore.roomIdLive.value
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
                RoomStateStore.resetRoomState(metaIdx, metaName, metaImage)
                val preMicMode = getPreMicMode(model)
                // Captured before initializedRoom, so the checks below see the room state from
                // before this initialization.
                val currentRoom = RoomRepo.platform
                val modeArgs = Bundle().apply {
                    putParcelable("KEY_MIC_MODE", preMicMode)
                }
                RoomRepo.initializedRoom(model.id, modeArgs)
                // Only an active id of exactly 0 with no current room preloads the pre-source. A
                // null active id matches neither this branch nor the switch branch below.
                if (activeRoomId != null && activeRoomId == 0L && currentRoom == null) {
                    LogTools.logDebug(logTag) { describeSetRoomPreSource() }
                    setRoomPreSource(model)
                }
                // Switching away from a loaded room keeps the repo state, changes the room and
                // then posts the close events for the old room.
                if (activeRoomId != null && activeRoomId > 0L && currentRoom != null) {
                    LogTools.logDebug(logTag) { describeChangeRoomAtHall() }
                    RoomRepo.changeRoom(model.id)
                    clearRoomEvents()
                }
            }
        }
        // Runs for every non-null model, whatever its id, so tracking also fires when the room
        // itself is not re-initialized.
        if (model != null) {
            updateRoomLoginModel(model)
            // Each source path maps to one report. Paths 5 and 6 share event 20014, and 5 also
            // reports the search event. Paths 2 and 19 report the same simple event, and paths 7
            // and 8 share one branch. Any path not listed reports nothing.
            when (model.sourcePath) {
                12 -> {
                    val rebootTrackData = newExtParamMap(20017)
                    EventReporter.trackRoomEventType1(20017, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20017, null, rebootTrackData))
                }
                19 -> EventReporter.reportEvent("Room_following_room", null)
                31 -> {
                    val rebootTrackData = newExtParamMap(20138)
                    // Reads roomModel after prepareLoginModel has run for this model, then
                    // adds that id to the tracking data.
                    with(RoomIdMapExt) { rebootTrackData.putRoomId(roomModel.id) }
                    EventReporter.trackRoomEventType1(20138, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20138, null, rebootTrackData))
                }
                16 -> EventReporter.reportEvent("Room_country_room", null)
                17 -> EventReporter.reportEvent("Room_tag_room", null)
                22 -> {
                    val rebootTrackData = newExtParamMap(20012)
                    EventReporter.trackRoomEventType1(20012, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20012, null, rebootTrackData))
                }
                23 -> {
                    val rebootTrackData = newExtParamMap(20013)
                    EventReporter.trackRoomEventType1(20013, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20013, null, rebootTrackData))
                }
                1 -> EventReporter.reportEvent("Room_hot_room", null)
                2 -> EventReporter.reportEvent("Room_following_room", null)
                3 -> EventReporter.reportEvent("Room_joined_room", null)
                4 -> EventReporter.reportEvent("Room_new_room", null)
                5 -> {
                    val rebootTrackData = newExtParamMap(20014)
                    EventReporter.trackRoomEventType1(20014, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20014, null, rebootTrackData))
                    EventReporter.reportEvent("Search_room", null)
                }
                6 -> {
                    val rebootTrackData = newExtParamMap(20014)
                    EventReporter.trackRoomEventType1(20014, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20014, null, rebootTrackData))
                }
                7, 8 -> {
                    EventReporter.reportEvent("Room_myroom", null)
                    val rebootTrackData = newExtParamMap(20006)
                    EventReporter.trackRoomEventType1(20006, null, rebootTrackData)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20006, null, rebootTrackData))
                }
                9 -> {
                    val rebootTrackData = newExtParamMap(20011)
                    EventReporter.trackRoomEventType1(20011, null, rebootTrackData)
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
        binding.doubleClickLikePanel.initView(roomVM)
        this.roomSofaList = findViewById(R.id.roomSofaList)
        this.tvSofaNumber = findViewById(R.id.tvSofaNumber)
        this.tvRankDiamondNum = findViewById(R.id.tvRankDiamondNum)
        this.vsGiftAnimSecond = findViewById(R.id.vsGiftAnimSecond)
        this.vsGiftAnim = findViewById(R.id.vsGiftAnim)
        this.vsTopMessageViewStub = findViewById(R.id.vsTopMessage)
        this.vsEnterRunaway = findViewById(R.id.vsEnterRunaway)
        this.noticeBoardStub = findViewById(R.id.vsNoticeBoard)
        this.rvRoomMic = findViewById(R.id.rvRoomMic)
        this.tvNum = findViewById(R.id.tv_num)
        this.flMessageBox = findViewById(R.id.fl_message_box)
        this.referenceReplyView = findViewById(R.id.referenceReplyView)
        videoBackground = findViewById(R.id.roomVideoView)
        eventBanner = findViewById(R.id.eventAndGameBannerView)
        this.safeWebFloatingView = findViewById(R.id.safeWebFloatingView)
        val floatBarBinding = binding.roomIncludeRoomBodyFloatBar
        // Built from the float bar binding and attached together with the bottom controller, so
        // both must exist before uiMediator.initController runs.
        val controller2 = RoomRunwayUiController(this, floatBarBinding)
        bottomUiController = NewRoomBottomUiController(this)
        uiMediator.initController(this, bottomUiController, controller2)
        backgroundImage = findViewById(R.id.iv_room_theme)
    }

    fun initWebWhiteList() {
        // lifecycleScope cancels the fetch when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            com.norrira.ludochat.ui.frag.initWebWhiteList()
        }
    }

    fun bindRoomService() {
        serviceIntent = Intent(getActivityContext(), RoomService::class.java)
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // A binder that is not a LocalBinder yields null. setRoomService then gets null,
                // and the waiter attach below is skipped.
                val localService = (service as? RoomService.LocalBinder)?.getService()
                roomService = localService
                RwsLogger.logInfo(logTag) {
                    "onServiceConnected curService:${roomService} name:$name service:$service"
                }
                // A connection that arrives while a room is already loaded is treated as a
                // restart: the flag is cleared, the page is reset and the room is exited.
                // Otherwise only the room state is reset.
                if (restored) {
                    restored = false
                    resetRoomUi()
                    exitRoom()
                } else {
                    resetBackgroundState()
                }
                // Releases any blocks queued through launchWithService that were waiting for the
                // service.
                roomService?.let { service ->
                    roomServiceWaiter.notifyCallbacks(service)
                }
            }

            // Only logs; the stored room service is not cleared here.
            override fun onServiceDisconnected(name: ComponentName) {
                Logger.d(logTag, "room service disconnected")
            }
        }

        // Records room entry, then starts and binds the room service.
        fun startAndBindService(): Boolean {
            // Entry tracing runs only when no room is active (hooked).
            if (!RoomHookController.isRoomActive()) {
                val isPreSocketMode = RoomRepo.platform?.preSocketMode == true
                EnterRoomTracer2.startEnterRoom(roomModel.id, isPreSocketMode)
                MonitorLogger.recordRoomJoin(roomModel.id, isPreSocketMode)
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
        if (DebugFlags.catchExceptions) {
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
    ): Job? {
        return roomServiceWaiter.launchWhenRoomServiceConnected(scope, block)
    }

    fun showRoomErrorDialog(context: Context, event: RoomErrorExitEvent): Unit {
        // The reset placeholder event is ignored, so no dialog opens for it.
        if (event == MeaninglessForResetEvent) return
        val errorMsg: String? = event.value
        val roomDialog = GeneralTipsDialog(context, this)
        roomDialog.dialog.setCancelable(false)
        var roomButtontext = getString3(R.string.room_OK)
        // Matches on the localized message text: only the 1036 error text changes the button label
        // and makes the confirm button report the room.
        val isReport = errorMsg == getString3(R.string.room_error_code_1036)
        if (isReport) {
            roomButtontext = getString3(R.string.C_1360_79)
        }
        // A null message is shown as an empty string rather than failing.
        roomDialog.setContent(errorMsg ?: "", true)
        val btnConfirm = roomDialog.setConfirm(roomButtontext) { v ->
            if (isReport) onReportConfirm(roomDialog, this) else onErrorDialogOk(this, v)
        }
        // Focus goes to the confirm button, and the dismiss handler uses that button to hide the
        // keyboard.
        btnConfirm.requestFocus()
        roomDialog.setOnDismissListener { hideKeyboardOnDismiss(this, btnConfirm, it) }
        roomDialog.show()
    }

    fun refreshRoomUi() {
        // Delegates to the current UI controller, which does the actual refresh.
        uiController.refreshUi()
    }

    lateinit var appViewModel: AppBaseViewModel
    lateinit var bottomUiController: NewRoomBottomUiController
    lateinit var contentView: View
    lateinit var titleView: TextView
    lateinit var firstStub: ViewStub
    lateinit var secondStub: ViewStub
    lateinit var thirdStub: ViewStub
    lateinit var fourthStub: ViewStub
    lateinit var subtitleView: TextView
    lateinit var customTextView: CustomTextView
    lateinit var recyclerView: RecyclerView
    lateinit var webFloatingView: SafeWebFloatingView
    /**
     * The current room's login data, assigned only through updateRoomLoginModel in the code here.
     * observeRoomLogin checks isInitialized before reading it.
     */
    var roomLoginModel: RoomLoginModel
        get() = roomModel
        set(value) {
            roomModel = value
        }
    /**
     * The last known video background state. The pause and resume methods compare against it, and
     * null matches none of their branches, so neither acts.
     */
    /**
     * Holds the coroutine started by setRoomPreSourceFromListNet. That method calls cancelExitJob
     * before assigning a new one.
     */
    lateinit var topRecyclerView: RecyclerView
    /**
     * Starts from the plain room background state.
     */
    @JvmField val backgroundStateFlow: MutableStateFlow<RoomBackgroundState> =
        MutableStateFlow(RoomServiceHolder.currentBackgroundState())

    // ---- Dialog 引用·字段委托 ----
    var featureDialog: MoreFeatureDialog? by WeakProperty()
    var giftRecordDialog: MyGiftRecordBottomSheetDialog? by WeakProperty()

    /**
     * 监听话题套装状态变化并更新麦位
     */
    fun observeTopicSuit() {
        // Maps theme state to topic-suit state and drops consecutive equal values, so the mic theme
        // is applied only when the suit changes. If roomViewModelIfReady is null, the whole chain is null and is
        // passed on as such.
        val flow = roomViewModelIfReady?.themeStateFlow
            ?.map { it.resolveTopicSuit() }
            ?.distinctUntilChanged()
        observeViewLifecycle(flow, Dispatchers.Main) { state ->
            fun applyTopicSuit() {
                // A remote topic suit is a theme id turned into its style through
                // resolveThemeResId, while a local one is the style itself.
                val micId = when (state) {
                    is MicSuitState.TopicSuitRemote -> resolveThemeResId(state.topicSuit)
                    is MicSuitState.TopicSuitLocal -> state.styleId
                    else -> return
                }
                uiMediator.updateRoomTheme(MicSuitResourceFactory.getRoomTheme(requireContext(), micId))
            }
            // 开关打开时才捕获异常，否则直接抛出
            val result = if (DebugFlags.catchExceptions) {
                runCatching { applyTopicSuit() }
            } else {
                applyTopicSuit()
                // With the switch off, an exception escapes the collector before this line.
                // Reaching it means success, and wrapping it in a Result keeps the logging step
                // below the same for both paths.
                Result.success(Unit)
            }
            // Only a captured failure is logged. A success gives a null exception and writes
            // nothing.
            result.exceptionOrNull()?.let { throwable ->
                LogTools.logInfo(LogTagProvider.tag()) {
                    "isTopicSuit 进房获取主题失败：${throwable.shortMessage()}"
                }
            }
        }
    }

    fun pauseRoomBackground() {
        // When the optimization switch is off, the method does nothing, not even log.
        if (!OptimizationSwitchConfig.isBackgroundOptimizeEnabled()) return
        LogTools.logDebug("RoomBackground") { "onPause videoCache playState = $playState" }
        // Playing, Pause and Prepare lead to videoCache.pause(). Any other state, null included,
        // leaves the video untouched.
        if (playState == PlayState.Playing || playState == PlayState.Pause || playState == PlayState.Prepare) {
            LogTools.logDebug("RoomBackground") { "onPause pauseVideo" }
            videoCache.pause()
        }
    }

    fun readyExitRoom(roomRepoDispatch: () -> Unit) {
        RwsLogger.logInfo(logTag) { "readyExitRoom" }
        // cancelRoomJob always runs first. If roomService is null, only that preparation
        // happens, and this path never hands roomRepoDispatch to the service.
        cancelRoomJob()
        roomService?.observer?.exitRoom(roomRepoDispatch, true)
    }

    fun showReconnectFailDialog(context: Context, exitEvent: ExitByReconnectFail) {
        val tipMessage = exitEvent.tipMessage
        val dialog = GeneralTipsDialog(context, this)
        // The dialog can only be closed through a button. The refuse button retries the
        // connection (onRetryConnectClick) and the confirm one closes the room dialogs.
        dialog.setCanceledOnTouchOutside(false)
        val centerText = getString3(R.string.C_1370_190)
        val okText = getString3(R.string.C_1370_189)
        dialog.setContent(tipMessage ?: "", true)
        dialog.setRefuse(centerText) { v ->
            onRetryConnectClick(this, v)
        }
        val btn = dialog.setConfirm(okText) { v ->
            onReconnectCancel(this, v)
        }
        btn.requestFocus()
        // The keyboard is hidden when the dialog shows, but only while the fragment is still
        // attached (isAdded), since the callback may fire after detachment.
        dialog.setOnShowListener {
            if (isAdded) activity?.let { KeyboardUtils.hideKeyboardForView(it, btn) }
        }
        dialog.show()
    }

    /** 调试主题开关：开启快速话题房主题入口。 */
    fun showDebugTheme() {
        // Returns before registering any observer or panel when debug tools are disabled.
        if (!DebugToolManager.isDebugEnabled()) return
        DebugToolManager.observeBooleanConfig(this, "FastRoomTheme", FastRoomThemeObserver())
        DebugPanelController().apply {
            openPreSocketModePanel(this@LiveRoomFragment)
            openDomainProxyPanel(this@LiveRoomFragment)
            observeRoomTheme(this@LiveRoomFragment)
            openResourceDownloadPanel(this@LiveRoomFragment)
        }
    }

    fun resetRoom(roomLoginModel: RoomLoginModel, withOutResetPwDialogNull: Boolean) {
        Logger.i(logTag, "RoomActivity resetRoom")
        // Passing true leaves the password dialog reference as it is. Passing false clears it
        // by setting pwDialog to null.
        if (!withOutResetPwDialogNull) {
            pwDialog = null
        }
        LogTools.logDebug("LiveRoomFragment") { "resetRoomData" }
        // A non-positive idx becomes 0 (for example, -5 gives 0). A null or empty name or image
        // becomes null, so the holder never receives empty strings.
        val idx = if (roomLoginModel.idx > 0L) roomLoginModel.idx else 0L
        val name = if (!roomLoginModel.name.isNullOrEmpty()) roomLoginModel.name else null
        val image = if (!roomLoginModel.image.isNullOrEmpty()) roomLoginModel.image else null
        RoomStateStore.resetRoomState(idx, name, image)
        // The holder is updated first, then the UI is reset, and the login model is replaced last.
        resetRoomUi()
        updateRoomLoginModel(roomLoginModel)
    }

    fun resetRoomUi() {
        // The ?. calls skip a missing view manager, user info dialog or view model, so a reset
        // works with any of them absent.
        uiMediator.onChangeRoomResetUi()
        dynamicRoomViewManager?.dispatchChangeRoomResetUi()
        userInfoDialog?.dismissDialog()
        roomViewModelIfReady?.releaseHolders()
    }

    fun clearRoomEvents() {
        // Resets EventBus2's sticky exit channel, then posts None values to two LiveEventBus
        // channels and an empty string to EventBus2 channel "6". This replaces the last value
        // those channels carry.
        EventBus2.postReset()
        LiveEventBus.get("room" + "87", ICloseRoomEvent::class.java).post(ICloseRoomEvent.None)
        LiveEventBus.get("room" + "97", IMemberLevelUp::class.java).post(IMemberLevelUp.None)
        EventBus2.observeRoom("6").post("")
    }

    fun resumeRoomBackground() {
        if (!OptimizationSwitchConfig.isBackgroundOptimizeEnabled()) return
        LogTools.logDebug("RoomBackground") { "onResume videoCache playState = $playState" }
        if (playState == PlayState.Pause || playState == PlayState.Prepare) {
            LogTools.logDebug("RoomBackground") { "onResume playVideo" }
            videoCache.play()
        }
    }

    fun observeRoomLogin() {
        // Does nothing until a login model has been assigned. The observation is tied to
        // viewLifecycleOwner, so it ends when the view is destroyed.
        if (::roomModel.isInitialized) {
            roomVM.roomInitConfig(roomLoginModel.id).observe(viewLifecycleOwner) { response ->
                applyRoomInitConfig(this, response)
            }
        }
    }

    fun setRoomPreSourceFromListNet(model: RoomLoginModel) {
        LogTools.logDebug(logTag) { "setRoomPreSourceFromListNet: ${model.id}" }
        cancelExitJob()
        // The room session's scope can be null. In that case exitJob becomes null and no network load
        // starts.
        exitJob = RoomRepo.platform?.session?.lifecycleScope?.launch {
            setRoomPreSourceFromListNet(model, this@LiveRoomFragment)
        }
    }

    fun updateRoomLoginModel(roomLoginModel: RoomLoginModel) {
        // Writes the current IP into the caller's model object itself before keeping a reference
        // to it.
        roomLoginModel.ip = HostConfig2.mineLorUrl
        this.roomLoginModel = roomLoginModel
    }

    fun setRoomPreSource(model: RoomLoginModel) {
        // The network load runs only when applyRoomPreSource reports a cache miss.
        if (!applyRoomPreSource(model.id)) {
            setRoomPreSourceFromListNet(model)
        }
    }

    fun applyRoomPreSource(roomId: Long): Boolean {
        LogTools.logDebug(logTag) { "setRoomPreSourceFromCache: " }
        // 尝试应用缓存
        val cache = RoomPreSourceCache.cache.get(roomId)
        if (cache == null) {
            LogTools.logDebug(logTag) { "setRoomPreSourceFromCache cache = null" }
            return false
        }
        LogTools.logDebug(logTag) { "setRoomPreSourceFromCache 使用缓存数据 cache  => $cache" }

        val micId = cache.micType
        val secondId = cache.subMicType
        // Builds the mic model from the cached main and sub mic types.
        val micModel = MicModelUtils.getModelForType(micId, secondId)

        // 获取是否为话题套装
        val isTopicSuit = cache.isTopicSuit

        val videoBgUrl = cache.videoBgUrl
        val staticBgUrl = cache.staticBgUrl

        // 调试模式下 roomViewModelIfReady 不应为 null
        if (FeatureFlags.isEnabled() && roomViewModelIfReady == null) error("roomViewModelIfReady is null")
        // 主题管理就绪后更新麦位布局与背景
        roomViewModelIfReady?.themeManager?.updateTheme { _ ->
            ThemeResolver.transformTheme(micModel, staticBgUrl, videoBgUrl, isTopicSuit)
        }

        // true means a cache entry existed, not that the update has run, so the caller skips the
        // network fallback either way.
        return true
    }

    /**
     * The gift sound switch changed: RoomService's effect-sound state follows it, so a car
     * entrance that is playing stops its sound when the sound is muted.
     */
    fun updateGiftSoundState(muted: Boolean) {
        RoomService.muteEffectSound().value = muted
    }

    /** What refreshes the room views after the user's place in the room changed (a join). */
    val roomDelegate: UiControllerMediator
        get() = uiMediator

    fun updateRoomDelegate() {
        roomDelegate.update()
    }

    /** Re-reads the SVGA play levels after onLevelSelected stored new ones. */
    fun refreshLevelSettings() {
        LogTools.logInfo(logTag) {
            "svga levels: ${LocalConfig.primaryLevel().get()}/${LocalConfig.secondaryLevel().get()}"
        }
    }

    fun showMoreFeatureDialog(context: Context, tipString: String, showMoreOP: Boolean) {
        val dialog = MoreFeatureDialog(context, this)
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setTitle(getString3(R.string.tips))
        dialog.applyCenterLayout()
        dialog.setContentText(tipString)
        if (showMoreOP) {
            // Requests the follow or joined state only when showMoreOP is set, and uses
            // roomLoginModel.id, so the model must already be assigned. The result updates the
            // dialog while the view lifecycle is active.
            roomVM.checkFollowOrJoinedRoom(roomLoginModel.id).observe(viewLifecycleOwner) { response ->
                updateMoreFeatureFollow(dialog, response)
            }
        }
        // The confirm click passes both the dialog and the clicked view to
        // onMoreFeatureItemClick.
        val btn = dialog.setConfirmButton { v ->
            onMoreFeatureItemClick(this, dialog, v)
        }
        btn.requestFocus()
        dialog.setOnShowListener {
            if (isAdded) activity?.let { KeyboardUtils.hideKeyboardForView(it, btn) }
        }
        dialog.show()
    }

    fun resetBackgroundState() {
        // Restores the same empty-theme background state the flow was created with.
        backgroundState.value = RoomServiceHolder.currentBackgroundState()
    }

    /**
     * Becomes true only when onCreate receives a non-null saved state, so it tells a recreated
     * fragment from a fresh one.
     */
    private var restored = false
    /**
     * Kept so that a repeat call to showEnterPWDialog updates the open dialog instead of stacking
     * a second one.
     */
    /**
     * While this is null, applyBackground returns at once and loads nothing.
     */
    private lateinit var hallViewModel: RoomHallViewModel
    /**
     * Assigned by showChatGuide or showEditGuide; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vsEnterRunaway: ViewStub
    /**
     * Holds the collection started by startObserveRoomBackground so a later call can cancel it
     * first.
     */
    private var needsRefresh = false

    /**
     * Shows the enter-password dialog, or updates the one already shown.
     */
    fun showEnterPWDialog(isPWError: Boolean, pwDialogSource: Boolean) {
        context?.let { ctx ->
            if (pwDialog != null) {
                pwDialog?.showPasswordError(isPWError)
                pwDialog?.setPwDialogSource(pwDialogSource)
                return
            }
            // The follow-state observer is tied to viewLifecycleOwner, so it stops when the
            // fragment's view is destroyed.
            EnterPWDialog(ctx, this, 0).apply {
                showPasswordError(isPWError)
                setPwDialogSource(pwDialogSource)
                roomVM.checkFollowOrJoinedRoom(roomModel.id).observe(viewLifecycleOwner) {
                    updateEnterPwFollow(this, it)
                }
                show()
            }.also { pwDialog = it }
        }
    }

    fun showEnterMemberTipDialog() {
        context?.let { ctx ->
            EnterMemberTipDialog(ctx, this, 0).apply {
                // Unlike the password dialog, every call builds a new tip dialog with its own
                // observer.
                roomVM.checkFollowOrJoinedRoom(roomModel.id).observe(viewLifecycleOwner) {
                    updateFollowState(this, it)
                }
                show()
            }
        }
    }

    /**
     * Shows the gift-record list as a bottom sheet.
     */
    fun showGiftRecordDialog() {
        // Converted from dp to pixels before any check and handed to the sheet through its
        // arguments bundle.
        val dialogHeight = dpToPxInt(405)
        val activity = activity
        var dialog: CommonSheetDialog? = null
        // The activity must be alive and not finishing, the fragment added and its lifecycle at
        // least RESUMED; otherwise dialog stays null.
        if (activity != null && !activity.isDestroyed && !activity.isFinishing && isAdded &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // When shouldCatchDialogErrors is true, a failed reflective construction is swallowed
            // and leaves dialog null; otherwise the exception propagates.
            if (DebugFlags.catchExceptions) {
                runCatching {
                    dialog = MyGiftRecordBottomSheetDialog::class.java.getDeclaredConstructor().newInstance()
                }
            } else {
                dialog = MyGiftRecordBottomSheetDialog::class.java.getDeclaredConstructor().newInstance()
            }
            dialog?.let {
                it.arguments = Bundle().apply { putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight) }
            }
            // showNow commits the transaction at once, so the sheet is attached before
            // setGiftRecordDialog runs.
            dialog?.showNow(
                requireActivity().supportFragmentManager,
                MyGiftRecordBottomSheetDialog::class.java.simpleName
            )
        }
        // Called even when the guard failed, and then it receives null.
        giftRecordDialog = dialog as MyGiftRecordBottomSheetDialog?
    }

    fun setupRoom() {
        // The edit guide depends on the preference, but the bottom input is reset in every case.
        if (CachePrefs.chatGuide) {
            showEditGuide()
        }
        resetBottomInput()
    }

    /**
     * Shows the chat-entry guide anchored to the static input box.
     */
    fun showChatGuide() {
        chatGuide = GuideBuilder().apply {
            // A transparent highlight with zero alpha leaves the screen undimmed behind the guide.
            setHighlightColor(android.R.color.transparent).setAlpha(0)
            setTargetView(roomBottomUiController.getStaticBottomView().staticInputEnter)
            addComponent(GuideGuessWhatChatComponent(fragmentContext()))
        }.createGuide()
        // Shown on the activity returned by the lobby view in AppContainer, not on this fragment's
        // own activity.
        chatGuide.show(SessionHub.getInstance().getLobbyView().getHostActivity())
    }

    fun updateUserInfo(userInfo: RoomUserModel) {
        uiController.showUserInfo(userInfo)
    }

    fun applyStyle(styleResId: Int) {
        uiMediator.updateRoomTheme(MicSuitResourceFactory.getRoomTheme(getActivityContext(), styleResId))
    }

    fun applyBackground(backgroundState: RoomBackgroundState) {
        val iv = backgroundImage ?: return
        when (backgroundState) {
            is RoomBackgroundState.Url -> {
                LogTools.logDebug("RoomBackground") {
                    describeRemoteStaticBg(backgroundState)
                }
                val url = backgroundState.url
                val ctx = applicationContext
                // A remote background uses bg_chat_room as its placeholder and is center-cropped.
                GlideUtil.loadImage(
                    this,
                    iv,
                    url,
                    R.drawable.bg_chat_room,
                    isCenterCrop = true,
                    legacyContext = ctx
                )
            }

            is RoomBackgroundState.Resource -> {
                LogTools.logDebug("RoomBackground") {
                    describeLocalStaticBg(backgroundState)
                }
                // The options get bg_chat_room as their error image.
                GlideUtil.loadResourceImage(
                    applicationContext,
                    backgroundState.resId,
                    iv
                ) {
                    configureBackgroundRequest(it)
                }
            }
        }
        // Runs after either branch so the image view redraws.
        iv.invalidate()
    }

    fun applyMuteState(isMuteRoomSound: Boolean, isMuteGiftSound: Boolean) {
        uiController.applyMuteState(isMuteRoomSound, isMuteGiftSound)
    }

    fun showUserInfoDialog(
        roomUserModel: RoomUserModel?,
        micPosition: Int,
        fromOnline: Boolean,
        isSupportPreviewUserHeader: Boolean
    ) {
        // Any visible user dialog is dismissed first so that only one is open at a time.
        if (roomUserInfoDialog?.isShowing() == true) {
            roomUserInfoDialog?.dismissDialog()
        }
        // A null user becomes an empty RoomUserModel, so the dialog always receives an object.
        roomUserInfoDialog = RoomUserInfoDialog(this, roomUserModel ?: RoomUserModel(), micPosition, fromOnline)
        roomUserInfoDialog?.show()
        // The preview flag is set after show, on the dialog just opened.
        roomUserInfoDialog?.setSupportPreviewUserHeader(isSupportPreviewUserHeader)
    }

    fun startObserveRoomBackground() {
        // Cancelling first keeps at most one background collection alive.
        cancelBackgroundJob()
        // If the view model is not ready, a null flow is passed on. distinctUntilChanged drops
        // repeats: theme emissions carrying backgrounds A, A, B reach handleBackgroundShow as A then
        // B.
        val backgroundFlow = roomViewModelIfReady?.themeStateFlow
            ?.let { flow ->
                flow.map { it.backgroundState }.distinctUntilChanged()
            }
        backgroundJob = observeViewLifecycle(backgroundFlow, Dispatchers.Main) { handleBackgroundShow(it) }
    }

    /**
     * Shows the edit-message guide after a short delay.
     */
    fun showEditGuide() {
        // The coroutine is bound to the fragment's lifecycle, so destruction during the 200 ms
        // delay cancels it and no guide is shown.
        lifecycleScope.launch {
            delay(200)
            val guideBuilder = GuideBuilder()
            guideBuilder.setTargetView(roomBottomUiController.getStaticBottomView().staticInputEnter)
                .setAlpha(160)
                .setHighlightCorner(20)
                .setHighlightStyle(1)
            guideBuilder.setOnGuideListener(GuideDismissListener(this@LiveRoomFragment))
            val component = GuideViewComponent()
            component.setGuideMsg(getString3(R.string.room_tips_room_message_hello))
            component.setAnchor(2)
            component.setGuideViewGravity(16)
            guideBuilder.addComponent(component)
            val guideView = guideBuilder.createGuide()
            // Replaces any earlier guide reference, including one from showChatGuide.
            chatGuide = guideView
            chatGuide.show(SessionHub.getInstance().getLobbyView().getHostActivity())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Logger.i(logTag, "onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        onShow()
        // The gift update flow runs in viewLifecycleScope with no collector callback of its own.
        getGiftViewModel().mergedGiftFlow().launchIn(viewLifecycleScope)
        observeRoomLogin()
        // Enters the room (or takes up the one the service is already in) once the service is bound.
        launchWithService(viewLifecycleScope) { checkAndConnectRoom() }
        // The guest guide flag is cleared the first time it is seen as true.
        if (CachePrefs.guestGuide) {
            CachePrefs.guestGuide = false
        }
        // The enter monitor is notified only after view setup and the observers have started.
        RoomEnterMonitor.onRoomCreated()
    }

    override fun onBackPressed() {
        // A ready dynamic room view gets the first chance to consume back; only if it declines
        // does the room go to its hook view.
        val dynamicRoomViewManager = dynamicRoomViewIfReady
        if (dynamicRoomViewManager != null && dynamicRoomViewManager.dispatchBackPressed()) {
            return
        }
        exitRoom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogTools.logDebug(logTag) {
            describeOnCreate()
        }
        LiveRoomHolder.install2(this)
        // Recorded before super.onCreate so that it is already set during the rest of creation.
        if (savedInstanceState != null) {
            restored = true
        }
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes all three view models to this fragment, not to its
        // activity.
        roomVM = ViewModelProvider(this).get(RoomViewModel::class.java)
        roomViewModel = roomVM
        appViewModel = ViewModelProvider(this).get(AppBaseViewModel::class.java)
        hallViewModel = ViewModelProvider(this).get(RoomHallViewModel::class.java)
        handleRoomArguments()
        bindRoomService()
        // The in-room flag is set only after the service has been bound.
        RoomLiveDataSource.isInRoom.value = true
        AnalyticsReporter.reportSimpleEvent("Room_enter")
        showDebugTheme()
    }

    override fun onDestroyView() {
        onRoomViewDestroyed()
        GiftHistoryRepository.flushGiftHistory()
        // Posting null clears the last room event that observers would otherwise see again.
        RoomService2.getRoomEventData().postValue(null)
        dynamicRoomViewIfReady?.clear()
        super.onDestroyView()
        PopUpManager.onPageHide("LiveRoomFragment")
        LogTools.logDebug("LiveRoomFragment") {
            describeDestroyRoom()
        }
        cancelRoomJob()
        GameManager.resetGames()
        // Undoes the LiveRoomHolder.install2 call made in onCreate.
        LiveRoomHolder.uninstall()
    }

    override fun onHide() {
        super.onHide()
        // Each hide records whether the optimization switch is on.
        needsRefresh = OptimizationSwitchConfig.isEnabled()
        clearBackground()
        pauseRoomBackground()
        uiController.onRoomHide()
        uiController.refreshUi()
        uiController.stopAudioPlayback()
        uiController.pauseFun()
        PopUpManager.onPageHide("LiveRoomFragment")
    }

    override fun onPause() {
        super.onPause()
        // runCatching swallows any exception from resetting the UI controller during pause.
        runCatching { resetUiState() }
    }

    override fun onShow(preFragmentClass: Class<out BaseFragment>?) {
        super.onShow(preFragmentClass)
        // Posts true to the LiveEventBus channel named by this key, then tells the controller the
        // room is visible.
        LiveEventBus.get<Boolean>("69").post(true)
        uiController.onRoomShow()
        // PopUpManager is told about the page only while an activity is attached.
        activity?.let {
            PopUpManager.onPageShow(it, "LiveRoomFragment")
        }
    }

    @JvmField
    val mLogTag : String = ""

    override fun onSwitchToThis() {
        super.onSwitchToThis()
        // Route the current room with the routing model passed in the fragment arguments
        launchWithService(viewLifecycleScope) { _ ->
            arguments?.let {
                // If arguments are null or hold no parcelable under this key, the chain stops and
                // no routing happens.
                BundleCompat.getParcelable(it,
                    "LIVE_ROOM_BUNDLE_PAGE_KEY",
                    RoomRoutingModel::class.java)
            }?.let { page->
                LogTools.logDebug("LudoRoomPlatform"){
                    RoomRepo.platform.toString()
                }

                // A null current room, inner room or routing strategy also skips routing without
                // error.
                RoomRepo.platform?.session?.routingStrategy?.whenResumedSwitchToWhere(
                    page
                )
            }

        }

    }

    override fun setView(): Int {
        Logger.d(mLogTag,"setView")
        return com.norrira.ludochat.R.layout.room_layout_room
    }

    override fun onShow() {
        super.onShow()
        // The flag is cleared on every show, before the controller refreshes.
        needsRefresh = false
        resumeRoomBackground()
        uiController.refreshMicViews()
        uiController.resumeFun()
    }

    override fun isCanPlayBgMusic(): Boolean {
        return false
    }

    override fun needReceiveNotice(): Boolean {
        return true
    }

    companion object {
        /**
         * The room was closed or deleted while shown: the user is told and the room is left. None
         * (posted when room events are cleared) changes nothing.
         */
        private fun onCloseRoomEvent(fragment: LiveRoomFragment, event: ICloseRoomEvent?) {
            if (event is ICloseRoomEvent.Close || event is ICloseRoomEvent.Delete) {
                ToastUtil.showShort(getString3(R.string.room_closed))
                fragment.exitRoom(true, true)
            }
        }

        /**
         * Channel 94 carries Pair(false, roomId) when the user is put on the room's black list and
         * true when kicked out; either way the room is left with a tip. A pair for another room
         * changes nothing.
         */
        private fun onKickedOut(fragment: LiveRoomFragment, value: Any?) {
            val pair = value as? Pair<*, *>
            if (pair != null && pair.second != fragment.roomModel.id) return
            if (pair == null && value != true) return
            ToastUtil.showShort(getString3(R.string.room_kicked_out_room))
            fragment.exitRoom(true, true)
        }

        private fun applyRoomCreateAward(fragment: LiveRoomFragment, awardModel: RoomCreateAwardModel?) {
            // Without an attached context the award is neither shown nor cleared, so it stays
            // pending.
            if (fragment.context == null) return

            // A null award model leaves the store and prefs untouched.
            awardModel?.let {
                // The pending award is cleared before the dialog is shown, then the preference is
                // turned off so the reward is not offered again.
                fragment.getRoomCreateRewardDataStore().clearCache()
                RoomCreateAwardDialog.show(fragment.requireContext(), fragment, it)
                CachePrefs.showCreateRoomReward = false
            }
        }

        private fun ignoreFlag(flag: Boolean) = Unit

        private fun cancelPreSetRoomThemeJobLog() = "cancelPreSetRoomThemeJob call"

        private fun checkRoomModelLog() = "checkRoomModel call"

        /**
         * Each of these room log builders reads roomModel.id when called, so the message
         * reflects the room model at that moment.
         */
        private fun checkRoomModelChangeRoomLog(fragment: LiveRoomFragment) =
            "======> checkRoomModel case normal: changeRoom(roomId:${fragment.roomModel.id})"

        private fun checkRoomModelEnterRoomLog(fragment: LiveRoomFragment) =
            "======> checkRoomModel case normal: enterRoom(roomId:${fragment.roomModel.id})"

        private fun checkRoomModelUnHookRoomLog(fragment: LiveRoomFragment) =
            "======> checkRoomModel case normal: unHookRoom(roomId:${fragment.roomModel.id})"

        private fun coverVideoBackgroundLog() = "coverVideoBackground call"

        private fun handleBackgroundShowLog(path: String, dynamicUrl: String) =
            "handleBackgroundShow path:$path dynamicUrl:$dynamicUrl"

        private fun sameThemePlayingLog() = "same dynamic background already playing"

        private fun hideWhenNoDynamicLog() = "no dynamic background, hide video"

        private fun glideBackgroundLog(dynamicUrl: String) = "load dynamic background:$dynamicUrl"

        private fun mp4DownloadStartLog(dynamicUrl: String) = "mp4 download start:$dynamicUrl"

        private fun dynamicBackgroundDownloadedLog(dynamicUrl: String) = "mp4 downloaded:$dynamicUrl"

        private fun dynamicHideStartLog() = "hide dynamic background start"

        private fun dynamicHideEndLog() = "hide dynamic background end"

        /**
         * Includes both arguments so an exit can be matched to its room and to whether return
         * history was cleared.
         */
        private fun exitRoomLog(exitRoomId: Long, isClearReturnRoomHistory: Boolean) =
            "exitRoom exitRoomId:$exitRoomId isClearReturnRoomHistory:$isClearReturnRoomHistory"

        /**
         * A null intent prints as "null" in the message.
         */
        private fun exitRoomStopServiceLog(intent: Intent?) = "exitRoom stopService: $intent"

        private fun exitRoomStopServiceNameLog() = "exitRoom stopService: RoomService"

        @JvmStatic
        fun trackPwBanTipsDismiss(fragment: LiveRoomFragment, di: DialogInterface?) {
            // One event id, 200041, is used for building the params, for reporting and for the
            // debug log, so all three stay in step. The dialog interface argument is not read.
            val params = newExtParamMap(200041)
            with(RoomIdMapExt) { params.putRoomId(fragment.roomModel.id) }
            EventReporter.reportEvent(200041, null, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(200041, null, params))
        }

        @JvmStatic
        fun showPwBanTipsDialog(fragment: LiveRoomFragment, model: PwBanInfoModel?) {
            // Popups are hidden even when there is no context; the release, the task cancel and
            // the dialog below need a context.
            fragment.uiController.refreshUi()
            val context = fragment.context
            if (context != null) {
                dispatchRoomRepoActionDefault(fragment, null, 1, null)
                RoomTaskManger.cancelAllTaskJobs()
                val dialog = PwBanTipsDialog(context, fragment)
                // The ban info must not be null here, or this call throws.
                dialog.showBanInfo(model!!)
                dialog.setOnDismissListener { di -> trackPwBanTipsDismiss(fragment, di) }
                // The follow/join state is observed with the view lifecycle owner, so updates to
                // the dialog are bound to the fragment's view and not to the fragment itself.
                fragment.roomVM.checkFollowOrJoinedRoom(fragment.roomModel.id)
                    .observe(fragment.viewLifecycleOwner) { response -> updatePwBanTipsFollow(dialog, response) }
                dialog.show()
            }
        }

        @JvmStatic
        fun updatePwBanTipsFollow(dialog: PwBanTipsDialog, response: ApiResponse<*>) {
            // A failed response, or one with null data, leaves the dialog as it is. Only
            // isFollowing and isJoined are copied into the fresh model the dialog receives.
            if (response.isSuccess) {
                (response.data as RoomFollowOrJoinModel?)?.let {
                    dialog.updateFollowJoinButtons(
                        RoomFollowOrJoinModel(
                            isFollowing = it.isFollowing,
                            isJoined = it.isJoined
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun onLevelSelected(fragment: LiveRoomFragment, value: Any?) {
            // Values that are not Int, or that fall outside LevelRange.range() (ends included),
            // change nothing, and no refresh happens for them. For example, value 4 sets primary
            // to 2 and secondary to 4, while value 1 sets primary to 1 and leaves secondary as it
            // was.
            if (value is Int) {
                val range = LevelRange.range()
                val first = range.first
                val last = range.last
                if (first <= value && value <= last) {
                    // From level 2 on, the primary setting stays at 2 and the secondary one takes the value.
                    if (value >= 2) {
                        val option = LocalConfig
                        option.primaryLevel().set(2)
                        option.secondaryLevel().set(value)
                    } else {
                        LocalConfig.primaryLevel().set(value)
                    }
                    // Runs only after a setting has been written, so the fragment rereads the new
                    // levels.
                    fragment.refreshLevelSettings()
                }
            }
        }

        @JvmStatic
        fun onWebJackUp(fragment: LiveRoomFragment, show: Boolean, height: Int) {
            LogTools.logDebug("onWebJackUp") { "onWebJackUp ==> show:$show height:$height" }
            // The height is applied in either case; the show flag goes to the music pages (38).
            fragment.uiController.setFunHeight(height)
            EventBus2.observeRoom("38").post(show)
        }

        /**
         * The describe* helpers build log text. Passing them as lambdas, as onTipsAndExit does,
         * keeps the string from being built when the message is not logged.
         */
        @JvmStatic
        fun describeEnterGameExitRoom(): String = "Event.ENTER_GAME_EXIT_ROOM received"

        @JvmStatic
        fun describeInitRoomModel(model: RoomLoginModel?, oldId: Long?): String =
            "initRoomModel call modelId:${model?.id} oldId:$oldId"

        @JvmStatic
        fun showCannotEnterRoomDialog(fragment: LiveRoomFragment, value: Any?) {
            // The value must be a non-null Boolean, or the cast throws; false does nothing.
            if (value as Boolean) {
                val context = fragment.context ?: return
                // Jobs are cancelled and the repository is released before the dialog is built, so
                // the room is already torn down while the user reads the message.
                RoomTaskManger.cancelAllTaskJobs()
                dispatchRoomRepoActionDefault(fragment, null, 1, null)
                val dialog = GeneralTipsDialog(context, fragment)
                dialog.setTitle(getString3(R.string.tips))
                dialog.setContent(getString3(R.string.room_cannot_enter_room), true)
                dialog.setConfirm(getString3(R.string.room_OK)) { view -> onCannotEnterRoomOk(fragment, view) }
                // With outside-touch cancel off, the OK button is the way to close the dialog, and
                // it clears the room dialogs through onCannotEnterRoomOk.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }

        @JvmStatic
        fun describeSetRoomPreSource(): String = "==> case setRoomPreSource"

        @JvmStatic
        fun describeChangeRoomAtHall(): String = "==> case change room at hall keep state"

        @JvmStatic
        private fun describeDestroyRoom(): String = "~~~~~~~~~~~销毁房间"

        @JvmStatic
        fun onReportConfirm(dialog: GeneralTipsDialog, fragment: LiveRoomFragment) {
            // The confirm dialog closes before either branch starts, so it never stays under the
            // bind-Fb screen or the report dialog.
            dialog.dismissDialog()
            if (isRoomServiceReady()) {
                // Raised before showBindFb, so the flag is already set when either callback clears
                // it.
                fragment.bindFbPending = true
                showBindFb({ onBindFbDone(fragment, it) }, { onBindFbClosed(fragment, it) })
            } else {
                // The report names the current room: sources 1, sourceid set to the room id,
                // moudle 0.
                val builder = ReportRequest.newBuilder()
                builder.setSources(1)
                builder.setSourceid(fragment.roomModel.id)
                builder.setMoudle(0)
                fragment.showH5ReportDialog(
                    builder,
                    JsonUtils.toJson(
                        ReportContentTipsModel(
                            fragment.roomModel.name,
                            fragment.roomModel.image,
                            "",
                            "",
                            null,
                            true
                        )
                    ),
                    true
                )
            }
        }

        @JvmStatic
        fun onBindFbClosed(fragment: LiveRoomFragment, callback: ResultCallback) {
            // Closing the bind-Fb flow and finishing it have the same effect: dialogs are cleared
            // and the pending flag is lowered.
            fragment.exitRoom(false, false)
            fragment.bindFbPending = false
        }

        @JvmStatic
        fun onBindFbDone(fragment: LiveRoomFragment, callback: ResultCallback) {
            fragment.exitRoom(false, false)
            fragment.bindFbPending = false
        }

        @JvmStatic
        fun onErrorDialogOk(fragment: LiveRoomFragment, view: View) {
            fragment.exitRoom(false, false)
        }

        @JvmStatic
        fun hideKeyboardOnDismiss(fragment: LiveRoomFragment, view: TextView?, di: DialogInterface?) {
            fragment.activity?.let { KeyboardUtils.hideKeyboardForView(it, view) }
        }

        @JvmStatic
        private fun describeOnCreate(): String = "onCreate LiveRoomFragment"

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun dispatchRoomRepoActionDefault(
            fragment: LiveRoomFragment,
            function: (() -> Unit)?,
            mask: Int,
            marker: Any?,
        ) {
            // When bit 1 of the mask is set, the passed function is replaced by
            // releaseRoomResources. Otherwise the function must be non-null, or the !! throws.
            // Every call in this class passes mask 1 with a null function.
            fragment.readyExitRoom(if ((mask and 1) != 0) ({ releaseRoomResources() }) else function!!)
        }

        @JvmStatic
        fun describePauseVideoTheme(fragment: LiveRoomFragment): String =
            "pauseVideoThemePlayer call videoThemePlayState:" + fragment.videoThemePlayState

        @JvmStatic
        fun describePauseVideo(): String = "==> pause video"

        @JvmStatic
        fun releaseRoomResources() {
            RoomRepo.leaveRoom()
        }

        @JvmStatic
        fun describeReadyExitRoom(): String = "readyExitRoom call"

        @JvmStatic
        fun doNothing() {
        }

        @JvmStatic
        fun onRetryConnectClick(fragment: LiveRoomFragment, view: View) {
            // The IP is moved on through HostConfig2.getNextHost before relogin, so the retry uses
            // the next address. The IP changes even when there is no service or observer and
            // relogin never runs.
            fragment.roomModel.ip = HostConfig2.getNextHost(2007, fragment.roomModel.ip)
            fragment.roomService?.observer
                ?.shutdownSocketReEnterRoom(fragment.roomModel, { doNothing() }, { rejoinCurrentRoom(fragment) })
        }

        @JvmStatic
        fun rejoinCurrentRoom(fragment: LiveRoomFragment) {
            RoomRepo.reconnectRoom()
        }

        @JvmStatic
        fun onReconnectCancel(fragment: LiveRoomFragment, view: View) {
            fragment.exitRoom(false, false)
        }

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun initRoomModelDefault(
            fragment: LiveRoomFragment,
            model: RoomLoginModel?,
            withOutResetPwDialogNull: Boolean,
            mask: Int,
            marker: Any?,
        ) {
            // Only bit 2 is checked: when it is set, withOutResetPwDialogNull becomes false. The
            // model is passed on as given.
            fragment.resetRoom(model ?: return, if ((mask and 2) != 0) false else withOutResetPwDialogNull)
        }

        @JvmStatic
        fun hideKeyboardOnPwDialogDismiss(fragment: LiveRoomFragment, view: TextView?, di: DialogInterface?) {
            fragment.activity?.let { KeyboardUtils.hideKeyboardForView(it, view) }
        }

        @JvmStatic
        fun describeResetRoomData(): String = "resetRoom()内调用 resetData()"

        @JvmStatic
        fun describeResumeVideo(): String = "==> resume play video"

        @JvmStatic
        fun describeResumeVideoTheme(fragment: LiveRoomFragment): String =
            "resumeVideoThemePlayer call videoThemePlayState:" + fragment.videoThemePlayState

        @JvmStatic
        fun createRewardDataStore(fragment: LiveRoomFragment): RoomCreateRewardDataStore =
            RoomCreateRewardDataStore(fragment.lifecycleScope)

        @JvmStatic
        fun createServiceWaiter(fragment: LiveRoomFragment): RoomServiceWaiter = RoomServiceWaiter(fragment)

        @JvmStatic
        fun applyRoomInitConfig(fragment: LiveRoomFragment, response: ApiResponse<*>) {
            // A failed response changes neither the entry visibility nor propHallList.
            if (response.isSuccess) {
                val roomInitConfigModel = response.data as RoomInitConfigModel?
                var propHallList: List<PropTagStatusModel>? = null
                val propHall = roomInitConfigModel?.propHall
                if (propHall != null) {
                    // Only the entry with id -1 decides whether the prop-hall entry is visible.
                    val hallEntry = propHall.find { it.id == -1 }
                    if (hallEntry != null) {
                        // The locally stored value for key -1 is compared with the entry's v. For
                        // example, local 3 against v 5 makes the entry VISIBLE, and 5 against 5
                        // makes it GONE.
                        val localVersion = LocalConfig.propTagVersion(-1).get()
                        if (localVersion < hallEntry.v)
                            fragment.roomBottomUiController.getGiftPointView().visibility =
                                View.VISIBLE
                        else
                            fragment.roomBottomUiController.getGiftPointView().visibility =
                                View.GONE
                    } else {
                        // A propHall list without an id -1 entry also hides the entry. When
                        // propHall itself is null, visibility is left alone and propHallList
                        // becomes null.
                        fragment.roomBottomUiController.getGiftPointView().visibility =
                            View.GONE
                    }
                    propHallList = propHall
                }
                fragment.propHallList = propHallList
            }
        }

        @JvmStatic
        fun describeSetRoomPreSourceFromCache(): String = "setRoomPreSourceFromCache call"

        @JvmStatic
        fun describeSetRoomPreSourceFromListNet(model: RoomLoginModel): String =
            "setRoomPreSourceFromListNet call showTopicSuit:" + model.isTopicSuit + " themeId:" +
                model.themeId + " themeSource:" + model.themeSource + " micType:" + model.micType +
                " tenMicType:" + model.subMicType

        @JvmStatic
        fun updateMoreFeatureFollow(dialog: MoreFeatureDialog, response: ApiResponse<*>) {
            if (response.isSuccess) {
                (response.data as RoomFollowOrJoinModel?)?.let {
                    dialog.bindFollowState(
                        RoomFollowOrJoinModel(
                            isFollowing = it.isFollowing,
                            isJoined = it.isJoined
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun onMoreFeatureItemClick(fragment: LiveRoomFragment, dialog: MoreFeatureDialog, view: View) {
            // The room's idx is posted on channel "88" and its id on channel "194", both as
            // strings, and only then is the dialog dismissed.
            EventBus2.observeRoom("88").post(fragment.roomModel.idx.toString())
            EventBus2.observeRoom("194").post(fragment.roomModel.id.toString())
            dialog.dismiss()
        }

        @JvmStatic
        fun hideKeyboardOnTipsDismiss(fragment: LiveRoomFragment, view: TextView?, di: DialogInterface?) {
            fragment.activity?.let { KeyboardUtils.hideKeyboardForView(it, view) }
        }

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun withRoomServiceDefault(
            fragment: LiveRoomFragment,
            scope: CoroutineScope?,
            block: suspend CoroutineScope.(RoomService) -> Unit,
            mask: Int,
            marker: Any?,
        ): Job? = fragment.launchWithService(if ((mask and 1) != 0) fragment.viewLifecycleScope else scope!!, block)

        @JvmStatic
        fun describeStaticBgPlaceholder(): String = "静态背景，显示占位。。。。"

        @JvmStatic
        fun showTopCardIfRecent(fragment: LiveRoomFragment, time: Long?) {
            // Time must be a non-null SystemClock.elapsedRealtime value. Because the difference is
            // taken with abs, a timestamp within 8000 ms on either side counts as recent. For
            // example, now minus 5000 shows the card, and now minus 9000 skips it.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val isRecent = abs(elapsedRealtime - time!!) <= 8000L
            val context = fragment.context
            if (isRecent && fragment.lifecycle.currentState == Lifecycle.State.RESUMED && context != null) {
                // The old card is hidden before the reference is replaced, so two cards do not
                // stay visible together.
                fragment.topCardView?.hide()
                val view = TopCardFloatingView(context)
                fragment.topCardView = view
                // The card is added only when the root view is a FrameLayout; even when it is not,
                // the card is still stored and show() is still called.
                val group: ViewGroup? = fragment.mRootView as? FrameLayout
                group?.addView(
                    view,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                fragment.topCardView?.show()
            }
        }

        @JvmStatic
        fun onCannotEnterRoomOk(fragment: LiveRoomFragment, view: View) {
            fragment.exitRoom(false, false)
        }

        @JvmStatic
        fun dismissConfirmDialog(dialog: GeneralTipsDialog, view: View) {
            dialog.dismissDialog()
        }

        @JvmStatic
        fun updateEnterPwFollow(dialog: EnterPWDialog, response: ApiResponse<*>) {
            if (response.isSuccess) {
                (response.data as RoomFollowOrJoinModel?)?.let {
                    dialog.updateFollowState(
                        RoomFollowOrJoinModel(
                            isFollowing = it.isFollowing,
                            isJoined = it.isJoined
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun updateFollowState(dialog: EnterMemberTipDialog, response: ApiResponse<*>) {
            if (response.isSuccess) {
                (response.data as RoomFollowOrJoinModel?)?.let {
                    dialog.updateFollowButtons(
                        RoomFollowOrJoinModel(
                            isFollowing = it.isFollowing,
                            isJoined = it.isJoined
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun configureBackgroundRequest(it: RequestOptions): RequestOptions =
            it.error(R.drawable.bg_chat_room)

        @JvmStatic
        fun describeDynamicBgDownloadFail(s: String?): String = "下载动态背景失败$s"

        @JvmStatic
        fun describeRemoteStaticBg(state: RoomBackgroundState): String =
            "显示远程静态背景->：" + (state as RoomBackgroundState.Url).url

        @JvmStatic
        fun describeLocalStaticBg(state: RoomBackgroundState): String =
            "显示本地静态背景：" + (state as RoomBackgroundState.Resource).resId

        @JvmStatic
        fun describeLowEndDevice(): String = "低端机"

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun showUserProfileDefault(
            fragment: LiveRoomFragment,
            model: RoomUserModel,
            index: Int,
            flag: Boolean,
            extraFlag: Boolean,
            mask: Int,
            marker: Any?,
        ) {
            // Bit 2 sets index to -1, bit 4 sets flag to false and bit 8 sets extraFlag to false.
            // For example, mask 6 gives index -1 and flag false and keeps extraFlag as passed. The
            // model is always used as given.
            fragment.showUserInfoDialog(
                model,
                if ((mask and 2) != 0) -1 else index,
                if ((mask and 4) != 0) false else flag,
                if ((mask and 8) != 0) false else extraFlag
            )
        }

        @JvmStatic
        fun onTipsAndExit(fragment: LiveRoomFragment, exitEvent: Any) {
            val isErrorExit = exitEvent is RoomErrorExitEvent
            // A MeaninglessForResetEvent is only logged: no jobs are cancelled and no repository
            // action is dispatched.
            if (isErrorExit && exitEvent == MeaninglessForResetEvent) {
                LogTools.logDebug(fragment.logTag) { describeMeaninglessReset() }
                return
            }
            RwsLogger.logDebug(fragment.logTag) { describeTipsAndExit(exitEvent) }
            // Tasks are cancelled before the release is dispatched, in the same order as
            // showCannotEnterRoomDialog.
            RoomTaskManger.cancelAllTaskJobs()
            val isReconnectFail = exitEvent is ExitByReconnectFail
            // The release action depends on the event type: an ExitByReconnectFail gets its own
            // release, and every other event gets the error-exit release.
            fragment.readyExitRoom(
                if (isReconnectFail) ({ RoomRepo.loseSurvive() }) else ({ RoomRepo.leaveRoom() })
            )
            val context = fragment.context
            if (context != null) {
                // The reconnect-fail branch returns, so that event never also reaches the error
                // dialog. An event that is neither type is released but gets no dialog.
                if (isReconnectFail) {
                    fragment.showReconnectFailDialog(context, exitEvent)
                    return
                }
                if (isErrorExit) {
                    fragment.showRoomErrorDialog(context, exitEvent)
                }
            }
        }

        // Fills in the default arguments marked in [mask].
        @JvmStatic
        fun updateRoomStateDefault(
            fragment: LiveRoomFragment,
            flag: Boolean,
            extraFlag: Boolean,
            mask: Int,
            marker: Any?,
        ) {
            // The room state goes back to the plain background; neither flag changes that.
            fragment.resetBackgroundState()
        }

        @JvmStatic
        fun describeMeaninglessReset(): String =
            "tipsAndExitObserver return by RoomErrorExitEvent is MeaninglessForResetEvent"

        @JvmStatic
        fun describeTipsAndExit(exitEvent: Any?): String = "tipsAndExit exitEvent:$exitEvent"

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
            return "\u4f4e\u7aef\u673a-\u5185\u5b58\uff1a" + DeviceInfo2.getZoomScale() + "\uff0cmaxRuntimeMemory: " +
                Runtime.getRuntime().maxMemory()
        }

        fun videoResourceMessage(file: File): String {
            return "roomVideoView setVideoResource" + file.path
        }

        /**
         * Runs when the room join succeeds: release the game resources, start the tasks for the
         * view model's room id, start the gift video download, then close any password dialog.
         */
        fun onRoomSuccess(fragment: LiveRoomFragment, roomSuccessEntity: RoomSuccessEntity) {
            fragment.isRoomEntering = false
            GameManager.resetGames()
            RoomTaskManger.loopRoomTask(RoomService2.currentRoomId().value ?: 0L)
            DownloadGiftVideoManager.downloadByOtherChannel()
            fragment.dismissPwDialog()
        }

        /**
         * Appends the text from getErrorMessage for the thrown error.
         */
        fun dynamicBgPlayFailedMessage(e: Throwable): String {
            return "\u52a8\u6001\u80cc\u666f\u64ad\u653e\u5931\u8d25-> message\uff1a" + e.shortMessage()
        }

        /**
         * Builds the room theme through ThemeResolver.transformTheme from the model, both resource
         * strings (background and background video; null counts as empty) and the topic-suit flag.
         */
        fun applyThemeMicState(
            model: MicModel,
            firstRes: String?,
            secondRes: String?,
            index: Int,
            current: LoginCaseTheme
        ): LoginCaseTheme {
            return ThemeResolver.transformTheme(model, firstRes.orEmpty(), secondRes.orEmpty(), index)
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
