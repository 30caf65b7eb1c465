/*
 * Tracks the video open in the web page and combines it with the game component's state, ban state
 * and identity permission to drive the add button. addCurrentVideo rejects stale or repeated
 * clicks, records a pending video id and hands the URL to the component. The pending id is cleared
 * by an add result, by the button leaving Addable, or by a 5 s timer. Login detection snapshots an
 * auth-cookie fingerprint when a login page loads, then passes it through a debounced trigger once
 * a later YouTube page loads, where it is compared against fresh cookies.
 */
package com.norrira.ludochat.view_model.youtube

import android.webkit.CookieManager
import androidx.lifecycle.viewModelScope
import app.util.log.YvTag
import com.norrira.ludochat.manager.component.game.youtube.AddVideoBanState
import com.norrira.ludochat.manager.component.game.youtube.AddVideoResult
import com.norrira.ludochat.utils.YouTubeUrlHelper
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.milliseconds

/**
 * YouTube 网页视频 VM：当前网页视频状态、添加按钮状态与 YouTube 账号登录检测。
 */
class YouTubeVideoWebViewModel : VideoViewModel() {

    private val logTag = "YouTubeVideoWebViewModel"

    // 当前网页视频状态（由 updateWebVideoState 更新）
    private val webVideoState = MutableStateFlow(CurrentWebVideoState())

    /**
     * Starts from canCurrentIdentityAddVideo and is then overwritten on every identity emission by
     * observeAddPermissionIdentity.
     */
    private val canAddVideo2 = MutableStateFlow(canCurrentIdentityAddVideo())

    /**
     * One buffer slot with DROP_OLDEST means tryEmit never fails, and only the newest cookie
     * snapshot waits for the collector.
     */
    private val loginCheckTrigger = MutableSharedFlow<Deferred<Int?>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @OptIn(FlowPreview::class)
    private fun observeYouTubeAccountLoginCheck() {
        // Snapshots emitted within 600 ms of each other collapse into the last one, so a burst of
        // redirects triggers a single cookie check.
        observe(loginCheckTrigger.debounce(600.milliseconds)) {
            checkYouTubeAccountLoginCookie(it)
        }
    }

    /**
     * 当前身份是否允许添加视频
     */
    val canAddVideoState: StateFlow<Boolean> = canAddVideo2.asStateFlow()

    // 加视频中：null=空闲，非null=正在等待的视频 id
    private val pendingVideoId = MutableStateFlow<String?>(null)
    /**
     * Full until the combined flow first emits, so no add action is offered before every source
     * has reported.
     */
    private val webAddButtonState = MutableStateFlow<AddState>(AddState.Full)
    val webAddButtonStateFlow: StateFlow<AddState> = webAddButtonState.asStateFlow()
    /**
     * Emits only on idle/pending transitions, not on every change of the pending id.
     */
    val pendingVideoIdPresent: Flow<Boolean> = pendingVideoId.map { it != null }.distinctUntilChanged()

    // pendingVideoId 兜底 5s 自动复位 Job；成功/失败/换态时取消
    private var pendingTimeoutJob: Job? = null

    private fun cancelPendingTimeout() {
        pendingTimeoutJob?.cancel()
        pendingTimeoutJob = null
    }

    fun getCurrentRoomId(): Long = RoomService2.currentRoomId().value ?: 0L

    /**
     * "添加这个视频"入口：幂等性守卫 + 委托给游戏组件。
     * - 房间/视频 id 与点击时刻一致（防异步切房/切视频）
     * - 状态必须是 Addable，videoId 与当前一致，且与 pendingVideoId 同步（一次性点击）
     */
    fun addCurrentVideo(expectedRoomId: Long, expectedVideoId: String, durationSec: Int) {
        val roomId = getCurrentRoomId()
        val youtube = getYoutubeComponent()
        // Example: a click made in room 12 and delivered after switching to room 15 stops here.
        if (expectedRoomId <= 0L || youtube == null || roomId != expectedRoomId) {
            YvTag.warn(logTag) {
                "addCurrentVideo skip: room changed expectedRoomId:$expectedRoomId currentRoomId:$roomId"
            }
            return
        }
        val state = webAddButtonState.value as? AddState.Addable
        if (state == null) {
            YvTag.warn(logTag) {
                "addCurrentVideo skip: not Addable state:${webAddButtonState.value}"
            }
            return
        }
        val web = webVideoState.value
        // Both are checked because the button state is derived asynchronously and can lag the raw
        // web state by one emission.
        if (state.videoId != expectedVideoId || web.videoId != expectedVideoId) {
            YvTag.warn(logTag) {
                "addCurrentVideo skip: video changed expectedVideoId:$expectedVideoId " +
                    "currentVideoId:${web.videoId}"
            }
            return
        }
        // A second click while an add is in flight is ignored, which makes the call one-shot per
        // pending period.
        if (pendingVideoId.value != null) {
            YvTag.warn(logTag) {
                "addCurrentVideo skip: pending videoId:${pendingVideoId.value}"
            }
            return
        }
        // A negative duration such as -1 is sent as 0.
        val finalDuration = durationSec.coerceAtLeast(0)
        YvTag.logInfo(logTag) {
            "addCurrentVideo call videoId:${state.videoId} url:${web.targetUrl} durationSec:$finalDuration"
        }
        // Set before addVideo so that a repeat click during the call is already rejected.
        pendingVideoId.value = state.videoId
        youtube.addVideo(web.targetUrl, finalDuration)
        schedulePendingTimeout(state.videoId)
    }

