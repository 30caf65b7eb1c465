/*
 * Shows a bottom sheet of upcoming room activities loaded page by page, with entries to the
 * ended-activities list and to activity creation, and lets viewers subscribe to or unsubscribe
 * from each activity. requestData fetches a page through RoomEventViewModel and feeds the lazily
 * built eventAdapter: a refresh resets pageIndex and replaces the rows, and load-more appends
 * rows. A subscribe tap calls the view model, then updates the item, its row views and the
 * subscriber count in place, and posts an update notice. The empty view is recomputed after every
 * load and every removal notice.
 */
package com.norrira.ludochat.ui.dialog

import tracking.EventReporter
import android.os.Bundle
import com.norrira.ludochat.utils.dpToPxInt
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.game.base.view.StrokeTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomDialogActivityPreviewListBinding
import com.norrira.ludochat.ext_fun.AddActivityPath
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import debug.DebugFlags
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.screenWidth
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.setSize
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.ext_fun.showAddCalendarDialog
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.frag.ActivityDetailFragment
import com.norrira.ludochat.ui.frag.RoomAdminRightFragment
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.ActivityNoticeTimeFormatter
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.observeActivityNoticeRemoved
import com.norrira.ludochat.utils.observeActivityNoticeUpdate
import com.norrira.ludochat.utils.postActivityNoticeUpdate
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomEventViewModel
import com.norrira.proto.RoomNoticeDefReply
import androidx.core.os.bundleOf
import app.game.ServiceRegistry
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Bottom sheet whose rows are ActivityNoticeModel items. The header refresh slot opens the ended
 * list, and tvCreate opens the creation flow.
 */
class ActivityPreviewListDialog : BaseBindingBottomSheetDialogFragment<RoomDialogActivityPreviewListBinding>() {
    companion object
    /**
     * Scoped to this fragment by viewModels(). It serves the page fetch, the create check and the
     * subscribe and unsubscribe calls.
     */
    private val eventViewModel: RoomEventViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.room_dialog_activity_preview_list
    /**
     * Returns autoBindTop, which is declared true further down and is not changed anywhere in this
     * class.
     */
    override fun isAutoBindTop(): Boolean = autoBindTop
    /**
     * Stored through the WeakProperty delegate. It is set to whatever the last create tap
     * produced, and that can be null.
     */
    private var createActivityTrailerDialog: CreateActivityTrailerDialog? by WeakProperty()
    private var endedActivityListDialog: EndedActivityListDialog? by WeakProperty()
    /**
     * The last page added to the list. It is 1 after a refresh, and load-more asks for pageIndex +
     * 1. Example: refresh, then load-more asks for page 2; if that succeeds pageIndex becomes 2,
     * so the next request is page 3.
     */
    private var pageIndex = 1
    override fun initData() {
        super.initData()
        // The first load uses the default isRefresh = true, so it requests page 1 and replaces the
        // adapter data.
        requestData()
    }

    override fun initView() {
        super.initView()
        setDialogTitle(arrayOf<CharSequence>(getString3(R.string.C_1380_035)), textColor = R.color.white2)
        fixHeight90Percent()
        binding.emptyActivityView.gotoAdminRightClick = {
            ServiceRegistry.getInstance().getPreferences()
                .startPage(RoomAdminRightFragment::class.java, null)
        }
        // Reuses the base sheet's refresh button slot as a 28dp square record icon that opens the
        // ended-activities list.
        baseSheetDialogRefresh.setSize(dpToPxInt(28), dpToPxInt(28))
        baseSheetDialogRefresh.showView()
        baseSheetDialogRefresh.setImageResource(R.drawable.room_record_icon)
        baseSheetDialogRefresh.clickWithTrigger {
            // Without a live room fragment the tap does nothing, and the tracking event is not
            // sent either.
            val fragment = getLiveRoomFragment() ?: return@clickWithTrigger
            val map = newExtParamMap(20247)
            with(RoomIdMapExt) { map.putRoomId() }
            EventReporter.trackRoomEventType1(20247, null, map)
            // The room area height is passed to the new sheet under BUNDLE_KEY_DIALOG_HEIGHT.
            val height = fragment.getRoomAreaHeight()
            val activity = fragment.activity
            var sheetDialog: EndedActivityListDialog? = null
            // only show when the host fragment is still alive and resumed
            if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
                fragment.safeViewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                // When DebugFlags.catchExceptions is set, a failed reflective construction gives
                // null and nothing is shown. Otherwise the exception propagates out of the click
                // handler.
                sheetDialog = if (DebugFlags.catchExceptions) {
                    runCatching {
                        EndedActivityListDialog::class.java.getDeclaredConstructor().newInstance()
                    }.getOrNull()
                } else {
                    EndedActivityListDialog::class.java.getDeclaredConstructor().newInstance()
                }
                sheetDialog?.apply {
                    setLiveRoomFragment(fragment)
                    arguments = Bundle().apply {
                        putInt("BUNDLE_KEY_DIALOG_HEIGHT", height)
                    }
                }
                sheetDialog?.show(
                    fragment.requireActivity().supportFragmentManager,
                    EndedActivityListDialog::class.java.simpleName
                )
            }
            // Assigned even when null, so the field always holds the result of the latest tap.
            endedActivityListDialog = sheetDialog
        }

