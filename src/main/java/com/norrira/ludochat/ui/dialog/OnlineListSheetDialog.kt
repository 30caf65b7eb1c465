/*
 * Shows a room's online members in a bottom sheet and lets the user search them, with
 * pull-to-refresh and tap-to-load-more on both lists. One RecyclerView switches between the member
 * adapter and the search adapter, and whichever is attached decides what a pull-down refresh does.
 * Refreshes, searches and load-mores each run as one coroutine whose Job is stored on the view
 * model. A new refresh or search replaces the refresh slot, and a new load-more replaces the
 * load-more slot. Each flow's onCompletion compares its own Job with the stored one, so a replaced
 * job never stops the refresh animation or resets load-more on behalf of its successor.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import android.annotation.SuppressLint
import com.norrira.ludochat.utils.newExtParamMap
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogOnlineBinding
import com.norrira.ludochat.ext_fun.applyRtlAlignment
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.concat
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.colorSubstring
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.adapter.OnlineMemberAdapter
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.utils.RoomSvgaPreloader
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.adapter.SearchOnlineAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.OnlineListViewModel
import tracking.EventReporter
import tracking.ToastUtil
import com.common.support.utils.keyboard.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Both adapters are created lazily and read binding.onlineList, so they must not be touched before
 * the view binding exists; initView first reaches them through resetList.
 */
class OnlineListSheetDialog : BaseBindingBottomSheetDialogFragment<RoomDialogOnlineBinding>() {

    /**
     * Holds the current keyword and the refreshJob and loadMoreJob slots that the launch helpers
     * below read and replace.
     */
    private val onlineListViewModel by viewModels<OnlineListViewModel>()

    private val onlineUserAdapter by lazy {
        this.createOnlineUserAdapter()
    }

    private val searchOnlineAdapter by lazy {
        createSearchOnlineAdapter()
    }

    override fun getLayoutResId(): Int = R.layout.room_dialog_online

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        initSearchHead()

        RoomSvgaPreloader.preloadMemberClubSvgas()

        binding.onlineCoordinatorLayout.setNestedScrollingEnabled(false)

        // resetList attaches the member adapter, which creates it and hooks load-more onto this
        // list, so the layout manager is set first.
        binding.onlineList.layoutManager = FixLinearLayoutManager(requireContext())
        this.resetList()

        baseSheetDialogRefresh.show()
        // Expands the app bar without animation and scrolls to the top before autoRefresh, which
        // fires the refresh listener set in initData.
        baseSheetDialogRefresh.clickWithTrigger {
            binding.onlineAppBar.setExpanded(true, false)

            binding.onlineList.scrollToPosition(0)
            binding.onlineRefresh.autoRefresh()
        }

