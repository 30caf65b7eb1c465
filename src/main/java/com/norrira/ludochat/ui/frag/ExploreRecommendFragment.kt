/*
 * Shows the recommended room list in a grid in which the item of type 4, the topic square, spans a
 * full row. Loading runs through requestData. A refresh collects viewModel.refreshRoomList and
 * first marks the topic item as loading. Load-more collects getNewRoomListFlow for pageIndex and
 * passes it the adapter's duplicate filter. Both paths hand each result to handleRoomInfoData and
 * end the refresh indicator on completion. A topic change click starts requestJob to fetch new
 * topics for that one row, a refresh cancels it, and removeRoomById deletes a room while moving or
 * dropping the topic item.
 */
package com.norrira.ludochat.ui.frag

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomExploreSubListFragmentBinding
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.adapter.ExploreRecommendListAdapter
import com.norrira.ludochat.view.adapter.ITopicRoomInfoModel
import com.norrira.ludochat.view.adapter.RoomListAdapter
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView
import com.norrira.ludochat.view_model.ExploreViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.eventbus.EventBus2
//推荐页面的fragment
class ExploreRecommendFragment : BaseExploreSubListFragment<RoomExploreSubListFragmentBinding>() {

    /**
     * Scoped to the parent fragment when there is one, so fragments under the same parent share
     * one ExploreViewModel; otherwise it is scoped to this fragment.
     */
    private val viewModel: ExploreViewModel by viewModels(ownerProducer = { parentFragment ?: this })

    /**
     * Assigned only in createRoomAdapter, and the same object is the room adapter handed back to
     * the base class, so its data is the shown list.
     */
    private lateinit var exploreAdapter: ExploreRecommendListAdapter

    /**
     * Holds the latest topic-change request; it is cancelled on a new click and when a refresh
     * starts, so an old topic result cannot update the row afterwards.
     */
    private var requestJob: Job? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onListSetup() {
        exploreAdapter.isNewPage = true
        exploreAdapter.onTopicChangeClick = { view, animator ->
            onTopicChangeClick(view, animator)
        }
        // Type 4 rows take gl.spanCount and all other rows take 1; with 2 spans, a topic row
        // returns 2 and a room row 1. Positions outside data fall through to 1.
        exploreAdapter.setSpanSizeLookup(BaseQuickAdapter.SpanSizeLookup { gl, position ->
            val adapter = exploreAdapter
            if (position >= 0 && position < adapter.data.size) {
                // 类型4为话题广场条目
                if (adapter.data[position].type == 4) {
                    return@SpanSizeLookup gl.spanCount  // 占满全屏
                }
            }
            return@SpanSizeLookup 1
        })
    }

    override fun loadData() {
        super.loadData()
        // The first load always takes the refresh path without reporting a pull refresh.
        requestData(true, false)
    }

    override fun initWidgets() {
        super.initWidgets()
        setupRoomList(4, R.string.room_blank_ta_no_rooms)
        // Load-more goes through the non-refresh branch, which requests the current pageIndex.
        roomAdapter.enableLoadMore(recyclerView, loadMoreListener = {
            requestData(isRefresh = false, isReportPullRefresh = false)
        })

        observeDataChange()
    }

    override fun createRoomAdapter(activity: Activity, enterPath: Int): RoomListAdapter {
        exploreAdapter = ExploreRecommendListAdapter(activity, enterPath, 0, this)
        return exploreAdapter
    }

    override val refreshLayout: SmartRefreshLayout
        get() = binding.fragmentSubRefresh
    override val recyclerView: BlockScrollRecycleView
        get() = binding.rvSubRoom

