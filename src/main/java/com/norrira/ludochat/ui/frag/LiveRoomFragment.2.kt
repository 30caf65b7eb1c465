/*
 * Wires the live room screen to its background video, lifecycle and room event channels. A
 * `MutableStateFlow` of background state is collected into `onBackgroundChanged`. The video
 * wrapper's placeholder and play-state callbacks push fallback states into that flow, or hide the
 * static image once video is really showing. The video resources are released when the fragment is
 * destroyed. Most event-bus and `LiveData` subscriptions use `viewLifecycleOwner`, so
 * `initObserver` must run only while the fragment has a view. `commonObserver` and
 * `sessionListener` must be assigned before it, or the `lateinit` access throws.
 */
package com.norrira.ludochat.ui.frag

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.broadcast.RoomHost
import bus.RoomEventBus
import com.raldelor.logtools.LogTools
import com.common.videoplayer.PlayState
import com.common.videoplayer.view.VideoBackgroundWrapper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.micComponent
import com.norrira.ludochat.ext_fun.releaseView
import com.norrira.ludochat.ext_fun.safeLifecycleOwner
import com.norrira.ludochat.ext_fun.shouldCatchExceptions
import com.norrira.ludochat.ext_fun.viewScope
import com.norrira.ludochat.model.PwBanInfoModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomSuccessEntity
import com.norrira.ludochat.model.event.ICloseRoomEvent
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import player.PlayStateListener
import app.session.UserManager
import app.room2.RoomPrefs
import updateRoomLevelProportion.AsyncLogger
import updateRoomLevelProportion.LogTagProvider

class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {
    /**
     * Shared handler for the keys "70", "184" and "116". It is given no key, so it can tell them
     * apart only by the payload.
     */
    private lateinit var commonObserver: Observer<Any>

    /**
     * When null at the time `initObserver` runs, none of the video callbacks are attached.
     */
    private var videoBackground: VideoBackgroundWrapper? = null
    private var backgroundImage: ImageView? = null
    /**
     * Starts at `NONE`. Being a `StateFlow`, assigning a value equal to the current one emits
     * nothing, so repeated identical fallbacks reach `onBackgroundChanged` once.
     */
    private val backgroundState = MutableStateFlow<RoomBackgroundState>(RoomBackgroundState.NONE)

    private lateinit var sessionListener: RoomStateListener
    /**
     * Last state reported by the play-state listener, null until the first callback. It is read by
     * the placeholder listener to decide whether the static image may be hidden.
     */
    private var videoPlayState: PlayState? = null

    companion object

    private fun setupBackground() {
        // Cancels the previous background job before the view is initialised again, so a stale job
        // cannot act on the new view.
        cancelBackgroundJob()
        initBackgroundView()
    }

    private fun initObserver() {
        // `collectLatest` cancels an unfinished `onBackgroundChanged` call as soon as a newer
        // state arrives, so only the latest state is fully applied.
        viewScope().launch {
            backgroundState
                .collectLatest { state ->
                    onBackgroundChanged(state)
                }
        }
        videoBackground?.let { wrapper ->
            wrapper.setPlaceholderListener { isPlaceholder ->
                if (isPlaceholder) {
                    LogTools.logDebug("RoomBackground") { "无背景，继续展示主题（空占位）" }
                    // An empty placeholder means no video frame is available, so the state is
                    // recomputed to fall back to the non-video background.
                    backgroundState.value = currentBackgroundState()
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
            // Inside the anonymous listener `this` means the listener, so the fragment is captured
            // here for use in the callbacks.
            val fragment = this
            videoCache.attach(wrapper)
            videoCache.addPlayStateListener(object : PlayStateListener {
                override fun onPlayStateChanged(state: PlayState) {
                    LogTools.logDebug("RoomBackground") {
                        "房间背景播放状态 videoThemePlayState: $state,roomVideoView is Visible: ${fragment.videoBackground?.let { it.visibility == View.VISIBLE }}"
                    }
                    fragment.videoPlayState = state
                    if (state == PlayState.Error) {
                        LogTools.logDebug("RoomBackground") { "video -> PlayState.Error" }
                        // On a playback error the background state is recomputed. Any upload error
                        // message from the wrapper is then written to the async logger under the
                        // default tag.
                        fragment.backgroundState.value = fragment.currentBackgroundState()
                        fragment.videoBackground
                            ?.uploadErrorMsg
                            ?.let {
                                AsyncLogger.instance.log(LogTagProvider.instance.defaultTag()) {
                                    it
                                }
                            }
                    } else if (fragment.videoPlayState == PlayState.Prepare) {
                        // While `isPkActive` is true the prepared video is not started. Playback
                        // waits to be started elsewhere.
                        if (fragment.isPkActive) {
                            LogTools.logDebug("RoomBackground") { "页面隐藏中, 延迟到 onShow 时播放" }
                        } else {
                            LogTools.logDebug("RoomBackground") { "开始播放 MP4 背景" }
                            fragment.videoCache.start()
                        }
                    } else if (fragment.videoPlayState == PlayState.Playing) {
                        if (fragment.isPkActive) {
                            LogTools.logDebug("RoomBackground") { "页面隐藏中，Playing 回调触发，重新暂停" }
                            // Playback can reach `Playing` even though `isPkActive` is true.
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
                            if (shouldCatchExceptions()) {
                                runCatching {
                                    self.backgroundImage?.releaseView()
                                    self.videoCache.release(true)
                                    self.videoCache.destroy()
                                }
                            } else {
                                self.backgroundImage?.releaseView()
                                self.videoCache.release(true)
                                self.videoCache.destroy()
                            }
                        }
                        else -> {}
                    }
                }
            },
        )

        initRoomObservers()

        // Observers bound to `viewLifecycleOwner` are removed automatically when the view is
        // destroyed.
        RoomEventBus.instance
            .getTyped("12", RoomSuccessEntity::class.java)
            .observe(viewLifecycleOwner) { entity ->
                onRoomEntered(entity)
            }

        RoomEventBus.instance
            .get("82")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent82(data)
            }

        // The guide observer is registered only when this preference flag is set.
        if (RoomPrefs.instance.guessWhatChatGuide2) {
            val chatGuideObserver =
                object : Observer<Long> {
                    override fun onChanged(value: Long) {
                        // Values for other rooms are ignored and the observer stays registered.
                        // The first value equal to `roomModel.id` shows the guide, clears the
                        // preference and unregisters this observer, so the guide appears at most
                        // once per registration.
                        if (value == roomModel.id) {
                            showChatGuide()
                            RoomPrefs.instance.guessWhatChatGuide = false
                            RoomEventBus.instance.getTyped("159", Long::class.java).removeObserver(this)
                        }
                    }
                }
            RoomEventBus.instance
                .getTyped("159", Long::class.java)
                .observe(viewLifecycleOwner, chatGuideObserver)
        }

        RoomEventBus.instance
            .get("155")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent155(data)
            }

        RoomEventBus.instance
            .get("101")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent101(data)
            }

        RoomEventBus.instance
            .get("86")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent86(data)
            }

