/*
 * Shows the mobile YouTube site in a WebView dialog and lets the user add the video on the current
 * page to the room through a bottom add bar. URL changes and page loads pass the URL to the view
 * model, whose flows then drive the add button, the loading overlay, the paste-link action and
 * closing the dialog. Adding can first read the video length with injected JavaScript; a
 * generation counter plus a re-check of the current video ID make late results from a replaced
 * WebView or a changed page get dropped. The companion entry points check fragment state and that
 * the video game is open before building the dialog and showing it with showNow.
 */
package com.norrira.ludochat.ui.dialog.youtube

import android.os.Bundle
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import app.util2.ResourceUtils
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.chat.emoji.DrawableSpan
import app.util.log.YvTag
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutYoutubeWebAddBarBinding
import com.norrira.ludochat.ext_fun.bottomSheetSafeContext
import com.norrira.ludochat.ext_fun.dismissFragmentAllowingStateLoss
import com.norrira.ludochat.ext_fun.dismissFragmentSafely
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.ui.dialog.buildDialog
import com.norrira.ludochat.ui.dialog.SafeWebDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.YouTubeUrlHelper
import com.norrira.ludochat.view.adapter.PageStatusView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.youtube.AddState
import com.norrira.ludochat.view_model.youtube.YouTubeVideoWebViewModel
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import tracking.ToastUtil

/**
 * Builds on SafeWebDialog by overriding its hooks for URL handling, page events, back handling and
 * view setup.
 */
class YouTubeVideoWebDialog : SafeWebDialog() {

    /**
     * Scoped to this dialog fragment, so the state lasts as long as the fragment does.
     */
    private val viewModel by viewModels<YouTubeVideoWebViewModel>()
    /**
     * Built lazily on the first Addable render, because string and drawable lookups need the
     * fragment to be attached.
     */
    private val addButtonLabel by lazy {
        buildIconLabel(R.string.C_1510_0024, R.drawable.room_icon_add_video)
    }
    private val disabledButtonText: String by lazy { getString3(R.string.C_1510_0023) }
    private val tag = "YouTubeVideoWebDialog"
    /**
     * The add bar, status overlay and paste-link action are created in setupViews and set to null
     * in onDestroyView; while they are null, every render and visibility update returns early
     * without doing anything.
     */
    private var addBarBinding: RoomLayoutYoutubeWebAddBarBinding? = null
    private var pageStatusView: PageStatusView? = null
    private var rightActionView: TextView? = null
    /**
     * Incremented by onWebViewReset and onDestroyView; fetchCurrentVideoDuration records it before
     * running JavaScript, and the callback drops its result if the value has changed, e.g.
     * recorded 3, reset to 4, result ignored.
     */
    private var webViewGeneration = 0L
    /**
     * Used as the callback of the paste-link dialog, so a pasted video opens inside this same
     * WebView.
     */
    private fun loadVideoUrl(videoUrl: String) {
        loadWebUrl(videoUrl)
    }

    private fun observeAddLoading() {
        // The overlay stays visible and loading while the view model reports a pending video ID.
        observeViewLifecycle(viewModel.pendingVideoIdPresent, Dispatchers.Main) { isPresent ->
            setLoading(isPresent)
        }
    }