    @SuppressLint("NotifyDataSetChanged")
    override fun removeRoomById(sourceId: Long) {
        LogTools.logError(logTag) { "performRemoveListItem call sourceId:$sourceId" }
        // The removal can be requested before createRoomAdapter has run, so it returns early until
        // the adapter exists.
        if (!this::exploreAdapter.isInitialized) return

        val adapter = exploreAdapter
        val idStr = sourceId.toString()
        val dataList = adapter.data
        if (dataList.isEmpty()) return

        // 1. 一次遍历同时找到顶部房间索引和源房间索引
        var topRoomIndex = -1
        var sourceRoomIndex = -1
        // A single pass records the first type 4 item and the first room whose barid matches, and
        // it stops as soon as both are found.
        for (index in dataList.indices) {
            val room = dataList[index]
            if (room.type == 4 && topRoomIndex < 0) {
                topRoomIndex = index
            }
            if (room.barid == idStr && sourceRoomIndex < 0) {
                sourceRoomIndex = index
            }
            if (topRoomIndex >= 0 && sourceRoomIndex >= 0) break
        }

        LogTools.logError(logTag) { "==> sourceRemoveIndex:$sourceRoomIndex topicSquareIndex:$topRoomIndex dataListSize:${dataList.size}" }

        // 安全检查
        if (sourceRoomIndex < 0 || sourceRoomIndex >= dataList.size) return
        // With no topic item there is nothing to relocate, so a plain removal by index is enough.
        if (topRoomIndex < 0) {
            LogTools.logError(logTag) { "==> no topic item" }
            adapter.remove(sourceRoomIndex)
            adapter.showEmptyIfNeeded()
            return
        }

        // If the type 4 item is not an ITopicRoomInfoModel, it is treated like the case with no
        // topic item.
        val topicItem = dataList.getOrNull(topRoomIndex) as? ITopicRoomInfoModel ?: run {
            LogTools.logError(logTag) { "==> topic item data exception" }
            adapter.remove(sourceRoomIndex)
            adapter.showEmptyIfNeeded()
            return
        }
        val insertIndex = topicItem.getInsertIndex()
        // When the source is above the topic item, removing it shifts the topic up. Example: size
        // 12, topic at 6, source at 2; both are taken out, leaving 10, and because 12 > 9 the
        // topic item is put back at insertIndex if that is at most 10.
        if (sourceRoomIndex < topRoomIndex) {
            // The check uses the size before removal, so a list of 9 or fewer rows, the topic
            // included, loses the topic item as well.
            val needRemove = dataList.size <= 9
            LogTools.logError(logTag) { "==> topic item is above needRemove:$needRemove" }
            // 按引用移除话题条目和源房间
            val toDelete1 = dataList.getOrNull(topRoomIndex)
            val toDelete2 = dataList.getOrNull(sourceRoomIndex)
            // Removal is by identity (===), so equal but distinct models stay. The adapter's own
            // list is changed in place and then set again.
            dataList.removeAll { it === toDelete1 || it === toDelete2 }

            if (!needRemove) {
                // 插入到新位置
                if (toDelete1 != null && insertIndex >= 0 && dataList.size >= insertIndex) {
                    // Allowing insertIndex equal to the size appends at the end; a larger or
                    // negative index drops the topic item.
                    dataList.add(insertIndex, toDelete1)
                }
            }
            adapter.setNewData(dataList)
            // After this bulk change, load-more is turned off if the remaining rows no longer fill
            // a page.
            adapter.disableLoadMoreIfNotFullPage()
            adapter.showEmptyIfNeeded()
        } else {
            // When the source is below the topic item, the topic's index does not change; it is
            // dropped only when the list has 9 or fewer rows.
            val needRemove = dataList.size <= 9
            if (needRemove) {
                LogTools.logError(logTag) { "==> topic item is below need removed" }
                val toDelete1 = dataList.getOrNull(topRoomIndex)
                val toDelete2 = dataList.getOrNull(sourceRoomIndex)
                dataList.removeAll { it === toDelete1 || it === toDelete2 }
                adapter.setNewData(dataList)
                adapter.disableLoadMoreIfNotFullPage()
                adapter.showEmptyIfNeeded()
            } else {
                LogTools.logError(logTag) { "==> topic item is below need keep" }
                adapter.remove(sourceRoomIndex)
                adapter.showEmptyIfNeeded()
            }
        }
    }