        RoomEventBus.instance
            .get("81")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent81(data)
            }

        RoomEventBus.instance
            .getTyped("190", PwBanInfoModel::class.java)
            .observe(viewLifecycleOwner) { model ->
                onPwBanInfo(model)
            }

        // Registered directly with `UserManager`, not through a lifecycle owner, so this call
        // alone does not remove it with the view.
        UserManager.getInstance().addListener(sessionListener)

        RoomEventBus.instance
            .get("66")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent66(data)
            }

        // Sticky observation also delivers the last value posted before this subscription.
        RoomEventBus.instance
            .get("70")
            .observeSticky(viewLifecycleOwner, commonObserver)
        RoomEventBus.instance.get("184").observe(viewLifecycleOwner, commonObserver)
        RoomEventBus.instance.get("116").observe(viewLifecycleOwner, commonObserver)

        RoomEventBus.instance
            .get("72")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent72(data)
            }

        RoomEventBus.instance
            .get("108")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent108(data)
            }

        RoomEventBus.instance
            .getTyped("47", RoomLoginModel::class.java)
            .observe(viewLifecycleOwner) { model ->
                tryEnterRoom(model)
            }

        // The key is the concatenation "room87". Being sticky, a close event posted before the
        // view subscribed is still delivered.
        LiveEventBus
            .get("room" + "87", ICloseRoomEvent::class.java)
            .observeSticky(viewLifecycleOwner) { event ->
                onCloseRoomEvent(event)
            }

        RoomEventBus.instance
            .get("89")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent89(data)
            }

        RoomEventBus.instance
            .get("90")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent90(data)
            }

        RoomEventBus.instance
            .get("92")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent92(data)
            }

        RoomEventBus.instance
            .get("94")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent94(data)
            }

        safeLifecycleOwner().lifecycleScope.launch {
            // If either `micComponent()` or `micStateFlow()` is null, the coroutine ends without
            // collecting. Otherwise a new mic state cancels an unfinished `updateRoomSeatListData`
            // call.
            micComponent()?.micStateFlow()?.collectLatest { state ->
                updateRoomSeatListData(state)
            }
        }

        RoomService2.statusLiveData()
            .observe(viewLifecycleOwner) { status ->
                onRoomStatusChanged(status)
            }

        RoomEventBus.instance
            .get("106")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent106(data)
            }

        initRoomTheme()
        initGuideController()

        lifecycleScope.launch {
            // A null session flow means nothing is collected. Note the collection uses the
            // fragment's `lifecycleScope` rather than `viewScope()`.
            roomViewModel.roomSessionFlow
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
        RoomEventBus.instance
            .getTyped("145", Long::class.java)
            .observe(this) { room ->
                showTopCardIfRecent(room)
            }

        // Called after the status and message observers are registered, so any update it produces
        // reaches them.
        RoomService2.refreshRoomState()

        RoomEventBus.instance
            .get("169")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent169(data)
            }

        RoomEventBus.instance
            .get("186")
            .observe(viewLifecycleOwner) { data ->
                onRoomEvent186(data)
            }

        // Typed observation delivers a `Boolean` payload to `onRoomEvent105`.
        RoomEventBus.instance
            .getTyped("105", Boolean::class.java)
            .observe(viewLifecycleOwner) { enable ->
                onRoomEvent105(enable)
            }
    }
}