    private fun computeWebAddButtonState(
        webState: CurrentWebVideoState,
        isOpened: Boolean,
        addedVideoIds: Set<String>,
        banState: AddVideoBanState,
        canAddVideo: Boolean
    ): AddState {
        val videoId = webState.videoId
        // Example: opened game, permitted identity, videoId "abc" gives Addable("abc"), or
        // Unavailable if "abc" is already in the game's list.
        if (!isOpened || !canAddVideo || videoId.isNullOrBlank()) {
            return AddState.Full
        }
        if (addedVideoIds.contains(videoId)) {
            return AddState.Unavailable
        }
        return AddState.Addable(videoId = videoId, banState = banState)
    }

    private suspend fun checkYouTubeAccountLoginCookie(fingerprintBeforeFlow: Deferred<Int?>) {
        // Once a login is detected, every later snapshot is dropped without reading cookies.
        if (accountLoggedIn) return
        val fingerprintBefore = fingerprintBeforeFlow.await()
        val attempts = 3
        // Up to 3 reads with 600 ms between them, about 1.2 s of waiting, since cookies may be
        // written after the page loads.
        repeat(attempts) { attemptIndex ->
            val fingerprintAfter = currentYouTubeAuthCookieFingerprint()
            // Ready when auth cookies exist now and either none existed before login or their
            // combined value changed.
            val authReady = fingerprintAfter != null &&
                (fingerprintBefore == null || fingerprintAfter != fingerprintBefore)
            if (authReady) {
                accountLoggedIn = true
                pendingFingerprint = null
                YvTag.logInfo(logTag) { "YouTube account login success detected" }
                getYoutubeComponent()?.pausePlayback()
                return
            }
            if (attemptIndex < attempts - 1) {
                delay(600.milliseconds)
            }
        }
    }

