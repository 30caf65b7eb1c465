/*
 * Shows a bottom sheet that lists a live room's YouTube videos and lets the user add, paste,
 * switch, remove or report them. newInstance opens it only while the host fragment is usable and
 * the room's video game is open, then sets liveRoomFragment and a height argument before showNow.
 * initData subscribes to the ViewModel's list, add-bar and can-add flows and then refreshes the
 * ban status, while initView builds the static views, the RecyclerView and the add button. Clicks
 * go through the companion handlers and the adapter listeners, which run checks in the ViewModel
 * and open follow-up dialogs on liveRoomFragment; when that host is null, the action returns
 * silently.
 */
package com.norrira.ludochat.ui.dialog.youtube

import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.RoomIdMapExt
import android.os.Bundle
import com.norrira.ludochat.utils.dpToPxInt
import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldelor.logtools.LogTools
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogYoutubeVideoListBinding
import com.norrira.ludochat.ext_fun.bottomSheetSafeContext
import com.norrira.ludochat.ext_fun.dismissFragmentAllowingStateLoss
import com.norrira.ludochat.ext_fun.dismissFragmentSafely
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.getDrawable as getResDrawable
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.ui.dialog.CommonSheetDialog
import com.norrira.ludochat.ui.dialog.buildDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.toJson2
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.norrira.ludochat.view_model.youtube.VideoListAddBarState
import com.norrira.ludochat.view_model.youtube.VideoListContentState
import com.norrira.ludochat.view_model.youtube.VideoListItemUiState
import com.norrira.ludochat.view_model.youtube.YouTubeVideoListViewModel
import com.norrira.proto.ReportRequest
import com.norrira.proto.VideoInfoData
import app.chat.emoji.DrawableSpan
import app.util.log.YvTag
import tracking.EventReporter
import tracking.ToastUtil

class YouTubeVideoListDialog : BaseBindingBottomSheetDialogFragment<RoomDialogYoutubeVideoListBinding>() {

    /**
     * Layout resource handed to the base binding class.
     */
    override fun getLayoutResId(): Int = R.layout.room_dialog_youtube_video_list

    private val TAG = "YouTubeVideoListDialog"

    /**
     * viewModels() scopes the ViewModel to this dialog fragment and creates it on first access.
     */
    private val viewModel: YouTubeVideoListViewModel by viewModels()

    /**
     * Lazy because the adapter needs bottomSheetSafeContext(), which is not usable while the
     * fragment is being constructed; setupRecyclerView triggers its creation.
     */
    private val adapter by lazy { createAdapter() }

    override fun initData() {
        super.initData()
        // Reading the delegated property creates the ViewModel before any observer subscribes.
        viewModel
        observeViewModel()
        // Runs after the observers are registered, so the refreshed ban state is rendered by
        // renderAddBar.
        viewModel.refreshBanStatus()
    }

    override fun initView() {
        super.initView()
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = false
        llTopView.hideView()
        initViews()
        setupRecyclerView()
        bindAddVideo()
    }

    private fun observeViewModel() {
        observeViewLifecycle(viewModel.listState) { renderVideoCount(it) }
        observeViewLifecycle(viewModel.addBarState) { renderAddBar(it) }
        observeViewLifecycle(viewModel.getCanAddVideoFlow()) {
            if (!it) {
                YvTag.logInfo(TAG) { "video game closed, dismiss" }
                // The flow can emit after onSaveInstanceState, where a plain dismiss would throw
                // IllegalStateException, so state loss is allowed here.
                dismissFragmentAllowingStateLoss()
            }
        }
    }

    private fun initViews() {
        binding.ivClose.clickWithTrigger {
            onCloseClick(this, it)
        }
        binding.tvTitle.text = getString3(R.string.C_1510_0027)
        binding.tvPasteLink.text = getString3(R.string.C_1510_0014)
        binding.tvPasteLink.clickWithTrigger {
            onPasteLinkClick(this, it)
        }
    }

