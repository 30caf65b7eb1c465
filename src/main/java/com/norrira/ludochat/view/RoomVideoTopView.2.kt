/*
 * Shows a room's shared video panel: it embeds a YouTube player controller in the root layout,
 * mirrors the room video component's state flow onto that player and the overlay controls, and
 * sends host actions (play, seek, refresh, add, close) back to that component or to the mic
 * listener. While attached to a window it collects the component's videoState, and each state goes
 * through applyPlayerState, which skips repeated versions and then creates, syncs or releases the
 * player. Player callbacks write progress, loading and error flags into the same fields
 * (isPlaying, isPlayError, currentTimeSec, videoDuration) that updateOrCleanScreenUI reads to pick
 * which controls to show. A clean-screen mode hides the controls, and a main-thread timer returns
 * to it while a video is on. convertBindView sets the listener and builds the player; reset and
 * detachment tear down the player, spinner and collector.
 */
package com.norrira.ludochat.view

import analytics.RoomTag2
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.getString3
import analytics.SailfishLogger
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.log.YvTag
import app.config2.LogFacade as LogSwitch
import app.util2.NetworkMonitor
import app.room.RoomRepo
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutVideoTopViewBinding
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.component.game.youtube.Playback
import com.norrira.ludochat.manager.component.game.youtube.VideoState as VideoPlayerState
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import player.LudoYouTubePlayerController

/**
 * The view is its own LifecycleOwner, so its lifecycleScope coroutines follow window attachment
 * and window visibility (driven by the overrides below) rather than a host screen.
 */
class RoomVideoTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner {
    private var onMicListener: ItemMicView.OnMicListener? = null

    /**
     * The tag is blank unless logging is enabled.
     */
    internal val TAG: String = if (LogSwitch.isLoggable()) RoomTag2.youtubeVideo.value else ""

    internal val binding: RoomLayoutVideoTopViewBinding

    /**
     * Last known position in seconds, set from Ready states, player callbacks and
     * setVideoProgressInfo; the center play button uses it as the play or seek position.
     */
    private var currentTimeSec = 0
    /**
     * Zero means unknown; the seek bar handler ignores drags while it is zero or below.
     */
    private var videoDuration = 0 // 视频总时长

    // 视频播放原始状态值：是否正在播放,用于维护 UI（控制播放/暂停图标）
    private var isPlaying = false

    /**
     * Held so launchObservers can cancel an earlier collector before starting a new one, and so
     * reset can stop collection.
     */
    private var viewStateObserverJob: Job? = null
    private val autoCleanHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper after AUTO_CLEAN_DELAY_MS, and only switches to clean-screen mode if
     * a video is still on and the controls are still shown, so a stale post does nothing.
     */
    private val autoCleanRunnable = Runnable {
        if (isVideoPlaying && !isCleanScreenMode) {
            isCleanScreenMode = true
            updateOrCleanScreenUI()
        }
    }

    // 是否为清屏模式
    private var isCleanScreenMode: Boolean = true

    private val commonLifecycle = CommonLifecycle()
    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    /**
     * Created lazily by showLoadingUI and added to clRoot; reset removes and nulls it so the next
     * show builds a fresh one. The center play click also reads its visibility.
     */
    private var loadingProgressBar: ProgressBar? = null

    /**
     * 当前内部视频播放器控制器
     */
    internal var ludoYouTubePlayerController: LudoYouTubePlayerController? = null
    /**
     * Last state taken from the component flow; its version is compared in applyPlayerState to
     * drop repeats, and its videoId is read by the play button and by progress reporting. reset
     * restores it to a fresh Initialized.
     */
    internal var currentPlayerState: VideoPlayerState = VideoPlayerState.Initialized()

    /**
     * Set by onPlayerError and onPlayerInitFailed, cleared by onStateChange for states 0 to 3 and
     * by reset; while true, refreshVideo without force does nothing and several controls are
     * hidden or disabled.
     */
    private var isPlayError = false


