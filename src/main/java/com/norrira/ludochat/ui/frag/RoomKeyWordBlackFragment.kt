/*
 * Shows the room's blocked-keyword list, lets the user add a keyword through a dialog, and deletes
 * a keyword when a child view of its item is tapped. Loading goes through refreshData, which
 * collects the view model's list flow, replaces the adapter data on success or clears it on
 * failure, and ends the pull-to-refresh animation on each result. Adding hands
 * RoomAddKeyWordDialog two callbacks: checkKeywordAddable checks input against the current adapter
 * data, and setKeywordBlackFlow builds the submit flow. A successful add inserts the reply at
 * position 1. Add and delete both show the page status view with its loading indicator while their
 * flows run.
 */
package com.norrira.ludochat.ui.frag

import android.graphics.Outline
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentKeyWordBlackBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.IRoomKeyword
import com.norrira.ludochat.model.RoomKeywordCountModel
import com.norrira.ludochat.model.RoomKeywordModel
import com.norrira.ludochat.ui.dialog.RoomAddKeyWordDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.reportPageEvent
import com.norrira.ludochat.view.adapter.PageStatusView
import com.norrira.ludochat.view.adapter.RoomKeyWordBlackAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomKeyWordBlackViewModel
import com.norrira.proto.GetRoomKeyWordListReplyDataItem
import com.norrira.proto.SetRoomKeyWordReplyData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.api.RefreshLayout
import tracking.EventReporter
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getStatusBarHeight

class RoomKeyWordBlackFragment : YLBaseBindingFragment<RoomFragmentKeyWordBlackBinding>() {

    private val viewModel by viewModels<RoomKeyWordBlackViewModel>()
    /**
     * Inside apply, this is the adapter, so child clicks go to onItemChildClick with the concrete
     * RoomKeyWordBlackAdapter.
     */
    private val adapter by lazy { RoomKeyWordBlackAdapter(fragmentSafeContext()).apply {
        setOnItemChildClickListener { adapter, view, position -> onItemChildClick(this, adapter, view, position) }
    } }
    /**
     * Held through WeakProperty, so it can read back null once the dialog is gone; onAddClick
     * dismisses any previous instance before replacing it.
     */
    private var roomAddKeyWordDialog: RoomAddKeyWordDialog? by WeakProperty()

    init {
        setHallBackgroundFlag(true)
    }

    override fun setView(): Int = R.layout.room_fragment_key_word_black

    override fun adjustNotch() {
        super.adjustNotch()
        // Top padding equal to the status bar height keeps the content below the status bar.
        mRootView.findViewById<ConstraintLayout>(R.id.clKeywordBlack).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    override fun initViews() {
        super.initViews()

        with(binding) {
            // 初始状态
            pageStatusView.hideView()
            pageStatusView.hideLoading()
            // The handler is empty, so taps on the status view do nothing beyond being consumed.
            pageStatusView.clickWithTrigger { onStatusClick(it) }

            // autoRefresh on the refresh layout starts the same refresh listener as a pull
            // gesture, so both paths end in refreshData.
            topBar.pageStartMenu(R.drawable.room_menu_refresh) { onRefreshClick(it) }
            topBar.pageCenterTitle(getString3(R.string.C_1492_0013))
            topBar.pageEndBack { finishOnBack(it) }

            refreshLayout.setOnRefreshListener { onRefresh12(it) }

            // 添加黑名单按钮
            tvAdd.clickWithTrigger { onAddClick(it) }

            // Rounded 8dp panel with a 2dp stroke behind the list. The list's outline provider
            // clips to the same radius.
            flKeyword.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f.dpToPx()
                setStroke(dpToPxInt(2), getColor(R.color.room_color_B3D9CF))
                setColor(getColor(R.color.room_color_E1FBF4))
            }

            // 列表
            rvKeyword.layoutManager = FixLinearLayoutManager(fragmentSafeContext())
            rvKeyword.adapter = adapter // <- 适配器

            rvKeyword.clipChildren = true // 允许子 View 被裁剪
            rvKeyword.clipToOutline = true // 关键：开启基于 outline 的裁剪
            rvKeyword.outlineProvider = RoomKeyWordBlackOutlineProvider() // 关键：设置 provider

            rvKeyword.isNestedScrollingEnabled = false // 禁用嵌套滚动
        }
    }

    override fun onHide() {
        // 页面隐藏时上报事件
        reportPageEvent(100104) { with(RoomIdMapExt) { it.putRoomId() } }
        super.onHide()
    }

    private fun onStatusClick(view: PageStatusView) {
        // 无操作
    }

    private fun onRefreshClick(view: ImageView) {
        binding.refreshLayout.autoRefresh()
    }

    private fun finishOnBack(view: ImageView) {
        finish()
    }

    private fun onRefresh12(it: RefreshLayout) {
        refreshData()
    }

    private fun onAddClick(view: CustomTextView) {
        roomAddKeyWordDialog?.dismiss()

        roomAddKeyWordDialog = RoomAddKeyWordDialog(
            context = fragmentSafeContext(),
            lifecycleHost = this,
            checkKeyWordBlock = { checkKeywordAddable(it) }, // 检查关键词是否可添加
            setKeywordBlackFlowBlock = this::setKeywordBlackFlow,
        )

        roomAddKeyWordDialog?.show()
    }