    override fun refreshData() {
        // Pull-to-refresh restarts paging at 1 and reports the pull.
        pageIndex = 1
        requestData(isRefresh = true, isReportPullRefresh = true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeDataChange() {
        // Each "45" event on the room bus redraws every row; observing with the view lifecycle
        // owner stops this when the view is destroyed.
        EventBus2.observeRoomTyped("45", Any::class.java)
            .observe(safeViewLifecycleOwner) {
                if (this::exploreAdapter.isInitialized)
                    exploreAdapter.notifyDataSetChanged()
            }
    }

    private fun onTopicChangeClick(view: View, startLoadingAnimator: ObjectAnimator?) {
        //处理快速点击处理
        requestJob?.cancel()
        // Launched in the view lifecycle scope, so the request ends with the view.
        requestJob = viewLifecycleScope.launch {
            LogTools.logError("onTopicChangeClick") { "onTopicChangeClick----->" }
            // collectLatest drops handling of an older emission when a newer one arrives, and
            // ensureActive stops here once the job is cancelled.
            viewModel.getRoomTopicFlow().collectLatest { result ->
                ensureActive()
                //去刷新对应
                val topicItemIndex: Int
                val topicItem: ITopicRoomInfoModel?
                exploreAdapter.apply {
                    // The topic index is looked up again on each result, because the list may have
                    // changed since the click.
                    topicItemIndex = data.indexOfFirst { it.type == 4 }
                    topicItem = data.getOrNull(topicItemIndex) as? ITopicRoomInfoModel
                    topicItem?.isLoading = false
                }
                // The button is re-enabled and the animator ended on every result, success or
                // failure.
                view.isEnabled = true
                startLoadingAnimator?.end()

                result.onSuccess {
                    // A result with fewer than 5 topics keeps the current topic list.
                    if (it.size < 5) return@onSuccess
                    topicItem?.roomTopicList = it
                    if (topicItemIndex < 0 || topicItemIndex >= exploreAdapter.data.size) return@onSuccess
                    // The adapter position is the header count plus the data index; e.g. 1 header
                    // and data index 3 give 4.
                    val adapterIndex = exploreAdapter.headerLayoutCount + topicItemIndex
                    if (topicItem != null) {
                        exploreAdapter.notifyItemChanged(adapterIndex)
                    }
                }
            }
        }
    }

    /**
     * 刷新列表数据
     */
    private fun refreshData(isReportPullRefresh: Boolean) {
        // onStart runs before the request: it cancels any topic job, marks the topic item as
        // loading and redraws that row.
        viewModel.refreshRoomList(isReportPullRefresh).onStart {
            requestJob?.cancel()

            exploreAdapter.data.apply {
                val topicItemIndex = indexOfFirst { it.type == 4 }
                val topicItem = getOrNull(topicItemIndex) as? ITopicRoomInfoModel
                topicItem?.isLoading = true

                // With no topic item, getOrNull(-1) gives null, so nothing is flagged and this
                // exits.
                if (topicItemIndex < 0) return@apply
                val adapterIndex = exploreAdapter.headerLayoutCount + topicItemIndex
                if (topicItem != null) {
                    exploreAdapter.notifyItemChanged(adapterIndex)
                }
            }
        }.onEach {
            handleRoomInfoData(it, isRefresh = true)
        }.onCompletion {
            // onCompletion runs on normal end, on error and on cancellation, so the refresh
            // indicator is finished in every case.
            finishRefreshIfNeeded()
        }.launchIn(viewLifecycleScope)
    }

    /**
     * 触发分页拉取数据请求
     */
    private fun requestData(isRefresh: Boolean, isReportPullRefresh: Boolean) {
        if (isRefresh) {
            refreshData(isReportPullRefresh)
        } else {
            // The adapter's removeDuplicatesData is passed so the view model can filter the new
            // page against the rows already shown.
            loadMoreNewRoomListFlow(pageIndex, exploreAdapter::removeDuplicatesData).launchIn(viewLifecycleScope)
        }

    }

    /**
     * Returns a cold flow; nothing is requested until requestData calls launchIn on it.
     */
    private fun loadMoreNewRoomListFlow(pageIndex: Int, removeDuplicates: (MutableList<RoomInfoModel>) -> Unit) =
        viewModel.getNewRoomListFlow(pageIndex, removeDuplicates).onEach {
            handleRoomInfoData(it, isRefresh = false, true)
        }.onCompletion {
            finishRefreshIfNeeded()
        }

    override fun setView() = R.layout.room_explore_sub_list_fragment
}