    init {
        // Inflating with attachToParent true makes the layout's views children of this
        // ConstraintLayout.
        binding = RoomLayoutVideoTopViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Puts the lifecycle in the created state at construction; onAttachedToWindow calls create
        // again.
        commonLifecycle.create()

        // 关闭按钮
        binding.ivPowerOff.clickWithTrigger {
            onMicListener?.onVideoChildElementClick(binding.ivPowerOff.id)
        }
        // 添加视频按钮
        binding.btnAddVideo.clickWithTrigger {
            onMicListener?.onVideoChildElementClick(binding.btnAddVideo.id)
        }

        // Only a host or sub-host with a Ready state and a non-blank videoId reaches the
        // component; taps while the spinner is visible are dropped.
        binding.ivCenterPlay.clickWithTrigger {
            // loading 状态点击不生效
            if (loadingProgressBar?.isVisible == true) {
                return@clickWithTrigger
            }

            val videoComponent =
                getVideoGameComponent() ?: return@clickWithTrigger
            if (!isHostOrSubHost()) {
                return@clickWithTrigger
            }

            val position = currentTimeSec
            // Any state other than Ready yields an empty id, which the blank check below stops.
            val videoId = (currentPlayerState as? VideoPlayerState.Ready)?.videoId ?: ""
            if (videoId.isBlank()) {
                return@clickWithTrigger
            }
            // While playing, the tap sends seekTo with the current second; otherwise playVideo
            // starts that id from the same second.
            if (isPlaying) {
                videoComponent.seekTo(position)
            } else { // 播放/恢复
                videoComponent.playVideo(videoId, position)
            }
        }

        // Nothing happens during a drag; the position is only sent when the finger lifts.
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The auto-clean timer is paused while a finger is on the bar so the controls stay
                // up mid-drag.
                cancelAutoCleanTimer()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Rescheduled before the checks, so the timer resumes even when the drag is
                // rejected.
                scheduleAutoCleanTimer()
                seekBar ?: return
                // 步骤 1：权限校验
                if (!isHostOrSubHost()) return

                // 步骤 2：视频时长校验（避免无效拖动）
                val totalDuration = videoDuration
                if (totalDuration <= 0) return

                // 步骤 3：进度条进度 → 视频播放时间计算
                val maxSeekBarProgress = 100f
                // Example: progress 25 on a 200-second video gives 0.25 × 200 = 50, sent as
                // syncPosition(50). The fixed 100 matches the percentage written by
                // setVideoProgressInfo.
                val sliderRatio = seekBar.progress / maxSeekBarProgress
                val targetPosSec = sliderRatio * totalDuration

                // 步骤 4：同步播放进度
                getVideoGameComponent()?.syncPosition(targetPosSec.toInt())

                // 步骤 5：未播放时同步进度条UI（避免滑块偏移）
                if (!isPlaying) {
                    // Only when not playing; while playing, the bar is left to onPlaybackProgress
                    // and onStateChange.
                    setVideoProgressInfo(targetPosSec.toInt(), totalDuration)
                }
            }
        })
        // Clicks within REFRESH_COOLDOWN_MS of the last accepted one are dropped: with an accepted
        // click at 10,000 ms elapsed, a click at 13,000 ms is ignored because 3,000 < 5,000.
        // elapsedRealtime is not affected by wall-clock changes.
        binding.ivRefreshVideo.clickWithTrigger {
            val now = SystemClock.elapsedRealtime()
            if (now - lastRefreshClickTime < REFRESH_COOLDOWN_MS) return@clickWithTrigger
            lastRefreshClickTime = now

            refreshVideo()
        }
        binding.ivVideoListAdd.clickWithTrigger {
            // When the room service is ready, showBindFb runs instead of forwarding the click to
            // the mic listener.
            if (isRoomServiceReady()) {
                showBindFb()
            } else {
                onMicListener?.onVideoChildElementClick(binding.ivVideoListAdd.id)
            }
        }
        // 视频小窗口
        binding.vVideoCover.clickWithTrigger {
            // Tapping the cover toggles clean-screen mode only while a video is on; otherwise it
            // just reapplies the current controls.
            if (isVideoPlaying) {
                isCleanScreenMode = !isCleanScreenMode
            }
            // 更新 UI 状态 --> 状态
            updateOrCleanScreenUI()
        }
    }

    /**
     * Returns without collecting when the room has no video component, so the view follows no
     * state until the next attach. The previous job is cancelled first so two collectors never run
     * together, and the collector ends when commonLifecycle is destroyed.
     */
    private fun launchObservers() {
        val gameComponent = getVideoGameComponent() ?: return
        cancelObservers()

        viewStateObserverJob = lifecycleScope.launch {
            gameComponent.videoState.collect { state ->
                // 先按新状态刷新 UI，再记录为当前状态
                applyPlayerState(state)
                // Order matters: applyPlayerState compares the incoming version with
                // currentPlayerState, so assigning first would make every state look like a repeat
                // and be skipped.
                currentPlayerState = state
            }
        }
    }

    private fun cancelObservers() {
        viewStateObserverJob?.cancel()
        viewStateObserverJob = null
    }

    /**
     * Dispatches on the four VideoPlayerState subtypes handled here; any other subtype throws
     * NoWhenBranchMatchedException. force skips the version check and, for Empty, the clearVideo
     * call; the player callbacks use it to replay the last state onto a newly built controller.
     */
    @Suppress("CyclomaticComplexMethod")
    internal fun applyPlayerState(state: VideoPlayerState, force: Boolean = false) {
        YvTag.logError(TAG) {
            "applyPlayerState force:$force, state.version: ${state.version}"
        }

        // Example: two emissions that both carry version 7; the second returns here unless force
        // is true.
        if (!force && state.version == currentPlayerState.version) {
            YvTag.logError(TAG) {
                "applyPlayerState -> version 一致，直接返回"
            }
            return
        }

        // 销毁播放器
        if (state is VideoPlayerState.Destroyed) {
            YvTag.logError(TAG) {
                "applyPlayerState() -> VideoPlayerState.Destroyed 销毁播放器"
            }
            // Removes the player view and controller, zeroes progress and marks no video on, which
            // also turns clean-screen mode back on.
            releasePlayer()
            setVideoPlayingState(false)
            showLoadingUI(false)
            return
        }

        // 未加载过
        if (state is VideoPlayerState.Initialized) {
            YvTag.logError(TAG) {
                "applyPlayerState() -> VideoPlayerState.Initialized 显示 loading"
            }
            setVideoPlayingState(false)
            // Builds a controller if none exists and shows the spinner until a player callback or
            // a later state hides it.
            setupYouTubePlayer()
            showLoadingUI(true)
            return
        }

        // 没有视频
        if (state is VideoPlayerState.Empty) {
            YvTag.logError(TAG) {
                "applyPlayerState() -> VideoPlayerState.Empty -> 隐藏 loading "
            }
            // The controller's video is cleared only on a normal emission; a forced replay leaves
            // it. Progress then shows 00:00/00:00, and updateUIState shows the no-video layout
            // because isVideoPlaying is now false.
            ludoYouTubePlayerController?.let {
                if (!force) {
                    it.clearVideo()
                    YvTag.logError(TAG) {
                        "VideoPlayerState.Empty -> 清空视频"
                    }
                }
            }
            isPlaying = false
            setVideoProgressInfo(0, 0)
            setVideoPlayingState(false)
            showLoadingUI(false)
            updateUIState()
            return
        }

        // 播放
        if (state is VideoPlayerState.Ready) {
            YvTag.logError(TAG) {
                "applyPlayerState() -> VideoPlayerState.Ready 显示 loading，开始播放 play video"
            }
            // A controller is built if missing, but setupYouTubePlayer returns without one when
            // offline, so the null-safe syncState below can be skipped.
            if (ludoYouTubePlayerController == null) {
                setupYouTubePlayer()
            }

            setVideoPlayingState(true)

            // isPlaying follows the state's playback; the tip text is set only for Paused and
            // cleared for any other playback.
            this.isPlaying = state.playback == Playback.Playing

            binding.tvVideoTips.text = when (state.playback) {
                Playback.Paused -> getString3(R.string.C_1510_0026)
                else -> ""
            }
            currentTimeSec = state.positionSec
            binding.tvVideoTitle.text = state.title

            // The spinner shows only while playing; onPlaybackProgress, or any onStateChange value
            // other than -1, hides it.
            if (isPlaying) {
                showLoadingUI(true)
            }

            // Pushes id, playback and position to the embedded player, then updateUIState redraws
            // the controls now that isVideoPlaying is true.
            ludoYouTubePlayerController?.syncState(state.videoId, state.playback, state.positionSec)
            updateUIState()
            return
        }

        throw NoWhenBranchMatchedException()
    }

    /**
     * The refresh itself is a closePanel call on the room component. Skipped while isPlayError is
     * set unless force is true.
     */
    fun refreshVideo(force: Boolean = false) {
        if (!force && isPlayError) {
            YvTag.logInfo(TAG) { "refreshVideo -> 播放器异常，直接返回" }
            return
        }
        YvTag.logInfo(TAG) { "refreshVideo -> 刷新视频" }
        getVideoGameComponent()?.closePanel()
    }

    /**
     * 更新或清屏UI
     */
    private fun updateOrCleanScreenUI() {
        // The center button is enabled only for a host or sub-host; what else shows depends on
        // role, isPlaying and isPlayError.
        binding.ivCenterPlay.isEnabled = isHostOrSubHost()
        // Clean mode hides the progress group and power-off; when paused, center play is shown
        // unless there is an error, and the tip shows only to users who are not host or sub-host.
        // No timer is needed since the screen is already clean.
        if (isCleanScreenMode) {
            binding.groupVideoControl.hideView()
            binding.ivPowerOff.hideView()

            if (isPlaying) {
                binding.ivCenterPlay.hideView()
                binding.tvVideoTips.hideView()
            } else {
                binding.ivCenterPlay.isVisible = !isPlayError
                if (isHostOrSubHost()) {
                    binding.tvVideoTips.hideView()
                } else {
                    binding.tvVideoTips.isVisible = !isPlayError
                }
            }
            cancelAutoCleanTimer()
        } else {
            // Controls mode: the seek bar is enabled only for a host or sub-host without an error,
            // and power-off shows to a host or sub-host or whenever there is an error. The timer
            // is rescheduled so the view returns to clean mode after AUTO_CLEAN_DELAY_MS if a
            // video is on.
            binding.groupVideoControl.showView()
            binding.sbProgress.isEnabled = isHostOrSubHost() && !isPlayError
            binding.ivPowerOff.isVisible = isHostOrSubHost() || isPlayError

            if (isPlaying) {
                if (isHostOrSubHost()) {
                    binding.ivCenterPlay.showView()
                } else {
                    binding.ivCenterPlay.hideView()
                    binding.tvVideoTips.hideView()
                }
            } else {
                if (isHostOrSubHost()) {
                    binding.ivCenterPlay.isEnabled = !isPlayError
                    binding.ivCenterPlay.showView()
                    binding.tvVideoTips.hideView()
                } else {
                    binding.ivCenterPlay.isVisible = !isPlayError
                    binding.tvVideoTips.isVisible = !isPlayError
                }
            }
            scheduleAutoCleanTimer()
        }
    }

    private fun scheduleAutoCleanTimer() {
        // Cancelling first leaves at most one pending runnable; nothing is posted while no video
        // is on.
        cancelAutoCleanTimer()
        if (isVideoPlaying) {
            autoCleanHandler.postDelayed(autoCleanRunnable, AUTO_CLEAN_DELAY_MS)
        }
    }

    private fun cancelAutoCleanTimer() {
        autoCleanHandler.removeCallbacks(autoCleanRunnable)
    }

    /**
     * Elapsed-realtime milliseconds of the last accepted refresh click; zero until the first one.
     */
    private var lastRefreshClickTime = 0L

    /**
     * 更新本地播放器进度
     */
    private fun updateLocalPlayerProgress(currentTime: Float) {
        (currentPlayerState as? VideoPlayerState.Ready)?.videoId?.let { videoId ->
            getVideoGameComponent()?.updatePosition(videoId, currentTime.toInt())
        }
    }

    /**
     * 设置视频进度信息
     *
     * @param currentTime 当前播放秒数
     * @param duration 视频总时长秒数
     */
    private fun setVideoProgressInfo(currentTime: Int, duration: Int) {
        currentTimeSec = currentTime
        videoDuration = duration

        if (duration > 0) {
            // HOUR_IN_MILLIS / 1000 is 3600, so hours show once the duration reaches an hour.
            // Example: currentTime 605, duration 3725 gives "00:10:05/01:02:05" and progress 605 /
            // 3725 × 100 = 16.24, truncated to 16.
            val hourShow = duration / (DateUtils.HOUR_IN_MILLIS / 1000) > 0
            binding.tvTime.text =
                "${formatTime(currentTime, hourShow)}/${formatTime(duration, hourShow)}"
            binding.sbProgress.progress = (currentTime.toFloat() / duration * 100f).toInt()
        } else {
            // A zero or negative duration takes this branch, which avoids dividing by zero.
            binding.tvTime.text = "00:00/00:00"
            binding.sbProgress.progress = 0
        }
    }

    /**
     * 格式化时间
     *
     * @param seconds 时间
     * @param showHour 是否显示小时视图
     */
    private fun formatTime(seconds: Int, showHour: Boolean): String {
        val nowSeconds = seconds
        val hours: Int = nowSeconds / (DateUtils.HOUR_IN_MILLIS / 1000).toInt()
        // Minutes are taken within the hour, so without showHour any full hours are dropped;
        // setVideoProgressInfo picks showHour from the duration so both sides use one format.
        val minute: Int = (nowSeconds % (DateUtils.HOUR_IN_MILLIS / 1000).toInt()) / 60
        val second: Int = nowSeconds % 60
        return if (showHour) {
            // 大于1小时显示小时视图
            String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minute, second)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minute, second)
        }
    }

    /**
     * 释放播放器资源
     */
    private fun releasePlayer() {
        // Removes the player view before destroying the controller, then nulls the field so
        // setupYouTubePlayer builds a new one next time. Unlike reset, it leaves the collector,
        // spinner and error flags alone.
        YvTag.logError(TAG) { "releasePlayer() -> 释放播放器" }
        ludoYouTubePlayerController?.let {
            binding.clRoot.removeView(it.getPlayerView())
            it.destroy()
        }
        ludoYouTubePlayerController = null
        hideVideoLayout()
        setVideoProgressInfo(0, 0)
        isPlaying = false
    }

    /**
     * Stores the listener used by the power-off, add and list buttons, then builds the player if
     * none exists and the network is up.
     */
    fun convertBindView(micListener: ItemMicView.OnMicListener) {
        this.onMicListener = micListener
        setupYouTubePlayer()
    }

    /**
     * 显示或隐藏 loading
     */
    private fun showLoadingUI(isShow: Boolean) {
        if (isShow) {
            if (loadingProgressBar == null) {
                // Built once as a 50 dp square constrained to all four parent edges, so it sits
                // centered in clRoot.
                loadingProgressBar = ProgressBar(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(50.dp, 50.dp).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
                binding.clRoot.addView(loadingProgressBar)
            }
            loadingProgressBar?.showView()
            loadingProgressBar?.apply {
                if (visibility == VISIBLE) return
                YvTag.logError(TAG) { "showLoadingUI() -> 显示 Loading " }
                visibility = VISIBLE
            }
        } else {
            // Hiding uses GONE and does nothing when no spinner has been built yet.
            loadingProgressBar?.apply {
                if (visibility == GONE) return
                YvTag.logError(TAG) { "showLoadingUI() -> 隐藏 Loading " }
                visibility = GONE
            }
        }
    }

    /**
     * Each attach restarts collection; detach runs reset, which cancels the collector and removes
     * the player, and then destroys the lifecycle.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        commonLifecycle.create()
        launchObservers()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
        commonLifecycle.destroy()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Visible moves the lifecycle through started to resumed and, if a video is on, calls
        // refreshVideo, still subject to the error check; invisible or gone moves it back through
        // paused to stopped.
        when (visibility) {
            View.VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()

                if (isVideoPlaying) {
                    YvTag.logError(TAG) { "onWindowVisibilityChanged -> 前台, 刷新视频" }
                    refreshVideo()
                }
            }

            View.INVISIBLE, GONE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
                YvTag.logError(TAG) { "onWindowVisibilityChanged -> 后台" }
            }
        }
    }

    /**
     * 重置视频
     */
    fun reset() {
        // Returns the fields to their starting values and removes the player view and spinner from
        // clRoot; onMicListener and the overlay controls' visibility are not changed here.
        cancelObservers()
        cancelAutoCleanTimer()
        isVideoPlaying = false
        isPlaying = false
        isPlayError = false
        isCleanScreenMode = true
        currentPlayerState = VideoPlayerState.Initialized()
        playerInitRetryCount = 0
        ludoYouTubePlayerController?.let {
            binding.clRoot.removeView(it.getPlayerView())
            it.destroy()
        }
        ludoYouTubePlayerController = null
        loadingProgressBar?.hideView()
        loadingProgressBar?.let { binding.clRoot.removeView(it) }
        loadingProgressBar = null
    }

    /**
     * 初始化播放器
     */
    private fun setupYouTubePlayer() {
        // Returns when a controller already exists or the network is down; in that case the
        // aspect-ratio post at the end is skipped too.
        if (ludoYouTubePlayerController != null || !NetworkMonitor.isNetworkConnected(context)) {
            YvTag.logError(TAG) {
                "setupYouTubePlayer() ->直接返回，播放器：${ludoYouTubePlayerController}，网络是否可用：${NetworkMonitor.isNetworkConnected(context)}"
            }
            return
        }
        YvTag.logError(TAG) {
            "setupYouTubePlayer() -> 初始化播放器"
        }

        // The listener callbacks below write player events back into this view's fields and
        // controls.
        ludoYouTubePlayerController = LudoYouTubePlayerController(context).apply {
            setPlayerListener(object : LudoYouTubePlayerController.LudoPlayerListener {
                override fun onPlayerReady() {
                    // 重置重试次数
                    playerInitRetryCount = 0
                    getPlayerView().background = getMirroredDrawable(R.color.black)
                    YvTag.logError(TAG) {
                        "YT播放器准备就绪，回调 onPlayerReady() -> currentPlayerState:$currentPlayerState, force: true"
                    }
                    // 强制应用一次 state 到 Controller
                    val state = currentPlayerState
                    if (state is VideoPlayerState.Ready && state.playback == Playback.Playing) {
                        refreshVideo()
                    } else {
                        applyPlayerState(currentPlayerState, true)
                    }
                }

                override fun onPlaybackProgress(
                    currentTime: Float, duration: Float
                ) {
                    // 这里回调播放进度 单位秒
                    val currentSecond = ceil(currentTime).toInt()
                    val duration = ceil(duration).toInt()
                    setVideoProgressInfo(currentSecond, duration)
                    updateLocalPlayerProgress(currentTime)
                    showLoadingUI(false)
                }

                override fun onLoadingStateChanged(isLoading: Boolean) {
                    YvTag.logError(TAG) {
                        "onLoadingStateChanged -> isLoading: $isLoading"
                    }
                    showLoadingUI(isLoading)
                }

                override fun onStateChange(state: Int, currentTime: Float, duration: Float) {
                    YvTag.logError(TAG) {
                        "LudoYouTubePlayerController onStateChange -> state：$state, duration : $duration, currentTime : $currentTime"
                    }
                    // 根据播放器状态切换播放/暂停图标
                    when (state) {
                        // States 0, 2 and 3 clear isPlaying and show the play icon; 1 sets it and
                        // shows the stop icon; all four clear isPlayError. Any other value changes
                        // neither flag. The position is then written and reported and the controls
                        // redrawn.
                        0 -> {
                            isPlaying = false
                            isPlayError = false
                            binding.ivCenterPlay.setImageResource(R.drawable.room_ic_video_center_play)
                        }

                        1 -> {
                            isPlayError = false
                            isPlaying = true
                            binding.ivCenterPlay.setImageResource(R.drawable.room_ic_video_center_stop)
                        }

                        2, 3 -> {
                            isPlaying = false
                            isPlayError = false
                            binding.ivCenterPlay.setImageResource(R.drawable.room_ic_video_center_play)
                        }
                    }
                    if (state != -1) {
                        showLoadingUI(false)
                    }
                    val currentSecond = ceil(currentTime).toInt()
                    val durationSecond = ceil(duration).toInt()
                    setVideoProgressInfo(currentSecond, durationSecond)
                    updateLocalPlayerProgress(currentTime)
                    updateOrCleanScreenUI()
                }

                override fun onVideoInfo(title: String, durationSeconds: Float) {
                    binding.tvVideoTitle.text = title
                }

                override fun onPlayerError(errorCode: Int) {
                    YvTag.logInfo(TAG) {
                        "YT播放器发生错误，回调 onPlayerError() -> errorCode:$errorCode, currentPlayerState:$currentPlayerState"
                    }
                    SailfishLogger.warn(RoomTag2.youtubeVideo) {
                        "YT onPlayerError -> errorCode:$errorCode"
                    }
                    // With the error flag set, updateOrCleanScreenUI hides center play and the tip
                    // for users who are not host or sub-host and keeps power-off visible in
                    // controls mode.
                    isPlayError = true
                    isPlaying = false
                    resetPlayer()
                    binding.ivCenterPlay.setImageResource(R.drawable.room_ic_video_center_play)
                    // A host or sub-host gets the power-off image; anyone else gets the login
                    // image on the same button.
                    binding.ivPowerOff.setImageResource(if (isHostOrSubHost()) R.drawable.room_ic_video_power_off else R.drawable.room_ic_video_power_login)
                    updateOrCleanScreenUI()
                }

                // Tears down the controller and flags, then retries while the count is below
                // MAX_PLAYER_INIT_RETRY_COUNT: the first failure makes the count 1 and retries,
                // the second makes it 2 and retries, the third finds 2 not below 2 and shows the
                // reload button. onPlayerReady resets the count.
                override fun onPlayerInitFailed(reason: String) {
                    showLoadingUI(false)
                    isVideoPlaying = false
                    isCleanScreenMode = true
                    isPlayError = true
                    releasePlayer()

                    // 如果重试次数还没到最大值，那就重试
                    if (playerInitRetryCount < MAX_PLAYER_INIT_RETRY_COUNT) {
                        playerInitRetryCount++
                        YvTag.logInfo(TAG) {
                            "YT IFrame API 初始化失败 -> reason:$reason, retryCount:${playerInitRetryCount}"
                        }
                        setupYouTubePlayer()
                        applyPlayerState(currentPlayerState, true)
                        return
                    }
                    SailfishLogger.warn(RoomTag2.youtubeVideo) {
                        "重试 ${playerInitRetryCount} 次，YT IFrame API 初始化失败 -> reason:$reason"
                    }
                    // 重试次数已达最大值，显示重新加载按钮
                    binding.ivReload.apply {
                        // The reload click repeats setup and a forced replay but does not reset
                        // the count, so a further failure shows the button again at once.
                        setOnClickListener {
                            SailfishLogger.debug(RoomTag2.youtubeVideo) {
                                "YT JS 下载失败，点击 reload 重新加载"
                            }
                            hideView()
                            // 点击后重新尝试初始化
                            setupYouTubePlayer()
                            applyPlayerState(currentPlayerState, true)
                        }
                        showView()
                    }
                    binding.ivCenterPlay.setImageResource(R.drawable.room_ic_video_center_play)
                    binding.ivPowerOff.setImageResource(if (isHostOrSubHost()) R.drawable.room_ic_video_power_off else R.drawable.room_ic_video_power_login)
                    updateOrCleanScreenUI()
                }
            })
            // Index 0 puts the player view beneath the overlay children in clRoot.
            binding.clRoot.addView(
                getPlayerView(),
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        // After layout, the height becomes width × 9 / 16 rounded up plus 3 dp: a width of 1080 px
        // gives 608 + 3.dp, and the cover gets 7/10 of that in integer math. Skipped while the
        // width is 0 or the height already matches, which avoids repeated layout passes.
        binding.clRoot.post {
            val totalW = binding.clRoot.width
            val videoH = ceil(totalW * 9f / 16f).toInt()
            // 9:16
            val resultHeight = videoH + 3.dp
            val currentHeight = binding.clRoot.layoutParams.height
            if (totalW > 0 && currentHeight != resultHeight) {
                binding.clRoot.layoutParams.height = resultHeight
                binding.vVideoCover.layoutParams.height = resultHeight * 7 / 10
                binding.clRoot.requestLayout()
            }
        }
    }

    /**
     * Every call also turns clean-screen mode on, so each Destroyed, Initialized or Ready state
     * starts with the controls hidden.
     */
    fun setVideoPlayingState(isVideoPlaying: Boolean) {
        this.isVideoPlaying = isVideoPlaying
        isCleanScreenMode = true
    }

    /**
     * RoomIdentity is read on each call, so a role change shows on the next UI update.
     */
    internal fun isHostOrSubHost() = RoomIdentity.isHost || RoomIdentity.isSubHost
    private fun isHostOrAdmin() =
        RoomIdentity.isHost || RoomIdentity.isSubHost || RoomIdentity.isAdmin

    /**
     * Whether a video occupies the panel (true only after a Ready state), unlike isPlaying, which
     * tracks playback; it gates the auto-clean timer, cover toggling and the refresh when the
     * window becomes visible.
     */
    internal var isVideoPlaying = false
    private var playerInitRetryCount = 0

    internal fun updateUIState() {
        YvTag.logError(TAG) {
            "updateUIState isVideoPlaying: $isVideoPlaying"
        }
        if (isVideoPlaying) {
            hideNoVideoLayout()
            binding.vVideoCover.showView()
            updateOrCleanScreenUI()
        } else {
            // The player view's background goes transparent here; onPlayerReady sets it back to
            // black.
            ludoYouTubePlayerController?.getPlayerView()?.apply {
                background = getMirroredDrawable(R.color.transparent)
            }
            hideVideoLayout()
            showNoVideoLayout()
        }
    }

    /**
     * 隐藏视频布局
     */
    private fun hideVideoLayout() {
        // Also resets the center icon to play and cancels the auto-clean timer, so a hidden panel
        // keeps no pending post.
        binding.groupVideoControl.hideView()
        binding.ivCenterPlay.setImageResource(R.drawable.room_ic_video_center_play)
        binding.ivCenterPlay.hideView()
        binding.tvVideoTips.hideView()
        binding.vVideoCover.hideView()
        cancelAutoCleanTimer()
    }

    /**
     * 显示 “没有视频” layout
     */
    private fun showNoVideoLayout() {
        binding.groupNoVideoState.showView()
        // An admin who is not host or sub-host sees the add button but not power-off; users
        // without any of these roles see a different tip and neither button.
        if (isHostOrAdmin()) {
            if (isHostOrSubHost()) {
                binding.ivPowerOff.showView()
            } else {
                binding.ivPowerOff.hideView()
            }
            binding.btnAddVideo.showView()
            binding.tvEmptyTips.text =
                getString3(R.string.C_1510_0008)
        } else {
            binding.ivPowerOff.hideView()
            binding.btnAddVideo.hideView()
            binding.tvEmptyTips.text =
                getString3(R.string.C_1510_0010)
        }
    }

    /**
     * 隐藏 “没有视频” layout
     */
    private fun hideNoVideoLayout() {
        binding.groupNoVideoState.hideView()
        binding.btnAddVideo.hideView()
    }

    /**
     * Looked up from RoomRepo on every call; null when there is no platform or session, and
     * callers then do nothing.
     */
    private fun getVideoGameComponent() =
        RoomRepo.platform?.session?.youtubeComponent

    companion object {
        /**
         * Init failures before the reload button shows; the two delays are in milliseconds.
         */
        private const val MAX_PLAYER_INIT_RETRY_COUNT = 2
        private const val REFRESH_COOLDOWN_MS = 5000L
        private const val AUTO_CLEAN_DELAY_MS = 5000L
    }
}