        // Create is shown to the host, the sub-host, or an admin whose locally cached Event
        // permission allows it. This is checked only once, when the view is set up.
        binding.tvCreate.isVisible = RoomIdentity.isHost ||
                RoomIdentity.isSubHost ||
                (RoomIdentity.isAdmin &&
                        AdminPermission.Event.isAllowByLocalCache())
        binding.tvCreate.setGradientText(
            getString3(R.string.C_1380_055),
            startColor = getColor(R.color.room_fcf098),
            endColor = getColor(R.color.room_ab6)
        )
        binding.tvCreate.clickWithTrigger {
            val fragment = getLiveRoomFragment() ?: return@clickWithTrigger
            val map = newExtParamMap(20246)
            with(RoomIdMapExt) { map.putRoomId() }
            EventReporter.trackRoomEventType1(20246, null, map)
            // The room id comes from RoomService2 and falls back to 0L. requestData reads it from
            // RoomStateStore.roomIdLive instead.
            eventViewModel.checkActivityIfCanCreate(RoomService2.currentRoomId().value ?: 0L).onEach {
                // Only a successful check opens the creation sheet. A failed result is ignored
                // here.
                if (it.isSuccess) {
                    val bundle = bundleOf("ActivityPreview" to true)
                    val height = fragment.getRoomAreaHeight()
                    val activity = fragment.activity
                    var sheetDialog: CreateActivityTrailerDialog? = null
                    // This is the same host-state guard as the ended-list button. If it fails, no
                    // sheet is shown, but this sheet is still dismissed below.
                    if (activity != null && !activity.isDestroyed && !activity.isFinishing && fragment.isAdded &&
                        fragment.safeViewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                    ) {
                        sheetDialog = if (DebugFlags.catchExceptions) {
                            runCatching {
                                CreateActivityTrailerDialog::class.java.getDeclaredConstructor().newInstance()
                            }.getOrNull()
                        } else {
                            CreateActivityTrailerDialog::class.java.getDeclaredConstructor().newInstance()
                        }
                        sheetDialog?.apply {
                            setLiveRoomFragment(fragment)
                            arguments = Bundle().apply {
                                putInt("BUNDLE_KEY_DIALOG_HEIGHT", height)
                                // The "ActivityPreview" flag is merged in after the height, so
                                // both keys reach the creation sheet.
                                putAll(bundle)
                            }
                        }
                        sheetDialog?.show(
                            fragment.requireActivity().supportFragmentManager,
                            CreateActivityTrailerDialog::class.java.simpleName
                        )
                    }
                    createActivityTrailerDialog = sheetDialog
                    // Dismisses this preview sheet only after a successful check, whether or not
                    // the creation sheet was shown.
                    this.dismiss()
                }
            }.launchIn(this.lifecycleScope)
        }