    private fun setKeywordBlackFlow(
        keyword: String,
        transform: suspend (Result<SetRoomKeyWordReplyData>) -> Unit
    ): Flow<Result<SetRoomKeyWordReplyData>> {
        // The flow is returned, not launched here, so nothing runs until the caller collects it.
        // The hooks use bindingOrNull because collection may outlive this fragment's view.
        return viewModel.setRoomKeyWordFlow(keyword)
            .onStart {
                bindingOrNull?.pageStatusView?.showLoading()
                bindingOrNull?.pageStatusView?.showView()
            }
            .onEach {
                // The caller's transform sees every result first, success or failure, before this
                // fragment's own success handling.
                transform(it)

                val item = it.getOrNull()?.data
                // A success whose data is null is skipped entirely: no report, no toast, no
                // insert.
                if (it.isSuccess && item != null) {
                    val map = newExtParamMap(20459)
                    with(RoomIdMapExt) { map.putRoomId() }
                    EventReporter.reportEvent(20459, null, map)
                    LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20459, null, map))
                    ToastUtil.showShort(getString3(R.string.C_1492_0026))
                    addKeyword(item)
                }
            }
            .onCompletion {
                bindingOrNull?.pageStatusView?.hideLoading()
                bindingOrNull?.pageStatusView?.hideView()
            }
    }

    /**
     * 检查关键词是否可添加
     */
    private fun checkKeywordAddable(keyword: String): Boolean {
        // Only RoomKeywordModel entries are counted, so the RoomKeywordCountModel entry at the top
        // does not use up the limit.
        val keywordList = adapter.data.filterIsInstance<RoomKeywordModel>().map { it.keyWord }

        // 超过上限
        if (keywordList.size >= viewModel.pageSize) {
            ToastUtil.showShort(getString3(R.string.C_1492_0025))
            return false
        }

        // 是否包含
        val contains = keywordList.contains(keyword)
        if (contains) ToastUtil.showShort(getString3(R.string.C_1492_0024))

        return !contains
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // 启动收集协程
        viewLifecycleScope.launch {
            // Each call launches a new coroutine on a freshly built flow. finishRefresh(500) stops
            // the refresh animation after a 500 ms delay for every emitted result.
            refreshListFlow.collectLatest {
                // 收到结果后结束刷新状态
                binding.refreshLayout.finishRefresh(500)
            }
        }
    }

    /**
     * 刷新数据
     */
    private val refreshListFlow: Flow<Result<List<IRoomKeyword>>>
        get() = viewModel.getRoomKeyWordListFlow().onEach {
            if (it.isSuccess) {
                val list = it.getOrNull()
                adapter.setNewData(list)
                adapter.showEmptyIfNeeded()
            }

            // On failure the list is cleared and the empty state is shown instead of keeping stale
            // entries.
            if (it.exceptionOrNull() != null) {
                adapter.setNewData(ArrayList())
                adapter.showEmptyIfNeeded()
            }

        }

    private fun addKeyword(item: GetRoomKeyWordListReplyDataItem) {
        val bean = viewModel.toRoomKeywordModel(item)
        // A non-empty list is assumed to start with the count entry, so the new keyword goes right
        // after it. An empty list is rebuilt as a count entry of 1 out of pageSize, followed by
        // the keyword.
        if (!adapter.data.isNullOrEmpty()) {
            adapter.addData(1, bean)
        } else {
            adapter.setNewData(
                mutableListOf<IRoomKeyword>(RoomKeywordCountModel(1, viewModel.pageSize), bean)
            )
        }
        adapter.showEmptyIfNeeded()
    }

    private fun deleteKeyword(id: Long) {
        viewModel.deleteRoomKeyWordFlow(id)
            .onEach {
                if (it.isSuccess) {
                    ToastUtil.showShort(getString3(R.string.C_1492_0019))
                    val list = adapter.data
                    // Finds the keyword entry by id. Any other entry type never matches.
                    val index = list.indexOfFirst { if (it is RoomKeywordModel) it.id == id else false }
                    val listSize = list.size
                    if (index >= 0) {
                        // A size of 2 means only the count entry and this keyword remain, so the
                        // whole list is cleared rather than leaving a lone count entry. Example:
                        // list [count, A]; deleting A gives an empty list.
                        if (listSize == 2) {
                            adapter.setNewData(ArrayList())
                        } else {
                            adapter.remove(index)
                        }
                    }
                    adapter.showEmptyIfNeeded()
                } else {
                    // A failed delete leaves the list unchanged and only shows the failure toast.
                    ToastUtil.showShort(getString3(R.string.C_1492_0020))
                }
            }
            .onStart {
                binding.pageStatusView.showView()
                bindingOrNull?.pageStatusView?.showLoading()
            }
            .onCompletion {
                bindingOrNull?.pageStatusView?.hideLoading()
                bindingOrNull?.pageStatusView?.hideView()
            }
            .launchIn(viewLifecycleScope)
    }

    private fun onItemChildClick(
        adapter: RoomKeyWordBlackAdapter, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        (adapter.getItem(position) as? RoomKeywordModel)?.let {
            deleteKeyword(it.id)
        }
    }

    /**
     * Clips the RecyclerView to a rounded rectangle the size of its currently visible area.
     */
    class RoomKeyWordBlackOutlineProvider : ViewOutlineProvider() {

        /**
         * Reused across calls so getOutline allocates no Rects.
         */
        private val visibleRect = Rect()
        private val outlineRect = Rect()

        override fun getOutline(view: View, outline: Outline) {
            // 获取 RecyclerView 的可见区域
            view.getGlobalVisibleRect(visibleRect)
            // The outline starts at the view's own origin, with the width and height of the
            // on-screen portion. Example: a 300px-tall list with 200px visible gets a 200px-tall
            // outline, so the rounded bottom corners sit at the visible edge.
            outlineRect.set(0, 0, visibleRect.right - visibleRect.left, visibleRect.bottom - visibleRect.top)

            // 设置圆角矩形轮廓，基于 visibleRect 动态裁剪
            outline.setRoundRect(outlineRect, 8f.dpToPx())
        }
    }

}