        frameBinding?.root?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
        }
    }

    override fun initData() {
        super.initData()

        // Any event posted on this bus key closes the sheet, tied to this fragment's lifecycle.
        LiveEventBus.get<Any>("51").observe(this) {
            dismiss()
        }

        // The attached adapter picks the path: search mode re-runs the stored keyword, and with an
        // empty keyword it only stops the spinner so it does not hang.
        binding.onlineRefresh.setOnRefreshListener { refreshLayout ->
            if (binding.onlineList.adapter == searchOnlineAdapter) {
                val key = onlineListViewModel.keyword
                if (key.isNotEmpty()) {
                    searchOnlineUser(key)
                } else {
                    refreshLayout.finishRefresh()
                }
            } else {
                refreshSofaList()
            }
        }

        // Initial load of the member list when the sheet opens.
        refreshSofaList()
    }

    private fun initSearchHead() {
        val edt = binding.onlineSearchHead.edtOnlineHeadSearch
        val imgDel = binding.onlineSearchHead.ivOnlineHeadClearSearch
        val tvCancel = binding.onlineSearchHead.tvOnlineHeadCancel

        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(1.dpToPx(), getColor(R.color.room_color_A61E5990))
            setColor(getColor(R.color.room_color_134165))
            cornerRadius = 14F.dpToPx()
        }
        tvCancel.background = bg

        // Clearing by the delete icon keeps focus and keyboard so the user can type a new keyword,
        // while Cancel below also hides both.
        imgDel.clickWithTrigger {
            edt.setText("")
            this.resetList(hideKeyboard = false)
        }

        tvCancel.clickWithTrigger {
            edt.setText("")
            this.resetList()
        }

        edt.applyRtlAlignment()

        // Trims the text and ignores a blank query. Clearing focus triggers the focus listener,
        // which hides the soft keyboard before results arrive.
        fun doSearch() {
            val key = edt.text.toString().trim()
            if (key.isNotEmpty()) {
                edt.clearFocus()
                searchOnlineUser(key)
            }
        }

        var key: CharSequence = ""
        // Treats the Search or Go IME actions and a hardware Enter key as submit; other actions
        // return false so the default handling runs.
        edt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    (event?.keyCode == KeyEvent.KEYCODE_ENTER)
                ){
                    if (event != null && event.action != KeyEvent.ACTION_DOWN) return true
                    doSearch()
                    return true
                }
                return false
            }
        })
        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Emptying the box by any means drops back to the member list, and the resetList call
            // may reload it if it was empty.
            override fun afterTextChanged(s: Editable?) {
                val temp = s.toString()
                if (temp.isNotEmpty()) {
                    imgDel.show()
                } else {
                    imgDel.hide()
                    this@OnlineListSheetDialog.resetList(hideKeyboard = false)
                }
                key = temp
            }
        })
        edt.setOnFocusChangeListener {
                view, hasFocus ->
            if (hasFocus) {
                tvCancel.show()
                if (isRoomServiceReady()) {
                    showBindFb()
                    this@OnlineListSheetDialog.dismiss()
                }
                val map = newExtParamMap(20517)
                with(RoomIdMapExt) { map.putRoomId() }
                EventReporter.trackRoomEventType1(20517,
                    null,
                    map)
                LogTools.logError("ROOM_TRACKING",
                    TrackEvent(
                        20517,
                        null,
                        map
                    ))
            } else {
                // Losing focus is the single place the keyboard is hidden, which is why other code
                // just calls clearFocus.
                KeyboardUtils.hideSystemKeyBoard(edt)
            }
        }
    }

    /**
     * 管理 上拉或者下拉加载更多 协程 Job 实例
     */
    private fun launchLoadMoreJob(block: suspend CoroutineScope.(job: Job) -> Unit) {
        // The started job is LAZY so loadMoreJob already holds it before the block runs; the block
        // receives that same Job to compare against the slot later.
        onlineListViewModel.cancelLoadMore()
        val job = viewLifecycleScope.launch(start = CoroutineStart.LAZY) {
            val parentJob = coroutineContext.job
            block(parentJob)
        }
        onlineListViewModel.loadMoreJob = job
        job.start()
    }

    /**
     * 加载更多在线用户
     */
    private fun loadMoreOnlineList(priority: Long, uid: Long) {
        // The title count is refreshed on every load-more attempt, even when the request is
        // skipped just below.
        this.refreshOnlineNumber()
        if (onlineListViewModel.isRefreshing()) {
            //如果并发访问,更多时，正在刷新，直接取消更多请求
            return
        }
        launchLoadMoreJob { job ->
            onlineListViewModel.loadMoreOnlineList(priority, uid)
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        //1. 上拉更多任务被取消时，不是由于被手动上下拉所触发的
                        if (onlineListViewModel.loadMoreJob == job) {
                            //上拉更多完成回调
                            onlineUserAdapter.loadMoreComplete()
                        }
                    }
                }.collectLatest { list ->
                    if (list == null) {
                        // A null emission means the request failed, so the footer shows its retry
                        // state and the loaded items stay.
                        onlineUserAdapter.loadMoreFail()
                    } else {
                        onlineUserAdapter.addData(list)
                        //如果当前数据为空，适配器需要展示空页面
                        onlineUserAdapter.showEmptyIfNeeded()
                    }
                }
        }
    }

    /**
     * 刷新在线列表
     */
    private fun refreshSofaList() {
        // resetList(false) attaches the member adapter without reloading. That way, when clearing
        // the text fires the watcher's resetList, search is no longer attached and no second
        // refresh starts.
        this.resetList(false)
        binding.onlineSearchHead.edtOnlineHeadSearch.setText("")
        binding.onlineSearchHead.edtOnlineHeadSearch.clearFocus()
        refreshOnlineNumber()

        launchRefreshJob { job ->
            onlineListViewModel.refreshOnlineList()
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        //上拉加载更多重置回调
                        onlineUserAdapter.loadMoreComplete()
                    }
                    //表明job 是上拉还是下拉刷新，如果是下拉刷新，则继续逻辑，如果是上拉更多，则return
                    if (onlineListViewModel.refreshJob != job) return@onCompletion
                    //逻辑一：刷新完成结束动画
                    bindingOrNull?.onlineRefresh?.finishRefresh()
                }.collectLatest { list ->
                    if (list == null) {
                        //刷新失败,list为空时，本地是否已经有缓存数据
                        //恢复到之前的页面数据状态,如果有缓存数据，还要恢复加载更多的功能。
                        if (onlineUserAdapter.data.isEmpty()) {
                            // With nothing cached the empty view is shown. With cached rows, they
                            // stay on screen, load-more is restored and a retry toast appears.
                            onlineUserAdapter.showEmptyIfNeeded()
                        } else {
                            onlineUserAdapter.loadMoreComplete()
                            ToastUtil.showShort(R.string.room_connect_failed_try_again.getString3())
                        }
                    } else {
                        onlineUserAdapter.setNewData(list)
                        //加载的数据不满一页，则禁止lm功能
                        onlineUserAdapter.disableLoadMoreIfNotFullPage()
                        onlineUserAdapter.showEmptyIfNeeded()
                    }
                }
        }
    }

    private fun launchRefreshJob(block: suspend CoroutineScope.(job: Job) -> Unit) {
        // Same pattern as launchLoadMoreJob but stored as refreshJob after cancelJobs. Member
        // refreshes and searches share this slot, so starting either one supersedes the other.
        onlineListViewModel.cancelJobs()
        val job = viewLifecycleScope.launch(start = CoroutineStart.LAZY) {
            val parentJob = coroutineContext.job
            block(parentJob)
        }
        onlineListViewModel.refreshJob = job
        job.start()
    }

    /**
     * Switches the list to search results and runs the query as a refresh-type job, so a later
     * pull-down repeats it.
     */
    private fun searchOnlineUser(key: String) {
        ensureSearchAdapter()
        launchRefreshJob { job ->
            onlineListViewModel.searchOnlineUser(key)
                .onStart {
                    // Old results are cleared and the loading view shown each time the flow starts
                    // collecting, before any result arrives.
                    searchOnlineAdapter.setNewData(arrayListOf())
                    searchOnlineAdapter.hideEmptyOrError()
                    searchOnlineAdapter.showLoading()
                }
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        //关闭上拉更多
                        searchOnlineAdapter.loadMoreComplete()
                    }
                    //表明job 是上拉还是下拉刷新，如果是下拉刷新，则继续逻辑，如果是上拉更多，则return
                    if (onlineListViewModel.refreshJob != job) return@onCompletion
                    //是下拉刷新
                    searchOnlineAdapter.hideLoading()
                    bindingOrNull?.onlineRefresh?.finishRefresh()
                }.collectLatest {
                        result ->
                    result.onSuccess {
                        searchOnlineAdapter.setNewData(it)
                        searchOnlineAdapter.disableLoadMoreIfNotFullPage()
                        searchOnlineAdapter.showEmptyIfNeeded()
                    }.onFailure { searchOnlineAdapter.setNewData(arrayListOf()); searchOnlineAdapter.disableLoadMoreIfNotFullPage(); searchOnlineAdapter.showEmptyIfNeeded() }
                }
        }
    }

    /**
     * 初始化在线用户适配器
     */
    private fun createOnlineUserAdapter(): OnlineMemberAdapter {
        // Child clicks go through onUserChildClick so the row is resolved from the view.
        return OnlineMemberAdapter(safeContext()).also { adapter ->
            adapter.enableLoadMore(
                binding.onlineList,
                { loadMoreUsers(adapter) })
            adapter.setOnItemChildClickListener { _,
                view,
                _ ->
                this@OnlineListSheetDialog.onUserChildClick(adapter, view)
            }
        }
    }

    /**
     * Paging is keyed by the last loaded member's priority and uid, with a null uid sent as 0. An
     * empty list sends no request.
     */
    private fun loadMoreUsers(adapter: OnlineMemberAdapter) {
        if (adapter.data.isNotEmpty()) {
            val last = adapter.data.last()
            loadMoreOnlineList(last.priority, last.uid ?: 0)
        }
    }

    private fun onUserChildClick(
        adapter: OnlineMemberAdapter,
        view: View,
    ) {
        // The row is found from the clicked view and must belong to this adapter. Its position is
        // shifted by the header count, so with one header, adapter position 3 reads data[2];
        // getOrNull drops positions outside the data.
        val holder = binding.onlineList.findContainingViewHolder(view)
        if (holder?.bindingAdapter == adapter) {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val adaModel = adapter.data.getOrNull(adapterPosition - adapter.headerLayoutCount)
                // 日志  成员列表点击
                if (adaModel != null) {
                    when (view.id) {
                        R.id.olLayout -> {
                            binding.onlineSearchHead.edtOnlineHeadSearch.clearFocus()

                            // Members who must bind Facebook get the binding prompt, with the
                            // 20034 report run through its callback, instead of the user card. The
                            // sheet closes in both cases.
                            if (isRoomServiceReady()) {
                                showBindFb { trackUserClickEvent() }
                            } else {
                                liveRoomFragment?.showUserInfoDialog(
                                    roomUserModel = adaModel,
                                    micPosition = -1,
                                    fromOnline = true,
                                    isSupportPreviewUserHeader = true,
                                )
                            }

                            dismiss()
                            // The 20529 report carries "1" when RoomService2's open flag is true
                            // and "0" otherwise, including when it is null.
                            val type =
                                if (RoomService2.isOpenLiveData().value == true) {
                                    "1"
                                } else {
                                    "0"
                                }
                            val map =
                                newExtParamMap(20529)
                            EventReporter.trackRoomEventType1(20529, type, map)
                            LogTools.logError("ROOM_TRACKING",
                                TrackEvent(20529, type, map))

                        }

                        else -> {

                        }

                    }

                }
            }
        }
    }

    /**
     * 搜索结果加载更多
     */
    private fun loadMoreSearchOnlineUser(uid: Long, priority: Long) {
        ensureSearchAdapter()
        if (onlineListViewModel.isRefreshing()) {
            //如果并发访问,更多时，正在刷新，直接取消更多请求
            return
        }
        launchLoadMoreJob { job ->
            onlineListViewModel.searchOnlineUserLoadMore(uid, priority)
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        //1. 上拉更多任务被取消时，不是由于被手动上下拉所触发的
                        if (onlineListViewModel.loadMoreJob == job) {
                            //上拉更多完成回调
                            searchOnlineAdapter.loadMoreComplete()
                        }
                    }
                }.collectLatest { result ->
                    result.onSuccess { _list ->
                        searchOnlineAdapter.addData(_list)
                    }
                    if (result.isFailure) {
                        searchOnlineAdapter.loadMoreFail()
                    }
                    searchOnlineAdapter.showEmptyIfNeeded()
                }
        }
    }


    private fun createSearchOnlineAdapter(): SearchOnlineAdapter {
        // Mirrors createOnlineUserAdapter, except paging reads the wrapped userModel of the last
        // result and clicks are handled inline using the listener's position directly.
        return SearchOnlineAdapter(safeContext()).also { adapter ->
            adapter.enableLoadMore(
                binding.onlineList,
                {
                    if (adapter.data.isNotEmpty()) {
                        val last = adapter.data.last()
                        loadMoreSearchOnlineUser(last.userModel.uid ?: 0, last.userModel.priority)
                    }
                })
            adapter.setOnItemChildClickListener { _,
                view,
                position ->
                val model = adapter.data.getOrNull(position) ?: return@setOnItemChildClickListener

                binding.onlineSearchHead.edtOnlineHeadSearch.clearFocus()

                if (isRoomServiceReady()) {
                    showBindFb { trackSearchClickEvent() }
                } else {
                    liveRoomFragment?.showUserInfoDialog(roomUserModel = model.userModel,
                        micPosition = -1,
                        fromOnline = true,
                        isSupportPreviewUserHeader = true)
                }

                dismiss()
                val type =
                    if (RoomService2.isOpenLiveData().value == true) {
                        "1"
                    } else {
                        "0"
                    }
                val map =
                    newExtParamMap(20529)
                EventReporter.trackRoomEventType1(20529, type, map)
                LogTools.logError("ROOM_TRACKING",
                    TrackEvent(20529, type, map))
            }
        }
    }

    /**
     * 刷新标题中的在线人数
     */
    fun refreshOnlineNumber(number: Int = RoomService2.onlineCount().value ?: 0) {
        showOnlineCount(number)
    }

    private fun showOnlineCount(number: Int) {
        // For a count of 12 the title reads the localized label, ": " and "12", with only the "12"
        // span colored white.
        val string =
            R.string.room_online_number.getString3().concat(": ", number.toString())
        setDialogTitle(
            arrayOf(string.colorSubstring(number.toString(), getColor(R.color.white)))
        )
    }

    /**
     * 在线列表重置
     * 隐藏键盘，结束刷新，恢复adapter，清空搜索结果
     */
    fun resetList(reloadIfEmpty: Boolean = true, hideKeyboard: Boolean = true) {
        val needReload = binding.onlineList.adapter == searchOnlineAdapter
        if (needReload) {
            onlineListViewModel.cancelJobs()
            searchOnlineAdapter.hideLoading()
            binding.onlineRefresh.finishRefresh()
        }
        searchOnlineAdapter.setNewData(arrayListOf())
        if(hideKeyboard){
            // Clearing focus hides the keyboard via the focus listener; the Cancel button is
            // hidden alongside.
            binding.onlineSearchHead.edtOnlineHeadSearch.clearFocus()

            val tvCancel = binding.onlineSearchHead.tvOnlineHeadCancel
            tvCancel.hide()
        }

        if (binding.onlineList.adapter != onlineUserAdapter) {
            binding.onlineList.adapter = onlineUserAdapter
        }
        if (reloadIfEmpty) {
            if (needReload){
                if (onlineUserAdapter.data.isEmpty()){
                    refreshSofaList()
                }
            }
        }
    }

    /**
     * 如果当前界面没有绑定搜索adapter， 那么绑定上
     */
    private fun ensureSearchAdapter(){
        // The lazy search adapter is created and attached here on first use, and reassigning is
        // skipped when it is already the list's adapter.
        if (binding.onlineList.adapter != searchOnlineAdapter) {
            binding.onlineList.adapter = searchOnlineAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the SVGA assets preloaded in initView, matching the view's lifetime.
        RoomSvgaPreloader.removeMemberClubSvgas()
    }

    /**
     * 需要绑定 Facebook 时的上报
     */
    companion object {

        /**
         * 日志 点击用户卡片（需绑定 Facebook）
         */
        private fun trackUserClickEvent() {
            // Reports event 20034 to AnalyticsReporter and LogTools with a null type; it runs as
            // the callback of the Facebook binding prompt shown for a member row.
            val map = newExtParamMap(20034)
            EventReporter.trackRoomEventType1(20034, null, map)
            LogTools.logError("ROOM_TRACKING",
                TrackEvent(
                    20034,
                    null,
                    map
                ))
        }

        /**
         * 日志 点击搜索用户卡片（需绑定 Facebook）
         */
        private fun trackSearchClickEvent() {
            // Same 20034 report, used when the prompt comes from a search result row.
            val map = newExtParamMap(20034)
            EventReporter.trackRoomEventType1(20034, null, map)
            LogTools.logError("ROOM_TRACKING",
                TrackEvent(
                    20034,
                    null,
                    map
                ))
        }
    }


}