    private fun buildAddVideoLabel(): SpannableString {
        val addVideoText = getString3(R.string.C_1510_0009)
        // The two leading spaces are deliberate: index 0 is drawn as the icon by the span below
        // and index 1 separates it from the text, e.g. "  Add" renders as icon, space, "Add".
        val label = SpannableString("  $addVideoText")
        val icon = getResDrawable(R.drawable.room_icon_add_video)
        // A drawable with empty bounds draws nothing, so it is given its intrinsic size before it
        // is wrapped in the span.
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        label.setSpan(DrawableSpan(icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return label
    }

    private fun bindAddVideo() {
        binding.tvAddVideo.text = buildAddVideoLabel()
        binding.tvAddVideo.clickWithTrigger {
            onAddVideoClick(this, it)
        }
    }

    private fun renderAddBar(state: VideoListAddBarState) {
        YvTag.logDebug(TAG) { "renderAddBar state:$state" }
        // The three flags are independent, and the forbidden icon shows only when the forbidden
        // state carries a message.
        binding.clAddBar.isVisible = state.showAddEntrance
        binding.tvPasteLink.isVisible = state.showPasteLink
        binding.ivAddForbidden.isVisible = state.showForbidden.hasMessage
    }

    private fun setupRecyclerView() {
        binding.rvVideoList.layoutManager = LinearLayoutManager(bottomSheetSafeContext())
        binding.rvVideoList.disableItemAnimations()
        // A transparent 15dp divider spaces the items, and showLastDivider also adds one after the
        // last item as bottom padding.
        binding.rvVideoList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(bottomSheetSafeContext()).size(dpToPxInt(15))
                .colorResId(R.color.transparent).showLastDivider(true).build()
        )
        binding.rvVideoList.adapter = adapter
    }

    private fun createAdapter(): YoutubeVideoListAdapter {
        return YoutubeVideoListAdapter(bottomSheetSafeContext()).apply {
            setEmptyFullScreen(true)
            setEmpty(
                R.string.room_no_data,
                R.drawable.room_ic_web_error,
                R.color.room_color_A7A7A7
            )
            // Only taps on ivAction are handled, and isRemoveAction chooses between
            // confirm-and-remove and report; getOrNull ignores a position that no longer exists
            // after the list was replaced.
            setOnItemChildClickListener { adapter, view, position ->
                val item = data.getOrNull(position) ?: return@setOnItemChildClickListener
                if (view.id == R.id.ivAction) {
                    if (item.isRemoveAction) {
                        YvTag.logInfo(TAG) { "item click: remove videoId:${item.id}" }
                        confirmRemove(item.id)
                    } else {
                        YvTag.logInfo(TAG) { "item click: report videoId:${item.id}" }
                        reportVideo(item)
                    }
                }
            }
            // Tapping the video that is already current does nothing, and switching to another one
            // needs isCurrentIdentityAllowed(), otherwise a toast is shown.
            setOnItemClickListener { adapter, view, position ->
                val item = data.getOrNull(position) ?: return@setOnItemClickListener
                if (!item.isCurrent) {
                    if (!viewModel.isCurrentIdentityAllowed()) {
                        YvTag.warn(TAG) { "item click: switch blocked, no permission videoId:${item.id}" }
                        ToastUtil.showShort(getString3(R.string.C_1510_0029))
                        return@setOnItemClickListener
                    }
                    YvTag.logInfo(TAG) { "item click: switch videoId:${item.id}" }
                    viewModel.switchVideo(item.id)
                }
            }
        }
    }

    private fun renderVideoCount(state: VideoListContentState) {
        binding.tvVideoCount.isVisible = !state.isEmpty
        // For example, currentCount 3 and maxCount 10 show "3/10"; the counter is hidden when the
        // state is empty.
        binding.tvVideoCount.text = "${state.currentCount}/${state.maxCount}"
        // Each emission replaces the whole adapter list, and the empty view is checked afterwards
        // against the new data.
        adapter.setNewData(state.videos)
        adapter.showEmptyIfNeeded()
    }

    /**
     * Returns true when a limit applies and the toast was shown, so callers stop; a null limit
     * means nothing blocks. For a limit of 5, the literal in the string is replaced by "5".
     */
    private fun showVideoLimitToast(): Boolean {
        val limit = viewModel.resolvePlayerLimit() ?: return false
        ToastUtil.showShort(
            getString3(R.string.C_1510_0025)
                .replaceLiteral(limit.toString())
        )
        return true
    }

    /**
     * A blank codeMsg means not banned, and any other value blocks the add action.
     */
    private fun showBanDialog(): Boolean {
        val reason = viewModel.addBarState.value.showForbidden.codeMsg
        if (reason.isBlank()) {
            return false
        }
        val tips = getString3(R.string.C_1510_0038).replaceLiteral(reason)
        // Still returns true when there is no host to show the dialog on, so the add action stays
        // blocked without a dialog.
        val fragment = liveRoomFragment ?: return true
        buildDialog(
            bottomSheetSafeContext(),
            fragment,
            content = tips,
            positive = R.string.confirm,
            negative = 0
        )
        return true
    }

    private fun confirmRemove(videoId: String) {
        val fragment = liveRoomFragment ?: return
        // removeVideo is passed as the dialog's callback, not run at once, so removal happens only
        // from that dialog.
        buildDialog(
            bottomSheetSafeContext(),
            fragment,
            titleRes = R.string.C_1510_0028,
            positive = R.string.confirm,
            negative = R.string.cancel,
        ) {
            viewModel.removeVideo(videoId)
        }
    }

    private fun reportVideo(video: VideoListItemUiState) {
        val fragment = liveRoomFragment ?: return
        if (!fragment.isSafeState()) return
        // Builds the report from the item's own fields, with the time point taken from the
        // ViewModel's index for this video id.
        val request = ReportRequest.newBuilder()
            .setSources(11)
            .setSourceid(video.userId)
            .setContent(video.title)
            .setMoudle(0)
            .setVideoinfo(
                VideoInfoData.newBuilder()
                    .setVideoLink(video.videoLink)
                    .setTimePoint(viewModel.getVideoIndex(video.id))
                    .setCategory(video.category)
                    .addAllTopics(video.topics)
                    .setVideoId(video.id)
                    .build()
            )
        fragment.showH5ReportDialog(
            request, ReportContentTipsModel(video.userName, video.userPhoto).toJson2()
        )
        // This sheet is dismissed once the report dialog has been requested on the host fragment.
        dismissFragmentSafely()
    }

    companion object {
        /**
         * Checks run in a fixed order: ban first, then the video limit, and the web dialog opens
         * only if neither blocks. Event 20493 is sent with the room id both to EventReporter and
         * to the debug log.
         */
        fun onAddVideoClick(dialog: YouTubeVideoListDialog, view: CustomStrokeTextView) {
            if (dialog.showBanDialog()) {
                YvTag.logInfo(dialog.TAG) { "add video click blocked by ban dialog" }
                return
            }
            if (dialog.showVideoLimitToast()) {
                YvTag.logInfo(dialog.TAG) { "add video click blocked by video limit" }
                return
            }
            YvTag.logInfo(dialog.TAG) { "add video click, open web dialog" }
            val fragment = dialog.liveRoomFragment ?: return
            YouTubeVideoWebDialog.show(fragment)
            val params = newExtParamMap(20493)
            with(RoomIdMapExt) { params.putRoomId() }
            EventReporter.reportEvent(20493, null, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20493, null, params))
        }

        fun onCloseClick(dialog: YouTubeVideoListDialog, view: ImageView) {
            dialog.dismissFragmentSafely()
        }

        /**
         * Checks only the video limit; the URL from the paste dialog is forwarded to the web
         * dialog through its callback.
         */
        fun onPasteLinkClick(dialog: YouTubeVideoListDialog, view: CustomTextView) {
            if (dialog.showVideoLimitToast()) {
                YvTag.logInfo(dialog.TAG) { "paste link click blocked by video limit" }
                return
            }
            YvTag.logInfo(dialog.TAG) { "paste link click" }
            val fragment = dialog.liveRoomFragment ?: return
            if (!fragment.isSafeState()) return
            YouTubeVideoPasteLinkDialog.show(fragment) { videoUrl ->
                YouTubeVideoWebDialog.showWithUrl(fragment, videoUrl)
            }
        }

        /**
         * Returns null when the host is not in a safe state, when the video game is not open, or
         * when the activity and lifecycle checks fail.
         */
        fun newInstance(attachFragment: LiveRoomFragment): YouTubeVideoListDialog? {
            if (!attachFragment.isSafeState()) {
                return null
            }
            val roomViewModel = attachFragment.roomViewModelIfReady
            // The == true comparison treats a null anywhere in the chain as closed.
            if (roomViewModel?.getYoutubeComponent()
                    ?.gameState?.value?.isOpened == true
            ) {
                YvTag.logInfo("YouTubeVideoListDialog") { "show call" }
            } else {
                YvTag.logInfo("YouTubeVideoListDialog") { "show skipped, video game closed" }
                return null
            }
            val dialogHeight = attachFragment.getRoomAreaHeight()
            var dialog: CommonSheetDialog? = null
            val activity = attachFragment.activity
            // showNow commits the transaction synchronously, so it runs only when the activity is
            // alive, the host is added and its view lifecycle is at least RESUMED.
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && attachFragment.isAdded &&
                attachFragment.getSafeViewLifecycleOwner().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                // When the flag is set, a failure in reflective construction is swallowed and
                // dialog stays null; otherwise the exception propagates.
                if (DebugFlags.catchExceptions) {
                    runCatching {
                        // Calls the no-argument constructor, the one the fragment framework also
                        // uses to recreate fragments.
                        dialog = YouTubeVideoListDialog::class.java.getDeclaredConstructor().newInstance()
                    }
                } else {
                    dialog = YouTubeVideoListDialog::class.java.getDeclaredConstructor().newInstance()
                }
                dialog?.apply {
                    this.liveRoomFragment = attachFragment
                    // The height travels in the arguments Bundle under this key.
                    arguments = Bundle().apply {
                        // The height passed under this key is the host's getRoomAreaHeight().
                        putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight)
                    }
                }
                // The fragment is added synchronously under the class's simple name as tag, so it
                // is showing when this call returns.
                dialog?.showNow(
                    attachFragment.requireActivity().supportFragmentManager,
                    YouTubeVideoListDialog::class.java.simpleName
                )
            }
            // The local variable is typed CommonSheetDialog?, so the cast restores the concrete
            // type, and a nullable cast lets null pass through.
            return dialog as YouTubeVideoListDialog?
        }
    }
}