    private suspend fun currentYouTubeAuthCookieFingerprint(): Int? = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; a null cookie string is treated as having no cookies.
        val cookies = CookieManager.getInstance().getCookie("https://m.youtube.com/").orEmpty()
        // Only name=value pairs with listed names count. Sorting makes the hash independent of
        // cookie order, and no auth cookie at all yields null.
        cookies.splitToSequence(';')
            .map { it.trim() }
            .filter { it.isAuthCookie() }
            .sorted()
            .joinToString(separator = ";")
            .takeIf { it.isNotEmpty() }
            ?.hashCode()
    }


    /**
     * Taken on a login page and consumed by the next non-login YouTube page.
     */
    private var pendingFingerprint: Deferred<Int?>? = null

    private var accountLoggedIn = false

    /**
     * 根据 URL 检测 YouTube 账号是否登录成功
     */
    fun detectYouTubeAccountLoginSuccess(url: String) {
        if (accountLoggedIn) {
            return
        }
        if (YouTubeUrlHelper.isAccountLoginSafe(url)) {
            // Only the first login-page URL takes a snapshot, so later login redirects cannot
            // replace the pre-login state.
            if (pendingFingerprint == null) {
                pendingFingerprint = viewModelScope.async {
                    currentYouTubeAuthCookieFingerprint()
                }
            }
        } else if (YouTubeUrlHelper.isYouTubeUrlSafe(url)) {
            // Cleared before emitting so each snapshot is checked at most once. Without one, a
            // YouTube page starts no check.
            val fingerprintBeforeTask = pendingFingerprint
            if (fingerprintBeforeTask != null) {
                pendingFingerprint = null
                loginCheckTrigger.tryEmit(fingerprintBeforeTask)
            }

        }
    }

    private fun observeAddPermissionIdentity() {
        observe(getIdentityFlow()) { identity ->
            val canAdd = canIdentityAddVideo(identity)
            YvTag.logDebug(logTag) {
                "observeAddPermissionIdentity identity:$identity canAdd:$canAdd"
            }
            canAddVideo2.value = canAdd
        }
    }

    /**
     * 订阅 addVideo 结果事件（AddSuccess / AddFailed），成功/失败时复位 pendingVideoId。
     */
    private fun observeVideoGameEvent() {
        // If the component is absent here, results are never observed and only the timer clears a
        // pending id.
        val youtube = getYoutubeComponent() ?: return
        observe(youtube.addResults) { event ->
            when (event) {
                is AddVideoResult.AddSuccess -> {
                    YvTag.logInfo(logTag) {
                        "observeVideoGameEvent AddSuccess videoId:${event.videoId}"
                    }
                    cancelPendingTimeout()
                    pendingVideoId.value = null
                }

                is AddVideoResult.AddFailed -> {
                    YvTag.warn(logTag) {
                        "observeVideoGameEvent AddFailed errorCode:${event.code}"
                    }
                    cancelPendingTimeout()
                    pendingVideoId.value = null
                }

                else -> Unit
            }
        }
    }

    private fun observeWebAddButtonState() {
        val youtube = getYoutubeComponent() ?: return
        // combine emits only after all four sources have emitted, then recomputes on any change.
        // Video ids are gathered into a set for the contains check.
        val state = combine(
            webVideoState,
            youtube.gameState,
            youtube.addVideoBanState,
            canAddVideoState
        ) { webState, gameState, banState, canAddVideo ->
            computeWebAddButtonState(
                webState = webState,
                isOpened = gameState.isOpened,
                addedVideoIds = gameState.videos.mapTo(LinkedHashSet()) { it.id },
                banState = banState,
                canAddVideo = canAddVideo
            )
        }
        // Repeated equal states are dropped, so logging and the pending-reset check run only on
        // real changes.
        observe(state.distinctUntilChanged()) { next ->
            YvTag.logInfo(logTag) {
                "webAddButtonState changed:$next"
            }
            webAddButtonState.value = next
            // If the video changes, gets added elsewhere or permission is lost while waiting, the
            // pending id is released instead of waiting for the timer.
            if (next !is AddState.Addable && pendingVideoId.value != null) {
                YvTag.logInfo(logTag) {
                    "webAddButtonState non-addable, clear pending videoId:${pendingVideoId.value}"
                }
                cancelPendingTimeout()
                pendingVideoId.value = null
            }
        }
    }

    /**
     * 给 pendingVideoId 加兜底 5s 超时，超时仍在等待该视频时复位。
     */
    private fun schedulePendingTimeout(videoId: String) {
        // Only one timer is live, so a new add restarts the 5 s window.
        pendingTimeoutJob?.cancel()
        pendingTimeoutJob = viewModelScope.launch {
            delay(5000)
            // Clears only if still waiting on this same video, so a stale timer cannot release a
            // newer pending id.
            if (pendingVideoId.value == videoId) {
                YvTag.warn(logTag) {
                    "pending timeout fired videoId:$videoId"
                }
                pendingVideoId.value = null
            }
        }
    }

    /**
     * 根据网页 URL 更新当前视频状态，并检测账号登录。
     */
    fun updateWebVideoState(url: String?) {
        val state = CurrentWebVideoState.fromUrl(url)
        webVideoState.value = state
        if (!state.videoId.isNullOrBlank()) {
            // Sticky flag: set once any URL yields a video id and never reset here.
            isVideoIdPresent = true
        }
        // A null URL clears the video state but skips login detection.
        url?.let { detectYouTubeAccountLoginSuccess(it) }
    }

    /**
     * 读取视频时长开关配置。
     */
    fun isYouTubeAddEnabled(): Boolean = ParamConfigReader.readYoutubeVideoDurationEnabled()

    var isVideoIdPresent: Boolean = false
        private set

    /**
     * Placed after all property declarations because Kotlin initializes properties and init blocks
     * in textual order, so the observers see initialized flows.
     */
    init {
        observeWebAddButtonState()
        observeVideoGameEvent()
        observeAddPermissionIdentity()
        observeYouTubeAccountLoginCheck()
    }

    companion object {
        private val authCookieNames = setOf(
            "LOGIN_INFO",
            "SID",
            "HSID",
            "SSID",
            "APISID",
            "SAPISID",
            "__Secure-1PSID",
            "__Secure-3PSID",
            "__Secure-1PAPISID",
            "__Secure-3PAPISID"
        )

        /**
         * The name is the text before the first '=', trimmed, so "SID=x" matches "SID".
         */
        private fun String.isAuthCookie(): Boolean =
            substringBefore('=').trim() in authCookieNames
    }
}