        binding.rvActivityPreview.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = eventAdapter
        }

        // The ended-list dialog reports back under "EndedActivityList". True re-shows this sheet's
        // dialog; false, or a missing key (getBoolean defaults to false), dismisses it.
        setFragmentResultListener("EndedActivityList") { requestKey, bundle ->
            if (bundle.getBoolean("EndedActivityList")) {
                dialog?.show()
            }else{
                dismiss()
            }
        }
        // Pull-to-refresh reloads page 1, replaces the list and stops the spinner once the result
        // arrives.
        binding.refresh.setOnRefreshListener {
            requestData(true)
        }
    }

    private var autoBindTop = true

    private fun addToCalendar(activity: ActivityNoticeModel) {
        // The duration passed is end minus start, in the same unit as the fields. For example,
        // start 1000 and end 4600 give 3600.
        showAddCalendarDialog(
            AddActivityPath.PRE,
            getContextSafe(),
            activity.fID,
            getString3(R.string.C_1380_035),
            activity.fDesc,
            activity.fStartTime,
            activity.fEndTime - activity.fStartTime,
        )
    }

    private fun subscribeActivity(
        activityId: Long,
        action: suspend (Result<ApiResponse<RoomNoticeDefReply>>) -> Unit,
    ) {
        // The action runs for each emitted result on viewLifecycleScope. If the view is destroyed
        // first, collection is cancelled and the callback never runs.
        eventViewModel.subscribeActivity(activityId = activityId).onEach(action)
            .launchIn(this.viewLifecycleScope)
    }

    private fun unsubscribeActivity(
        activityId: Long,
        action: suspend (Result<ApiResponse<RoomNoticeDefReply>>) -> Unit,
    ) {
        eventViewModel.unSubscribeActivity(activityId = activityId).onEach(action)
            .launchIn(this.viewLifecycleScope)
    }

    /**
     * Does nothing once the binding is gone. makeInvisible keeps the empty view's space in the
     * layout, and the shown state uses the create-event empty variant.
     */
    private fun updateEmptyState() {
        bindingOrNull?.let { bd ->
            if (!eventAdapter.data.isNullOrEmpty()) {
                bd.emptyActivityView.makeInvisible()
            } else {
                bd.emptyActivityView.showView()
                bd.emptyActivityView.setCreateEventEmpty()
            }
        }
    }

    /**
     * Built lazily on first access from initView. It needs requireContext, a view lifecycle owner
     * for its observers and binding for load-more, so it must first be touched after the view
     * exists.
     */
    private val eventAdapter: BaseAdapter<ActivityNoticeModel> by lazy {
        object : BaseAdapter<ActivityNoticeModel>(
            requireContext(), R.layout.room_item_activity_preview
        ) {
            /**
             * The poster spans the screen minus 16dp on each side. For example, a 1080px screen at
             * density 3 gives 1080 - 96 = 984px.
             */
            private val posterWidth = screenWidth - dpToPxInt(16) * 2
            override fun convert(helper: BaseViewHolder, item: ActivityNoticeModel) {
                helper.getView<ImageView>(R.id.ivPoster).apply {
                    // The height comes from item.calculateHeight(posterWidth) and is set before
                    // the image load, so the placeholder takes the computed size.
                    setHeight(item.calculateHeight(posterWidth))
                    GlideUtil.loadImage(
                        requireContext(), item.fPosterUrl, R.drawable.room_activity_placeholder_gray_icon, this, false
                    )
                }

                // Arabic locales use fArTagName and all others use fEnTagName. A null or empty tag
                // hides the tag view.
                val content = if (LocaleUtils.isArabic()) item.fArTagName else item.fEnTagName
                if (content.isNullOrEmpty()) {
                    helper.setVisible(R.id.tvTag, false)
                } else {
                    helper.setVisible(R.id.tvTag, true)
                    helper.setText(R.id.tvTag, content)
                }

                val icon = helper.getView<ImageView>(R.id.ivSubscribe)
                val text = helper.getView<StrokeTextView>(R.id.tvSubscribe)
                // True when the activity's creator is the signed-in user. Creators never get the
                // subscribe button.
                val isHost = item.fUserID == AccountManager.selfUid
                // A zero difference counts as started. For example, currentTime 500 and fStartTime
                // 500 give 0, so the live state shows.
                val isStart = (item.currentTime - item.fStartTime) >= 0
                helper.getView<TextView>(R.id.tvState).apply {
                    setStartDrawable(
                        getDrawable(
                            if (isStart) R.drawable.room_activity_live_icon else R.drawable.room_activity_state_time
                        )
                    )

                    val isRunning = isStart
                    // Not started: green text with the formatted notice time and the time icon.
                    // Started: yellow text with a fixed string and the live icon.
                    if (!isRunning) {
                        setTextColor(getColor(R.color.room_color_30BA91))
                        this.text = with(ActivityNoticeTimeFormatter) { item.formatNoticeTime() }
                    } else {
                        setTextColor(getColor(R.color.room_color_FECA0F))
                        this.text = getString3(R.string.C_1380_039)
                    }
                }

                val numTv = helper.getView<TextView>(R.id.tvNum)
                helper.setText(R.id.tvNum, item.fSubscribeNum.toString())
                    .setText(R.id.tvContent, item.fDesc)

                val shareView = helper.getView<View>(R.id.llShare)
                val subscribeView = helper.getView<View>(R.id.llSubscribe)
                // The subscribe control is hidden for one's own or already started activities.
                // Otherwise its background, stroke, text and icon all follow isSubscribed.
                if (isHost || isStart) {
                    subscribeView.hideView()
                } else {
                    subscribeView.showView()
                    subscribeView.setBackgroundResource(
                        if (item.isSubscribed) R.drawable.room_activity_frame_gray_bg else R.drawable.room_activity_frame_green_bg
                    )
                    text.setStrokeColor(
                        getColor(if (item.isSubscribed) R.color.room_color_22212A else R.color.room_color_0C3735)
                    )
                    text.setTextColor(
                        getColor(if (item.isSubscribed) R.color.room_color_AEAFAF else R.color.room_color_7ABD98)
                    )
                    text.text =
                        if (item.isSubscribed) getString3(R.string.C_1380_072) else getString3(R.string.C_1380_071)
                    icon.setImageResource(
                        if (item.isSubscribed) R.drawable.room_activity_subscribe_gray_icon else R.drawable.room_activity_subscribe_icon
                    )
                }

                // Sharing sends the tracking event with the activity id as a string, calls
                // item.share() and then closes this sheet.
                shareView.clickWithTrigger {
                    fun shareActivity() {
                        val fidStr = item.fID.toString()
                        val map = newExtParamMap(20248)
                        with(RoomIdMapExt) { map.putRoomId() }
                        EventReporter.trackRoomEventType1(20248, fidStr, map)
                        item.share()
                        this@ActivityPreviewListDialog.dismiss()
                    }

                    shareActivity()
                }
                // The branch is chosen from isSubscribed at click time, so repeated taps alternate
                // once each response has updated the item.
                subscribeView.clickWithTrigger {
                    if (item.isSubscribed) {
                        unsubscribeActivity(item.fID) {
                            if (it.isSuccess) {
                                item.isSubscribed = false
                                // The count is clamped at zero. For example, 0 stays 0 instead of
                                // becoming -1.
                                item.fSubscribeNum = maxOf(0, item.fSubscribeNum - 1)
                                numTv.text = item.fSubscribeNum.toString()
                                text.setStrokeColor(
                                    getColor(if (item.isSubscribed) R.color.room_color_22212A else R.color.room_color_0C3735)
                                )
                                text.setTextColor(
                                    getColor(if (item.isSubscribed) R.color.room_color_AEAFAF else R.color.room_color_7ABD98)
                                )
                                text.text =
                                    if (item.isSubscribed) getString3(R.string.C_1380_072) else getString3(R.string.C_1380_071)
                                icon.setImageResource(
                                    if (item.isSubscribed) R.drawable.room_activity_subscribe_gray_icon else R.drawable.room_activity_subscribe_icon
                                )
                                subscribeView.setBackgroundResource(
                                    if (item.isSubscribed) R.drawable.room_activity_frame_gray_bg else R.drawable.room_activity_frame_green_bg
                                )
                                // Posts the changed item so other observers of activity notices
                                // can update their copies.
                                item.postActivityNoticeUpdate()
                            }
                        }
                    } else {
                        // Only subscribing is tracked; unsubscribing sends no event.
                        val map = newExtParamMap(20249)
                        with(RoomIdMapExt) { map.putRoomId() }
                        EventReporter.trackRoomEventType1(20249, null, map)

                        subscribeActivity(item.fID) {
                            if (it.isSuccess) {
                                item.isSubscribed = true
                                item.fSubscribeNum = item.fSubscribeNum + 1
                                numTv.text = item.fSubscribeNum.toString()
                                text.setStrokeColor(
                                    getColor(if (item.isSubscribed) R.color.room_color_22212A else R.color.room_color_0C3735)
                                )
                                text.setTextColor(
                                    getColor(if (item.isSubscribed) R.color.room_color_AEAFAF else R.color.room_color_7ABD98)
                                )
                                text.text =
                                    if (item.isSubscribed) getString3(R.string.C_1380_072) else getString3(R.string.C_1380_071)
                                icon.setImageResource(
                                    if (item.isSubscribed) R.drawable.room_activity_subscribe_gray_icon else R.drawable.room_activity_subscribe_icon
                                )
                                subscribeView.setBackgroundResource(
                                    if (item.isSubscribed) R.drawable.room_activity_frame_gray_bg else R.drawable.room_activity_frame_green_bg
                                )
                                // After a successful subscribe, the add-to-calendar dialog is
                                // offered for this activity.
                                addToCalendar(item)
                                item.postActivityNoticeUpdate()
                            }
                        }
                    }
                }
            }
        }.apply {
            // When a notice is removed, the empty view is recomputed from the adapter data, using
            // the same rule as updateEmptyState.
            observeActivityNoticeRemoved(this@ActivityPreviewListDialog.safeViewLifecycleOwner) {
                bindingOrNull?.let { bd ->
                    if (!data.isNullOrEmpty()) {
                        bd.emptyActivityView.makeInvisible()
                    } else {
                        bd.emptyActivityView.showView()
                        bd.emptyActivityView.setCreateEventEmpty()
                    }
                }
            }
            // Registered with the view lifecycle owner, so it stops when the view is destroyed.
            observeActivityNoticeUpdate(this@ActivityPreviewListDialog.safeViewLifecycleOwner)
            setEmptyFullScreen(true)
            // Scrolling to the end calls requestData(false), which requests page pageIndex + 1.
            enableLoadMore(binding.rvActivityPreview, { requestData(false) })
            // getOrNull skips positions no longer in the data. A valid tap opens the detail page
            // with the activity id and the ACTIVITY_PRE enter path.
            setOnItemClickListener { _, _, position ->
                data.getOrNull(position)?.let { model ->
                    val bundle = bundleOf("ActivityDetail" to model.fID, "EnterPath" to "ACTIVITY_PRE")
                    ServiceRegistry.getInstance().getPreferences()
                        .startPage(ActivityDetailFragment::class.java, bundle)
                }
            }
        }
    }

    /**
     * Refresh sets pageIndex to 1 and requests page 1. Load-more leaves pageIndex unchanged until
     * it succeeds. For example, with pageIndex 3 it requests page 4.
     */
    private fun requestData(isRefresh: Boolean = true) {
        var page = 1
        if (isRefresh) {
            pageIndex = 1
        } else {
            page = 1 + pageIndex
        }
        eventViewModel.fetchActivityNoticeProphesyPage(
            RoomStateStore.roomIdLive.value ?: 0L, page
        ).onEach { result ->
            if (result.isSuccess) {
                // A success with null data, or a null list, is treated as an empty page.
                val ret = result.getOrNull()?.data
                // An empty refresh clears the adapter, and an empty load-more appends nothing.
                val items = ret?.activityNoticeBasicOutputs ?: mutableListOf()
                // Each item is stamped with elapsedRealtime when it arrives. That clock is
                // monotonic and is not affected by changes to the wall clock.
                items.forEach { it.createTime = SystemClock.elapsedRealtime() }
                if (isRefresh) {
                    bindingOrNull?.refresh?.finishRefresh()
                    eventAdapter.setNewData(items)
                } else {
                    eventAdapter.addData(items)
                    // pageIndex advances only after a successful append, even if the page was
                    // empty.
                    pageIndex++
                }
                eventAdapter.showEmptyIfNeeded()
                updateEmptyState()
            }
            // On failure only a refresh stops its spinner. pageIndex is unchanged, so the next
            // load-more asks for the same page again.
            result.exceptionOrNull()?.let {
                if (isRefresh) {
                    bindingOrNull?.refresh?.finishRefresh()
                }
                eventAdapter.showEmptyIfNeeded()
                updateEmptyState()
            }

        }.launchIn(this.viewLifecycleScope)
    }
}