    private fun observeWebAddButton() {
        observeViewLifecycle(viewModel.webAddButtonStateFlow, Dispatchers.Main) { state ->
            renderAddButton(state)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // Before setupViews or after onDestroyView the overlay is null and this does nothing.
        val statusView = pageStatusView ?: return
        statusView.isVisible = isLoading
        if (isLoading) {
            statusView.showLoading()
        } else {
            statusView.hideLoading()
        }
    }

    private fun observePasteLinkVisibility() {
        observeViewLifecycle(viewModel.canAddVideoState, Dispatchers.Main) { canAddVideo ->
            rightActionView?.setVisibility(View.VISIBLE.takeIf { canAddVideo } ?: View.GONE)
        }
    }

    /**
     * 동영상 게임이 닫히면 다이얼로그를 닫는다.
     */
    private fun observeVideoGameOpenedState() {
        // A false value can arrive at any moment, even after state is saved, so the dialog is
        // dismissed with state loss allowed.
        observeViewLifecycle(viewModel.getCanAddVideoFlow(), Dispatchers.Main) { canAdd ->
            if (!canAdd) {
                YvTag.logError(getLogTag()) { "video game closed, dismiss" }
                dismissFragmentAllowingStateLoss()
            }
        }
    }

    /**
     * 필요한 초기 상태를 설정하고 관찰자를 구성한다.
     */
    override fun initData() {
        // The base setup runs first; then the four observers attach to the view lifecycle, and ban
        // status is requested last so its result comes through the button observer.
        super.initData()
        observeWebAddButton()
        observeAddLoading()
        observePasteLinkVisibility()
        observeVideoGameOpenedState()
        viewModel.refreshBanStatus()
    }

    /**
     * WebView를 초기화하고 요청 세대를 갱신한다.
     */
    override fun onWebViewReset() {
        // view model을 미리 초기화한다.
        viewModel
        // The generation is increased only after the base reset, so any pending JavaScript
        // callback from the old WebView sees a different value.
        super.onWebViewReset()
        // 새 WebView에서는 이전 JS 콜백을 무시한다.
        webViewGeneration += 1
    }

    /**
     * 로깅 태그를 반환합니다.
     */
    override fun getLogTag(): String = tag

    /**
     * Returns false for every URL, whatever its value.
     */
    override fun allowNavigation(url: String?): Boolean {
        return false
    }

    /**
     * https로 시작하는 브라우저 URL은 가로채고, 나머지는 기본 처리에 맡긴다.
     */
    override fun shouldInterceptUrl(url: String?): Boolean {
        // A null URL goes to the base handling unchanged; a non-null URL is trimmed before any
        // check.
        val candidateUrl = url?.trim() ?: return super.shouldInterceptUrl(url)

        // Only https URLs that YouTubeUrlHelper marks as browser URLs are intercepted here; http
        // and other schemes go to the base class with the trimmed URL.
        if (candidateUrl.startsWith(prefix = "https://", ignoreCase = true)) {
            val isBrowserUrl = YouTubeUrlHelper.isBrowserUrl(url = candidateUrl)
            if (isBrowserUrl) {
                return true
            }
        }

        return super.shouldInterceptUrl(candidateUrl)
    }

    /**
     * URL 변경을 view model에 전달해 동영상 상태와 버튼 상태를 함께 갱신한다.
     */
    override fun onUrlChanged(url: String?) {
        // The view model works out the video ID and button state from the URL, so this is the only
        // place client-side navigation reaches it.
        viewModel.updateWebVideoState(url = url)
    }
    override fun onLoadError(
        type: ErrorType,
        container: View
    ) {
        // The base class builds the error view first, and only then is its description hidden for
        // the NOT_ALLOWED case.
        super.onLoadError(type, container)

        // NOT_ALLOWED 상태로 전환될 때 tvErrorDes 숨김 처리
        if (type == ErrorType.NOT_ALLOWED) {
            container.findViewById<View?>(R.id.tvErrorDes)?.hideView()
        }
    }

    /**
     * 페이지가 로드되면 버튼 상태와 URL을 동기화한다.
     */
    override fun onPageLoaded(
        url: String?,
        view: WebView
    ) {
        // The view model is updated before the base page-loaded handling runs, so both this hook
        // and onUrlChanged keep the video state in line with the page.
        viewModel.updateWebVideoState(url = url)
        super.onPageLoaded(url, view)
    }

    /**
     * YouTube URL을 system browser로 열지 WebView가 직접 처리할지 결정한다.
     */
    override fun shouldLoadInWebView(url: String?): Boolean {
        // A null or blank URL returns false at once; the trim happens after the blank check, so "
        // " also gives false.
        val targetUrl = url?.takeIf { it.isNotBlank() }?.trim() ?: return false
        // The same test as in shouldInterceptUrl, so a URL that is intercepted there is never
        // loaded in the WebView here.
        val isBrowserUrl = targetUrl.startsWith(prefix = "https://", ignoreCase = true) &&
            YouTubeUrlHelper.isBrowserUrl(url = targetUrl)
        if (isBrowserUrl) {
            return false
        }
        return super.shouldLoadInWebView(targetUrl)
    }

    /**
     * 현재 URL에 동영상 ID가 있는지 반환한다.
     */
    override fun isAddEnabled(): Boolean {
        // Reads the current value held by the view model, not a flow.
        return viewModel.isVideoIdPresent
    }

    override fun isRefreshEnabled(): Boolean = false
    override fun hasCustomErrorView(): Boolean = false
    /**
     * Puts back the same title and hidden header views as setupViews on every ready page, and
     * enables the back button only when the WebView has history.
     */
    override fun onPageReady(url: String?) {
        getTitleView().text = getString3(com.norrira.ludochat.R.string.C_1510_0071)
        getHeaderActionView().hideView()
        getHeaderExtraView().hideView()
        getBackButton().isEnabled = getWebView().canGoBack()

    }

    /**
     * 뒤로가기 클릭 시 동작을 수행합니다.
     */
    override fun handleBack() {
        // Back first goes back through WebView history and closes the dialog only when there is
        // none left.
        if (getWebView().canGoBack()) {
            getWebView().goBack()
        } else {
            dismissFragmentSafely()
        }
    }

    override fun onCloseClick() {
        dismissFragmentSafely()
    }

    override fun onDismissRequested() {
        dismissFragmentSafely()
    }

    /**
     * 헤더 카피와 하단 추가 바를 포함한 YouTube 전용 뷰를 구성한다.
     */
    override fun setupViews() {
        // The base views must exist before the title, header and close button can be changed
        // below.
        super.setupViews()
        getTitleView().text = getString3(R.string.C_1510_0071)
        getHeaderActionView().hideView()
        getHeaderExtraView().hideView()
        // The view may be missing, which leaves the reference null. Its first visibility comes
        // from the flow's current value, so it is correct before the observer's first emission.
        rightActionView = viewRoot.findViewById<TextView?>(R.id.tvRightAction)?.apply {
            text = getString3(R.string.C_1510_0014)
            isVisible = viewModel.canAddVideoState.value
            clickWithTrigger { onPasteLinkClick() }
        }
        // The bar is created hidden and only shown by renderAddButton for a state other than Full.
        addBarBinding = createAddBar()?.apply {
            tvYoutubeAddButton.clickWithTrigger { onAddVideoClicked() }
        }
       // 상태를 보여주는 화면을 그려주기 위한 view를 추가합니다.
        pageStatusView = createPageStatusView()
        // The two layout changes come after both extra views are added to the container.
        resetWebLayout()
        layoutAddBar()
    }


    /**
     * 뷰가 파괴될 때 요청 세대를 갱신하고 뷰 참조를 정리한다.
     */
    override fun onDestroyView() {
        // destroyView 이후 도착한 WebView 콜백을 먼저 무시해 stale 상태 반영을 막는다.
        webViewGeneration += 1
        // The generation is already increased before the references are cleared, so callbacks
        // arriving from now on are dropped.
        addBarBinding = null
        pageStatusView = null
        rightActionView = null
        super.onDestroyView()
    }

    /**
     * Checks run in order: identity first, then the video limit, and only after both pass does the
     * paste dialog open.
     */
    private fun onPasteLinkClick() {
        // identity 기반 차단
        if (!viewModel.canCurrentIdentityAddVideo()) {
            YvTag.logError(getLogTag()) { "paste link click blocked by identity" }
            ToastUtil.showShort(getString3(R.string.C_1510_0006))
            return
        }

        // 동영상 개수 제한으로 인한 차단
        viewModel.resolvePlayerLimit()?.let { limit ->
            YvTag.logError(getLogTag()) { "paste link click blocked by video limit" }
            // A non-null limit means the user is blocked, and its number is put into the message,
            // e.g. a limit of 5 appears as "5" in the toast.
            ToastUtil.showShort(
                getString3(R.string.C_1510_0025).replaceLiteral(limit.toString())
            )
            return
        }

        // Without a live room fragment nothing is shown and no message appears.
        val fragment = getLiveRoomFragment() ?: return
        YouTubeVideoPasteLinkDialog.show(fragment, onOpenVideoDetail = { url ->
            loadVideoUrl(url)
        })
    }

    companion object {
        private const val TAG = "YouTubeVideoWebDialog"

        /**
         * 홈 URL로 YouTube WebView 다이얼로그를 연다.
         */
        fun show(attachFragment: LiveRoomFragment): YouTubeVideoWebDialog? {
            // 다이얼로그 등장 직전에 상태를 다시 확인해 플레이어 닫힌 상태 차단
            if (attachFragment.isSafeState() == false) return null
            if (!isVideoGameOpened(attachFragment)) {
                YvTag.logError(TAG) {"show skipped, video game closed"}
                return null
            }

            YvTag.logError(TAG) {"show call (home)"}
            // The value from getRoomAreaHeight is stored under the dialog-height key.
            val widthDp = attachFragment.getRoomAreaHeight()
            var dialog: YouTubeVideoWebDialog? = null
            val activity = attachFragment.activity
            // The activity must be alive and the fragment added with its view lifecycle at least
            // RESUMED; if not, no dialog is created and null is returned.
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && attachFragment.isAdded &&
                attachFragment.getSafeViewLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                // In debug builds an exception from the constructor becomes null instead of being
                // thrown.
                dialog = if (isDebugBuild()) {
                    runCatching { YouTubeVideoWebDialog() }.getOrNull()
                } else {
                    YouTubeVideoWebDialog()
                }
                dialog?.let {
                    it.setLiveRoomFragment(attachFragment)
                    it.arguments = Bundle().apply {
                        putInt("BUNDLE_KEY_DIALOG_HEIGHT", widthDp)
                    }
                }
                // showNow commits the transaction at once, so the returned dialog is already added
                // when this method returns.
                dialog?.showNow(attachFragment.requireActivity().supportFragmentManager, YouTubeVideoWebDialog::class.java.simpleName)
            }
            return dialog
        }

        fun isVideoGameOpened(attachFragment: LiveRoomFragment): Boolean {
            // A null anywhere in this chain, including a room view model that is not ready, makes
            // the result false.
            val gameState = attachFragment.roomViewModelIfReady?.getYoutubeComponent()?.gameState?.value
            return gameState?.isOpened == true
        }

        /**
         * 지정한 YouTube 동영상 URL부터 시작해 WebView 동영상을 연다.
         */
        fun showWithUrl(
            attachFragment: LiveRoomFragment,
            videoUrl: String,
        ): YouTubeVideoWebDialog? {
            YvTag.logError(TAG) { "show call videoUrl:$videoUrl" }
            // fragment 상태가 안전하지 않으면 조기 종료
            if (attachFragment.isSafeState() == false) {
                return null
            }

            // A URL that is not addable stops the call before any lifecycle check or logging of
            // state.
            if (YouTubeUrlHelper.isAddableVideoUrl(videoUrl) == false) {
                return null
            }

            // 다이얼로그 등장 직전에 상태를 다시 확인해 플레이어 닫힌 상태 차단
            if (!isVideoGameOpened(attachFragment)) {
                YvTag.logError(TAG) {"show skipped, video game closed"}
                return null
            }

            // The initial URL is kept apart and merged with the height key below, so both reach
            // getInitialUrl and the base dialog.
            val arguments = Bundle().apply {
                putString("ARG_INITIAL_YOUTUBE_URL", videoUrl)
            }
            val widthDp = attachFragment.getRoomAreaHeight()
            var dialog: YouTubeVideoWebDialog? = null
            val activity = attachFragment.activity
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && attachFragment.isAdded &&
                attachFragment.getSafeViewLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                dialog = if (isDebugBuild()) {
                    runCatching { YouTubeVideoWebDialog() }.getOrNull()
                } else {
                    YouTubeVideoWebDialog()
                }
                dialog?.let {
                    it.setLiveRoomFragment(attachFragment)
                    it.arguments = Bundle().apply {
                        putInt("BUNDLE_KEY_DIALOG_HEIGHT", widthDp)
                        putAll(arguments)
                    }
                }
                dialog?.showNow(attachFragment.requireActivity().supportFragmentManager, YouTubeVideoWebDialog::class.java.simpleName)
            }
            return dialog
        }
    }

    override fun getInitialUrl(): String {
        // The argument is checked again; a missing or non-addable URL, as with show(), falls back
        // to the mobile home page.
        return arguments?.getString("ARG_INITIAL_YOUTUBE_URL")
            ?.takeIf { YouTubeUrlHelper.isAddableVideoUrl(it) }
            ?: "https://m.youtube.com/"
    }

    // 동영상 추가 버튼 클릭을 처리한다.
    private fun onAddVideoClicked() {
        // identity 기반 차단
        if (!viewModel.canCurrentIdentityAddVideo()) {
            // The identity check is repeated on each click, because permission can change while
            // the dialog is open.
            ToastUtil.showShort(getString3(R.string.C_1510_0006))
            return
        }

        // A snapshot of the button state taken when the user clicks; every state other than
        // Addable is only logged.
        val currentButtonType = viewModel.webAddButtonStateFlow.value
        when (currentButtonType) {
            is AddState.Addable -> {
                // A blank ban message returns false and the add goes on; a non-blank one shows the
                // dialog and stops the add.
                if (showErrorDialog(currentButtonType.banState.codeMsg)) {
                    YvTag.logError(getLogTag()) { "addCurrentVideo click blocked by ban dialog" }
                    return
                }

                val roomId = viewModel.getCurrentRoomId()
                // Room IDs of zero or below count as invalid, so no add request is sent.
                if (roomId <= 0L) {
                    YvTag.warn(getLogTag()) {"addCurrentVideo skip: invalid roomId:$roomId"}
                    return
                }

                YvTag.logError(getLogTag()) { "addCurrentVideo click roomId:$roomId videoId:${currentButtonType.videoId}" }
                // 재생 시간을 조회한 뒤 동영상을 추가한다.
                if (viewModel.isYouTubeAddEnabled()) {
                    // The add then happens in the JavaScript callback, and the return makes sure
                    // the video is not also added here with a zero duration.
                    fetchCurrentVideoDuration(
                        expectedRoomId = roomId,
                        expectedVideoId = currentButtonType.videoId,
                    )
                    return
                }

                // 재생 시간 없이 동영상을 추가한다.
                viewModel.addCurrentVideo(
                    expectedRoomId = roomId,
                    expectedVideoId = currentButtonType.videoId,
                    durationSec = 0,
                )
            }

            else -> YvTag.warn(getLogTag()) {"addCurrentVideo click ignored, state:$currentButtonType"}
        }
    }

    // 타이틀 뷰의 상하 제약을 부모 기준으로 두고 세로 여백을 초기화한다.
    private fun resetWebLayout() {
        // If the title is not inside a ConstraintLayout, its layout is left as it is.
        val layoutParams = getTitleView().layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topMargin = 0
        layoutParams.bottomMargin = 0
        // The params are assigned back so the view requests a new layout.
        getTitleView().layoutParams = layoutParams
    }

    // 닫기 버튼을 뒤로 가기 버튼의 오른쪽에 붙여 배치하고 표시한다.
    private fun layoutAddBar() {
        val layoutParams = getCloseButton().layoutParams as? ConstraintLayout.LayoutParams ?: return
        // The close button is placed next to the back button, and its end constraint is released
        // so it does not stretch to the other edge.
        layoutParams.startToEnd = R.id.ivBack
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET // 끝을 자유롭게
        layoutParams.setMarginStart(dpToPxInt(10))
        getCloseButton().layoutParams = layoutParams
        getCloseButton().visibility = View.VISIBLE
    }

    // 텍스트 앞에 아이콘을 붙인 라벨을 만든다.
    private fun buildIconLabel(textRes: Int, iconRes: Int): SpannableString {
        val text = getString3(textRes)
        // Two leading spaces are added: the span below replaces the first one with the icon and
        // the second keeps a gap, e.g. "Add" becomes "  Add" with the icon at index 0.
        val spannableText = SpannableString("  $text")
        val icon = ResourceUtils.getDrawable(iconRes)
        // A drawable without bounds draws nothing in a span, so its own size is set here.
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        spannableText.setSpan(DrawableSpan(icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableText
    }

    /**
     * WebView에서 현재 동영상 길이를 읽은 뒤 동영상을 추가한다.
     * WebView 세대나 현재 동영상이 바뀌었으면 결과를 무시한다.
     * @param expectedVideoId 버튼을 누른 시점의 Url에서 추출한 동영상 ID
     */
    private fun fetchCurrentVideoDuration(
        expectedRoomId: Long,
        expectedVideoId: String,
    ) {
        // Recorded now and compared in the callback to spot a WebView replaced in the meantime.
        val expectedGeneration = webViewGeneration
        // Quoting turns the ID into a valid JavaScript string literal, so quote characters in it
        // cannot break the script.
        val expectedVideoIdJson = JSONObject.quote(expectedVideoId)
        // Uses the first visible player, or movie_player, and returns 0 when that player reports a
        // different video. It reads the player's duration or, failing that, a visible video
        // element's; it floors a positive finite value and returns 0 for any other case or an
        // error.
        val script = """
            (() => {
                try {
                    const expectedVideoId = $expectedVideoIdJson;
                    const players = Array.from(document.querySelectorAll('.html5-video-player'));
                    const player = players.find(item => item.offsetWidth > 0 && item.offsetHeight > 0)
                        || document.getElementById('movie_player');
                    const videoData = player && player.getVideoData ? player.getVideoData() : null;
                    const playerVideoId = videoData && videoData.video_id ? videoData.video_id : '';
                    if (playerVideoId && playerVideoId !== expectedVideoId) return 0;

                    let duration = player && player.getDuration ? player.getDuration() : 0;
                    if (!Number.isFinite(duration) || duration <= 0) {
                        const videos = Array.from(document.querySelectorAll('video'));
                        const video = videos.find(item => item.offsetWidth > 0 && item.offsetHeight > 0)
                            || videos[0];
                        duration = video ? video.duration : 0;
                    }
                    return Number.isFinite(duration) && duration > 0 ? Math.floor(duration) : 0;
                } catch (error) {
                    console.error('js duration' + error.message)
                    return 0;
                }
            })()
        """.trimIndent()
        // The callback gets the JSON form of the script's value, e.g. "213", and runs on the UI
        // thread.
        getWebView().evaluateJavascript(script) { result ->
            if(expectedGeneration != webViewGeneration) {
                // The dialog's WebView was reset or its view destroyed after the request, so the
                // result belongs to an old page.
                YvTag.warn(getLogTag()) {"fetchCurrentVideoDuration skip: stale WebView generation"}
                return@evaluateJavascript
            }

            // Holds the video ID taken from the WebView's current URL; if the user moved to
            // another video while the script ran, the add is skipped.
            val currentUrl= YouTubeUrlHelper.extractVideoId(url = getWebView().url)
            if (currentUrl != expectedVideoId) {
                YvTag.warn(getLogTag()) {"fetchCurrentVideoDuration skip: video changed expectedVideoId:$expectedVideoId currentVideoId:$currentUrl"}
                return@evaluateJavascript
            }
            // A numeric string such as "213" gives 213; "null" or any other non-numeric text gives
            // 0, and negative values are clamped to 0.
            val duration = result
                .toDoubleOrNull()
                ?.toInt()
                ?.coerceAtLeast(0) ?: 0

            YvTag.logError(getLogTag()) {"fetchCurrentVideoDuration result videoId:$expectedVideoId durationSec:$duration"}
            viewModel.addCurrentVideo(
                expectedRoomId = expectedRoomId,
                expectedVideoId = expectedVideoId,
                durationSec = duration,
            )
        }
    }


    private fun renderAddButton(state: AddState) {
        // Emissions before setupViews or after onDestroyView are ignored.
        val binding = addBarBinding ?: return
        YvTag.logDebug(getLogTag()) { "renderAddButton state:$state" }
        // Full hides the whole bar and removes the WebView's bottom margin; Addable and
        // Unavailable show it.
        setAddBarVisible(shouldShow = state !is AddState.Full)
        // The forbidden icon appears only for an Addable state whose ban state has a message.
        binding.ivYoutubeAddForbidden.isVisible = (state as? AddState.Addable)?.banState?.hasMessage == true
        when (state) {
            is AddState.Addable -> {
                binding.tvYoutubeAddButton.isEnabled = true
                binding.tvYoutubeAddButton.text = addButtonLabel
                binding.tvYoutubeAddButton.setBackgroundResource(R.drawable.room_btn_yellow_bg)
                binding.tvYoutubeAddButton.setTextColor(getColor(R.color.color_a60))
                binding.tvYoutubeAddButton.setStrokeColor(getColor(R.color.room_color_FFF08B))
            }
            is AddState.Unavailable -> {
                binding.tvYoutubeAddButton.isEnabled = false
                binding.tvYoutubeAddButton.text = disabledButtonText
                binding.tvYoutubeAddButton.setBackgroundResource(R.drawable.room_btn_gray_bg)
                binding.tvYoutubeAddButton.setTextColor(getColor(R.color.room_7a7))
                binding.tvYoutubeAddButton.setStrokeColor(getColor(R.color.room_color_E9E9E9))
            }
            // Only the bar visibility above changes for Full.
            AddState.Full -> Unit
        }
    }

    private fun showErrorDialog(codeMsg: String): Boolean {
        if(codeMsg.isBlank()) return false
        val message = getString3(R.string.C_1510_0038).replaceLiteral(codeMsg)
        // With no live room fragment no dialog appears, but true is still returned, so the click
        // is still blocked.
        getLiveRoomFragment()?.let {
            buildDialog(
                bottomSheetSafeContext(),
                it,
                content = message,
                positive = R.string.confirm,
                negative = 0
            )
        }
        return true
    }

    private fun setWebBottomMargin(bottomMarginPx: Int) {
        val layoutParams = getWebView().layoutParams as? ConstraintLayout.LayoutParams ?: return
        // An unchanged margin is skipped so that repeated emissions do not trigger extra layout
        // passes.
        if (layoutParams.bottomMargin == bottomMarginPx) return
        layoutParams.bottomMargin = bottomMarginPx
        getWebView().layoutParams = layoutParams
    }

    private fun setAddBarVisible(shouldShow: Boolean) {
        addBarBinding?.getRoot()?.apply {
            isGone = !shouldShow
        }
        // 75dp matches the bar height in createAddBar, so the visible bar never covers web
        // content; a hidden bar gives a margin of 0.
        setWebBottomMargin(bottomMarginPx = dpToPxInt(75).takeIf { shouldShow } ?: 0)
    }

    private fun createAddBar(): RoomLayoutYoutubeWebAddBarBinding? {
        // Without the page container no bar is built, and renderAddButton never does anything.
        val container = viewRoot.findViewById<ConstraintLayout?>(R.id.cl_web_page_container)
            ?: return null

        // The binding is not attached on inflate because it is added below with its own params and
        // child index.
        val binding = RoomLayoutYoutubeWebAddBarBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            dpToPxInt(75)
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

        // Hidden until the first button state is rendered.
        binding.root.isGone = true
        container.addViewBelowErrorStubs(binding.root, layoutParams)
        return binding
    }

    /**
     * Placed between the title bar and the bottom; being clickable stops touches from reaching the
     * WebView while loading is shown.
     */
    private fun createPageStatusView(): PageStatusView? {
        val container = viewRoot.findViewById<ConstraintLayout?>(R.id.cl_web_page_container)
            ?: return null
        return PageStatusView(container.context).apply {
            isGone = true
            isClickable = true
        }.also { statusView ->
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                topToBottom = R.id.clTitle
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            container.addViewBelowErrorStubs(statusView, layoutParams)
        }
    }

    /**
     * Inserts the child at the lowest index of any error view so that error views stay drawn above
     * it, e.g. error views at indices 2 and 4 put the child at 2, moving them to 3 and 5.
     */
    private fun ConstraintLayout.addViewBelowErrorStubs(
        child: View,
        layoutParams: ConstraintLayout.LayoutParams
    ) {
        // IDs that are not found, or views that are not direct children (index -1), are skipped.
        val errorStubIndices = sequenceOf(
            R.id.errorStubNetwork,
            R.id.errorStubNotAllowed,
            R.id.errorNetwork,
            R.id.errorNotAllowed
        ).mapNotNull { viewId ->
            findViewById<View?>(viewId)
                ?.let { indexOfChild(it) }
                ?.takeIf { it >= 0 }
        }

        val minErrorIndex = errorStubIndices.minOrNull()
        if (minErrorIndex != null) {
            addView(child, minErrorIndex, layoutParams)
        } else {
            // With no error views present, the child is added at the end.
            addView(child, layoutParams)
        }
    }

}
