/*
 * Shows a pull-to-refresh, paged list of room moments inside a live room, with pages fetched
 * through RoomMomentsViewModel.loadRoomMoments. The moment type passed to newInstance goes into
 * the arguments and is copied into the view model's page field when the arguments are read. Once
 * the widgets are set up, two observers control the list: a room rank state hides the list or
 * shows it and reloads it, and a room event carrying the current user's id forces a reload.
 * Tapping a moment image opens a full-screen preview, which is launched from the host
 * LiveRoomFragment.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Rect
import com.norrira.ludochat.utils.dpToPxInt
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.util2.LocaleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.previewlibrary.GPreviewBuilder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomLayoutRoomInfoMomentsBinding
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.model.RoomMomentsModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.vb.fragment.YLBaseSuspendListFragment
import com.norrira.ludochat.view.adapter.RoomMomentsAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.norrira.ludochat.view_model.RoomMomentsViewModel
import app.eventbus.EventBus2
class RoomMomentsListFragment : YLBaseSuspendListFragment<RoomLayoutRoomInfoMomentsBinding, RoomMomentsModel>() {
    /**
     * Set only by newInstance and kept as a plain field, not in the arguments. Image taps open a
     * preview only while this is non-null.
     */
    private var liveRoomFragment: LiveRoomFragment? = null

    private var loadMoreAllowed = false

    override val loadMoreEnabled: Boolean
        get() = loadMoreAllowed

    /**
     * The divider is 2dp high, in the room colour, and inset 30dp from each side.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .size(dpToPxInt(2))
            .colorResId(R.color.room_0E1F26)
            .margin(dpToPxInt(30), dpToPxInt(30))
            .build()
    }

    override fun createRecyclerAdapter(): BaseAdapter<RoomMomentsModel> {
        // Uses the fragment's context first, then activityContext. The !! throws if both are null.
        val context = (context ?: activityContext)!!
        return RoomMomentsAdapter(context).apply {
            hideLoading()
            showNoSVGALoading()
            setEmptyFullScreen(true)
            setOnItemChildClickListener(this@RoomMomentsListFragment::onMomentImageClick)
            setEmpty(R.string.room_no_moments, R.drawable.room_icon_no_data)
            setError(
                R.string.room_network_request_failed,
                R.drawable.room_tips_error
            ) {
                // For the error state's retry, the refresh is triggered in code with no delay, so
                // the user does not have to pull.
                smartRefreshLayout.autoRefresh(0, 100, 1F, false)
            }
            setErrorBtnText(
                R.string.room_try_again
            )
        }
    }

    override suspend fun loadPage(pageIndex: Int): ApiResponse<List<RoomMomentsModel>> {
        return viewModel.loadRoomMoments(
            pageIndex
        )
    }

    private val viewModel by viewModels<RoomMomentsViewModel>()

    /**
     * The moment type from newInstance goes into viewModel.page. If the bundle is null, page keeps
     * its current value.
     */
    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        arguments?.let {
            viewModel.page = it.getInt("KEY_MOMENT_TYPE")
        }
    }

    private fun observeData() {
        // 状态为 0 或 4 时隐藏列表，否则显示并刷新
        RoomStateStore.rankLive.observe(viewLifecycleOwner) { rankType ->
            if (rankType != null && (rankType == 0 || rankType == 4)) {
                binding.smartRefreshLayout.hideView()
            } else {
                binding.smartRefreshLayout.showView()
                loadDataWhenResume()
            }
        }

        // 事件 "7" 的值等于当前用户 id 时刷新
        EventBus2.observeRoomTyped("7", Long::class.java).observe(viewLifecycleOwner) { family ->
            val selfIdx = AccountManager.selfIdx
            if (family != null && family == selfIdx.toLong()) {
                loadDataWhenResume()
            }
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        // The observers are tied to viewLifecycleOwner, so they are registered after the base
        // widgets exist.
        observeData()
    }

    private fun onMomentImageClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only taps on the moment image are handled. Positions outside the adapter data are
        // dropped.
        if (view.id != R.id.ivMoment) return
        if (position < 0 || position >= adapter.data.size) return
        val entity = adapter.data[position] as RoomMomentsModel? ?: return
        val rect = Rect()
        // The on-screen bounds of the tapped view go into the ImageViewInfo, giving the preview
        // the image's starting position.
        view.getGlobalVisibleRect(rect)
        val imageInfo = ImageViewInfo(entity.circleImg)
        imageInfo.setBounds(rect)
        liveRoomFragment?.let { fragment ->
            GPreviewBuilder.from(fragment)
                .to(PreviewImageActivity::class.java)
                .setUserFragment(PreviewImageFragment::class.java)
                .setSingleData(imageInfo)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setIsScale(false)
                .setDrag(true)
                .setFullscreen(true)
                .setRtl(LocaleUtils.isArabic())
                .setType(GPreviewBuilder.IndicatorType.None)
                .start()
        }
    }

    fun loadDataWhenResume() {
        // The refresh is deferred until the view lifecycle reaches RESUMED, so events that arrive
        // while the fragment is in the background reload it only once it is visible again.
        viewLifecycleScope.launchWhenResumed {
            loadData(isRefresh = true)
        }
    }

    override fun setView(): Int = R.layout.room_layout_room_info_moments

    companion object {
        /**
         * Builds the fragment with the moment type under KEY_MOMENT_TYPE, for readArguments to
         * read later.
         */
        fun newInstance(
            attachFragment: LiveRoomFragment?,
            type: Int
        ): RoomMomentsListFragment {
            val fragment = RoomMomentsListFragment()
            val args = Bundle()
            args.putInt("KEY_MOMENT_TYPE", type)
            fragment.arguments = args
            fragment.liveRoomFragment = attachFragment
            return fragment
        }
    }
}
