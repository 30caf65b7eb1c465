/*
 * Shows room previews as a vertical ViewPager2 inside a pull-to-refresh layout, loading pages
 * through the view model into RoomPreviewPageAdapter, whose current page is a RoomPreviewFragment.
 * onCreate starts and binds RoomService, and preview success, reset, exit and release calls go
 * through that bound service's observer; onDestroyView unbinds it and stops it unless a room is
 * being entered, joined or a game is playing. Event-bus observers set up in initView handle socket
 * failures with delayed automatic retries up to a cap, then a retry dialog. Login failures either
 * exit or drop the current page, and preview success sets a flag the pages read through the host
 * methods. Page visibility from onShow/onHide and app background state gate retries and are
 * forwarded to the current page.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.reportClick
import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import app.eventbus.EventBus2
import android.content.ComponentName
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import appstate.AppStateListener
import appstate.AppStateMonitor
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentFastPreviewListBinding
import com.norrira.ludochat.ext_fun.buildTag
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.ext_fun.dismissDialog
import com.norrira.ludochat.ext_fun.dismissSafely
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.model.PreviewLoginFailureEvent
import com.norrira.ludochat.model.PreviewSuccessEntity
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.model.SocketFailureEvent
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.hook.HookManager
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.ui.dialog.BaseDialog
import com.norrira.ludochat.ui.dialog.DialogDelegate
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.RoomLoadingDialog
import com.norrira.ludochat.ui.dialog.RoomPreviewGuideDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import app.util2.ScreenUtils
import com.norrira.ludochat.utils.TrackingParams
import com.norrira.ludochat.view.PreviewRefreshFootView
import com.norrira.ludochat.view.PreviewRefreshHeaderView
import com.norrira.ludochat.view.adapter.RoomPreviewPageAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomFastPreviewListViewModel
import config.ReleaseConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import record.ErrorRecorder
import app.game.ServiceRegistry
import tracking.ToastUtil
import java.util.concurrent.atomic.AtomicBoolean
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.dp2pxF
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getString3

/**
 * Implements RoomPreviewHost and passes itself to the adapter as isPreViewSucceed, so the override
 * methods below are how pages read and change the shared preview, retry and service state held
 * here.
 */
class RoomFastPreviewListFragment : YLBaseBindingFragment<RoomFragmentFastPreviewListBinding>(),
    RoomPreviewHost {

    private val TAG: String = buildTag { "RoomFastPreviewListFragment" }
    private val TAG_LIFECYCLE: String = buildTag { "RoomFastPreviewListFragment#Lifecycle" }

    /**
     * Holds the page counter, the cached list restored from saved state and the list request; `by
     * viewModels` creates it on first access, which onCreate forces.
     */
    internal val viewModel by viewModels<RoomFastPreviewListViewModel>()

    /**
     * Built once on first use and reused each time the page goes back to the non-black background
     * (initial, empty or error state).
     */
    private val hallBackgroundDrawable: Drawable by lazy {
        ColorDrawable(getColor(R.color.room_color_18324D))
    }

    /**
     * Wait between showing the loading dialog and retrying the preview after a socket failure:
     * 3000 ms, so the retry fires three seconds later.
     */
    private val preloadDelayMillis: Long = 3000L

    /**
     * Kept as a Lazy so dismissLoadingDialog can check isInitialized and skip building a dialog
     * only to dismiss it; pressing back on the dialog leaves the room.
     */
    private val previewLoadingDialogLazy: Lazy<RoomLoadingDialog> = lazy {
        RoomLoadingDialog(getActivityContext(), this).apply {
            getDialogListener().setOnBackPressed { exitRoom() }
        }
    }
    private val previewLoadingDialog by previewLoadingDialogLazy

    /**
     * Set only by showPreviewGuideIfNeed; setOnlyFirst dismisses it when it is showing.
     */
    private var previewGuideDialog: RoomPreviewGuideDialog? by DialogDelegate()

    /**
     * Created on first access in initView and tied to binding.viewPager2, so it must not be
     * touched before the view binding exists. Each preload request becomes a non-refresh loadData
     * call, which must end with finishPreLoad so the adapter can preload again.
     */
    private val roomPreviewPageAdapter by lazy {
        RoomPreviewPageAdapter(
            fm = childFragmentManager,
            lifecycle = lifecycle,
            isPreViewSucceed = this,
            viewPager = binding.viewPager2,
            helper = { enable: Boolean -> setRefreshEnable(enable) }
        ).apply {
            setOnPreLoadListener {
                loadData(isRefresh = false, isAdapterPreLoad = true, pullToRefresh = false)
            }
        }
    }

    /**
     * Set true by the "136" event and set back to false on socket failure ("137") and by
     * unbindRoomService; pages read it through isPreviewSucceeded.
     */
    private var previewSucceeded: AtomicBoolean = AtomicBoolean(false)   //预览是否已经成功

    /**
     * Created in initRoomService and passed with `!!` to unbindService in destroyPreviewView, so
     * initRoomService must have run before the view is destroyed.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * Null until onServiceConnected; every use goes through `?.`, so calls made before binding
     * finishes do nothing.
     */
    internal var roomService: RoomService? = null
    /**
     * Holds the bindService result and is cleared in onServiceDisconnected.
     */
    private var isServiceBound = false
    /**
     * initView adds the status-bar inset to the refresh header only if adjustNotch has already set
     * this.
     */
    private var hasNotch = false       //是否有刘海屏
    private var serviceIntent: Intent? = null

    private var isPageVisible: Boolean = false                   //当前fast 大厅页面是否可见
    /**
     * Compared with maxRetryTimes in the "137" handler. It is reset to 0 by retryPreviewComplete
     * when needCheckState is true, and when the max-retry dialog opens.
     */
    private var autoRetryCount: Int = 0                         //socket 断开 自动重连次数
    /**
     * Cancelled before each new retry and in retryPreviewComplete, so at most one delayed retry is
     * pending.
     */
    private var retryJob: Job? = null                           //重连后加载loading 延迟任务
    private var isPaused = false                                //应用是否处于后台
    /**
     * Makes the first service connection after a state restore leave the room once, then clears
     * itself.
     */
    private var isRestored = false // 标记是否是从恢复状态启动
    /**
     * Only stored and returned through the host methods; nothing in this class branches on it.
     */
    private var needRefresh = false // 是否需要刷新
    /**
     * Opened by showRetryWhenMaxTimeDialog and dismissed by retryPreviewComplete when showing.
     */
    private var tipsDialog: BaseDialog? = null                     //重连次数达到上限时的提示弹窗


    override fun setView(): Int {
        return R.layout.room_fragment_fast_preview_list
    }

    /**
     * Moves the title row below the status bar and records hasNotch for the refresh-header inset
     * in initView.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        hasNotch = true
        mRootView.findViewById<View>(R.id.cl_room_preview_top_title)
            .setTopMargin(getStatusBarHeight())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches the delegate so the view model is created here, before restoreData or
        // onFirstVisible use it.
        viewModel
        if (savedInstanceState != null) { //从恢复状态启动
            isRestored = true
        }
        // Runs before the service is bound, so a leftover in-room id is cleared before any preview
        // starts.
        resetRoomStateIfNeed()
        initRoomService()
    }

    /**
     * 此页面被销毁 解绑房间service
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds the connection made in onCreate and may stop the service.
        destroyPreviewView()
    }

    override fun onHide() {
        super.onHide()
        isPageVisible = false
        // Cancels any pending retry, resets the retry count, and closes the loading and tips
        // dialogs while the page is hidden.
        retryPreviewComplete(true, true)
        val lifecycleState = lifecycle.currentState
        // The current page is notified only when this fragment is RESUMED.
        if (lifecycleState == Lifecycle.State.RESUMED) {
            getCurrentPreviewFragment()?.onHide()
        }
        LogTools.logDebug(TAG_LIFECYCLE) { "onHide $lifecycleState" }
    }

    override fun onShow() {
        super.onShow()
        isPageVisible = true
        // Clears isPaused here as well as in the app foreground callback.
        isPaused = false
        val lifecycleState = lifecycle.currentState
        if (lifecycleState == Lifecycle.State.RESUMED) {
            getCurrentPreviewFragment()?.onShow()
        }
        LogTools.logDebug(TAG_LIFECYCLE) { "onShow $lifecycleState" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the hall background; updateEmptyState switches it to black once there is
        // content.
        setPageBackground(false)
    }

    /**
     * Shows cached rooms at once, then still refreshes. With cached data present and the adapter
     * non-empty, that refresh appends to the cached pages instead of replacing them (see
     * loadData).
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        val preData = viewModel.getPreData()
        if (preData.isNotEmpty()) {
            showPrePopulatedData(preData)
        }
        loadData(isRefresh = true, isAdapterPreLoad = false, pullToRefresh = false)
    }

    /**
     * Reads the list saved under KEY_PRE_DATA. A missing or empty list leaves the view model's
     * cached data unchanged.
     */
    override fun restoreData(savedInstanceState: Bundle?) {
        super.restoreData(savedInstanceState)
        savedInstanceState?.let {
            val dataList = it.getParcelableArrayList<RoomPreviewEntity>("KEY_PRE_DATA")
            if (!dataList.isNullOrEmpty()) {
                viewModel.setPreData(dataList)
            }
        }

    }

    override fun initView() {
        super.initView()
        binding.smartRefreshLayout.setNestedScrollingEnabled(false)
        if (hasNotch) {
            // Shifts the refresh header by the status-bar height, converted from px to dp.
            binding.smartRefreshLayout.setHeaderInsetStart(ScreenUtils.px2dp(getStatusBarHeight()))
        }

        binding.smartRefreshLayout.apply {
            setRefreshHeader(
                PreviewRefreshHeaderView(safeContext()).apply {
                    // Fades the title as the header moves: a value of 0.3 gives alpha 0.7.
                    setOnMovingCall {
                        binding.tvRoomPreviewTitle.setAlpha(1 - it)
                    }
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(60)
            )
            setRefreshFooter(
                PreviewRefreshFootView(safeContext()),
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(60)
            )
            // Pull-to-refresh starts disabled; the adapter turns it on or off through the helper
            // lambda, which calls setRefreshEnable.
            setEnableRefresh(false)
            setEnableHeaderTranslationContent(false)
            setEnableOverScrollBounce(false)
            setOnRefreshListener {
                loadData(isRefresh = true, isAdapterPreLoad = false, pullToRefresh = true)
            }
            setEnableScrollContentWhenLoaded(false)  // 是否在加载完成时滚动列表显示新的内容
            setEnableAutoLoadMore(false)
            // Load-more stays off until updateLoadMoreEnable sees a non-empty refreshed list.
            setEnableLoadMore(false)
            setOnLoadMoreListener {
                loadData(isRefresh = false, isAdapterPreLoad = false, pullToRefresh = false)
            }
        }
        // ViewPager2's first child is expected to be its internal RecyclerView; the type check
        // leaves any other child untouched.
        binding.viewPager2.getChildAt(0).apply {
            if (this is RecyclerView) {
                disableItemAnimation(this)
            }
        }

        binding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        // First access to the lazy adapter, which binds it to this ViewPager2.
        binding.viewPager2.adapter = roomPreviewPageAdapter

        val white = R.color.white
        binding.pageStatus.apply {
            setEmptyTextColor(white)
            setEmptyText(R.string.room_blank_ta_no_rooms)
                .setEmptyImage(R.drawable.tips_no_data)
            setErrorTextColor(white)
            setErrorText(R.string.room_network_request_failed)
                .setErrorImage(R.drawable.tips_error)
                .setErrorBtnText(R.string.room_try_again)
                .setErrorBtnAction {
                    // The error button puts the page back into loading and issues a full refresh.
                    showLoading()
                    loadData(isRefresh = true, isAdapterPreLoad = false, pullToRefresh = false)
                }
            // The loading state stays until the first loadData result calls hideLoading.
            showLoading()
        }

        val pureWhite = getColor(white)
        val transColor = getColor(R.color.room_color_C4EFFF)
        val borderColor = getColor(R.color.room_color_18324D)

        val title = getString3(R.string.C_1410_001)
        val borderThick = dp2pxF(1f)

        // Draws the title with a white-to-light-blue gradient and a dark border 1 dp thick.
        binding.tvRoomPreviewTitle.setGradientText(title, pureWhite, transColor, borderColor, borderThick)

        binding.ivRoomPreviewClose.clickWithTrigger {
            // Reports the click with tracking params taken from the view model's source before
            // leaving.
            reportClick(20353) { params -> TrackingParams.fill(params, viewModel.getTrackSource()) }
            exitRoom()
        }

        // Observers use the view lifecycle owner, so they are bound to this view's lifetime.
        initObserves()

    }

    /**
     * Called from hide, from the event handlers and by pages after a retry. needCheckState resets
     * the retry count, and isSucceed closes the loading dialog. The tips dialog is closed in every
     * case. For example, a socket failure passes (false, false): the pending job is cancelled but
     * the count and the loading dialog stay.
     */
    override fun retryPreviewComplete(isSucceed: Boolean, needCheckState: Boolean) {
        LogTools.logDebug(TAG) { "retryPreviewComplete isSucceed:$isSucceed needCheckState:$needCheckState" }
        retryJob?.cancel()
        if (needCheckState) {
            autoRetryCount = 0
        }
        if (isSucceed) {
            dismissLoadingDialog()
        }
        if (tipsDialog?.isShowing() == true) {
            tipsDialog?.let { it.dismissDialog() }
        }
    }

    override fun updateSingleItem(previewEntity: RoomPreviewEntity) {
        roomPreviewPageAdapter.onlyUpdateData(previewEntity)
    }

    /**
     * True only when no room is joined, enterRoomState is exactly false (null counts as not
     * active), and the visible fragment in preferences is this instance.
     */
    override fun isRoomPreviewActive(): Boolean {
        return !RoomLiveDataSource.isInRoom() &&
            RoomLiveDataSource.enterRoomState().value == false &&
            ServiceRegistry.getInstance().getPreferences().getVisibleFragment() == this
    }

    override fun notifyPreviewSuccess(previewEntity: PreviewSuccessEntity, completeCall: (Int) -> Unit) {
        // With no bound service, nothing is forwarded and completeCall is never invoked.
        roomService?.getObserver()?.onPreviewSuccess(previewEntity, completeCall)
    }

    override fun isPreviewSucceeded(): Boolean {
        return previewSucceeded.get()
    }

    override fun resetPreviewSucceeded() {
        previewSucceeded.set(false)
    }

    override fun isPausedState(): Boolean {
        return isPaused
    }

    /**
     * Leaves the service connection bound; it only clears the success flag and tells the service
     * observer to exit the preview room.
     */
    override fun unbindRoomService() {
        resetPreviewSucceeded()
        roomService?.getObserver()?.exitPreviewRoom()
    }

    override fun setOnlyFirst() {
        // Dismisses the one-time guide dialog when it is showing.
        previewGuideDialog?.let { if (it.isShowing) it.dismissSafely() }
    }

    override fun isNeedRefresh(): Boolean {
        return needRefresh
    }

    override fun setNeedRefresh(flag: Boolean) {
        needRefresh = flag
    }

    override fun exitRoom() {
        // Clears the shared room state before finishing, unlike the "19" handler, which only
        // finishes.
        RoomLiveDataSource.clearRoomState()
        finish()
    }

    override fun resetRoomState() {
        roomService?.getObserver()?.resetPreview()
    }

    fun showApiError(info: ApiError?) {

    }

    fun setRefreshEnable(enable: Boolean) {
        // Uses bindingOrNull so adapter calls that arrive after the view is gone are ignored.
        bindingOrNull?.smartRefreshLayout?.setEnableRefresh(enable)
    }

    /**
     * Removes the current page. In the adapter callback, a negative index shows the empty state
     * without a toast, a null item stops there, and otherwise the room is dropped from the view
     * model by barId. Release builds wrap this in runCatching so an exception is swallowed; other
     * builds let it propagate.
     */
    private fun autoSmoothNext() {
        if (ReleaseConfig.isRelease) {
            kotlin.runCatching {
                val curIndex = binding.viewPager2.currentItem
                roomPreviewPageAdapter.removeData(curIndex) { index, data ->
                    if (index < 0) {
                        updateEmptyState(null, false)
                        return@removeData
                    }
                    if (data == null) {
                        return@removeData
                    }
                    viewModel.removeRoom(data.barId)
                }
            }
        } else {
            val curIndex = binding.viewPager2.currentItem
            roomPreviewPageAdapter.removeData(curIndex) { index, data ->
                if (index < 0) {
                    updateEmptyState(null, false)
                    return@removeData
                }
                if (data == null) {
                    return@removeData
                }
                viewModel.removeRoom(data.barId)
            }
        }
    }

    /**
     * Maps two codes to specific strings; any other code gives the unknown-error text followed by
     * the code, such as "<unknown text> 2000" for 2000.
     */
    fun getRoomErrorMessage(code: Int): String {
        return when (code) {
            1057 -> getString3(R.string.C_1410_005)
            1077 -> getString3(R.string.C_1340_75)
            else -> {
                "${stringOf(R.string.room_Unknown_Error)} $code"
            }
        }
    }

    /**
     * Text for type-1 login failures; an unmapped code returns an empty string, which is still
     * passed to the toast.
     */
    private fun getErrorText(code: Int): String {
        return when (code) {
            1013 -> getString3(R.string.room_kicked_out_room)
            1017, 1049, 1055 -> getString3(R.string.C_1410_008)
            1036 -> getString3(R.string.C_1410_007)
            1060 -> getString3(R.string.room_room_deleted)
            1056 -> getString3(R.string.room_closed)
            1093 -> getString3(R.string.C_1410_009)
            1066 -> getString3(R.string.C_1410_010)
            else -> ""
        }
    }

    private fun getCurrentPreviewFragment(): RoomPreviewFragment? {
        return roomPreviewPageAdapter.getCurrentFragment()
    }

    /**
     * Refresh loads page 1 and either replaces or appends. Load-more and adapter preload
     * deduplicate results against the adapter and append them. The page counter advances only on
     * success, so a failed request repeats the same page next time.
     */
    private fun loadData(isRefresh: Boolean, isAdapterPreLoad: Boolean, pullToRefresh: Boolean) {
        LogTools.logDebug(TAG) { "loadData $isRefresh $isAdapterPreLoad $pullToRefresh" }

        // A non-refresh request with no more data sends no request: it ends the adapter preload
        // (so it can fire again) and the footer animation, then returns.
        if (isRefresh.not() && viewModel.isNoMoreData()) {
            LogTools.logDebug(TAG) { "loadData no more" }
            if (isAdapterPreLoad) {
                roomPreviewPageAdapter.finishPreLoad()
            }
            binding.smartRefreshLayout.finishLoadMore(500)
            return
        }

        if (isRefresh) {
            viewModel.setPage(1)
            // Resets the shared last-fetch time alongside the page counter whenever a refresh
            // starts.
            RoomLiveDataSource.setLastFetchTime(0L)
        }

        observe(
            viewModel.loadPreviewList(isRefresh, pullToRefresh),
            Dispatchers.Main
        ) { rsp ->
            binding.pageStatus.hideLoading()
            // Taken before the response is applied, so it records whether anything was on screen
            // before this result.
            val isEmpty = roomPreviewPageAdapter.getData().isEmpty()
            if (isRefresh) {
                if (rsp.isSuccess) {
                    // After a successful refresh the page becomes 2, so the next load-more asks
                    // for page 2.
                    viewModel.setPage(viewModel.getPage() + 1)
                    // Append path: cached data exists, cached pages are showing, and this is not a
                    // pull-to-refresh, so new rooms are added after the cached ones and the
                    // current page stays. For example, 5 cached rooms and 20 returned with 3
                    // duplicates leaves 17 appended.
                    if (viewModel.getPreData().size > 0 && !isEmpty && !pullToRefresh) {
                        LogTools.logDebug(TAG) { "loadData refresh append" }

                        // An empty result skips duplicate filtering; a null result is passed to
                        // the filter as is.
                        val distinctList = if (rsp.data?.isEmpty() == true)
                            rsp.data
                        else
                            roomPreviewPageAdapter.filterDuplicates(rsp.data)

                        distinctList?.let { roomPreviewPageAdapter.addData(it) }
                        // Turns the next preload on only if more than 3 new rooms were appended.
                        configNextPreloadEnableAfterRefreshAppend(distinctList)
                    } else {
                        LogTools.logDebug(TAG) { "loadData refresh replace" }

                        // Replace path (pull-to-refresh or no cache shown): only duplicates inside
                        // the response itself are removed.
                        val distinctList = rsp.data?.distinct()

                        // 保存数据，并显示在UI上
                        roomPreviewPageAdapter.replaceData(distinctList)
                        updateEmptyState(distinctList)
                        showPreviewGuideIfNeed(pullToRefresh, distinctList)  // 显示预览指引界面
                        updateLoadMoreEnable(distinctList)
                    }
                    if (pullToRefresh) {
                        viewModel.onPullToRefreshFinished()
                    }
                    LogTools.logDebug(TAG) { "loadData refresh done code:${rsp.code}" }
                } else {
                    // A failed refresh changes the page status only when nothing is shown. Code
                    // 4049 gives the empty state without a toast; any other code shows the error
                    // page.
                    if (isEmpty) {
                        if (rsp.code == 4049) {
                            updateEmptyState(arrayListOf(), false)
                        } else {
                            showErrorState()
                        }
                    }
                    LogTools.logDebug(TAG) { "loadData refresh failed" }
                }
                // Ends the header animation for every refresh result, success or not.
                binding.smartRefreshLayout.finishRefresh(500)

            } else {
                // Raw response size before filtering, used with the filtered size to decide on
                // further preloading.
                val bSize = rsp.data?.size ?: 0

                val distinctList = if (rsp.data?.isEmpty() == true)
                    rsp.data
                else
                    roomPreviewPageAdapter.filterDuplicates(rsp.data)

                var loadMoreNoData = false
                if (rsp.isSuccess) {
                    viewModel.setPage(viewModel.getPage() + 1)

                    if (distinctList != null) {
                        roomPreviewPageAdapter.addData(distinctList)
                    }

                    // A successful load-more that adds nothing (empty response or all duplicates)
                    // counts as no more data; a failed request does not.
                    loadMoreNoData = distinctList.isNullOrEmpty()
                } else {
                    showApiError(rsp.apiError)
                }

                if (isAdapterPreLoad) {
                    // Preload ends with the adapter told whether to keep preloading, based on
                    // getPreLoadResult.
                    val cSize = distinctList?.size ?: 0
                    // 本页返回数量足够时才继续开启预加载
                    getPreLoadResult(bSize, cSize).let { roomPreviewPageAdapter.finishPreLoad(it) }
                } else {
                    if (loadMoreNoData) {
                        // Only manual load-more shows the no-more toast; preload stays silent.
                        ToastUtil.showShort(getString3(R.string.C_1410_011))
                    }
                    binding.smartRefreshLayout.finishLoadMore(500)
                    configNextPreloadEnableAfterManualLoad(distinctList, bSize)
                }
                LogTools.logDebug(TAG) { "loadData ${if (isAdapterPreLoad) "preload" else "load more"} done code:${rsp.code} $bSize ${distinctList?.size}" }
            }
        }
    }

    /**
     * Keeps preloading only when the page was full enough and mostly new: 20 returned with 8 new
     * gives true, 20 with 5 new gives false, and 10 returned gives false.
     */
    private fun getPreLoadResult(totalSize: Int, distinctSize: Int): Boolean {
        return totalSize >= 15 && distinctSize >= 7
    }

    private fun updateLoadMoreEnable(data: List<RoomPreviewEntity>?) {
        // Empty or null data turns load-more off.
        binding.smartRefreshLayout.setEnableLoadMore(!data.isNullOrEmpty())
    }

    /**
     * Called from the socket-failure handler and the retry dialog's confirm button; the count
     * rises before each attempt.
     */
    private fun autoRetryPreview() {
        autoRetryCount += 1
        LogTools.logDebug(TAG) { "autoRetryPreview call autoRetryCurTime:$autoRetryCount" }
        preformRetryPreview()
    }

    /**
     * 显示上次加载的数据
     */
    fun showPrePopulatedData(list: List<RoomPreviewEntity>) {
        LogTools.logDebug(TAG) { "showPrePopulatedData $list" }
        if (list.isEmpty()) {
            return
        }
        binding.pageStatus.hideLoading()
        viewModel.setPage(1)
        RoomLiveDataSource.setLastFetchTime(0L)
        roomPreviewPageAdapter.replaceData(list)
        roomPreviewPageAdapter.manualSetPreLoadEnable(false)
        showPreviewGuideIfNeed(false, list)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }


    /**
     * 执行重试预览 代码逻辑
     */
    private fun preformRetryPreview() {
        LogTools.logDebug(TAG) { "preformRetryPreview" }
        RoomSp.setPreviewErrorRecord(
            ErrorRecorder.append(
                2007,
                RoomSp.getPreviewErrorRecord()
            )
        )

        retryJob?.cancel()
        showLoadingDialog()

        retryJob = viewLifecycleScope.launch {
            delay(preloadDelayMillis)
            if (isPageVisible) {
                getCurrentPreviewFragment()?.retryPreview()
            }
        }
    }

    /**
     * 自动重连次数达到上限时 显示重试弹窗
     */
    private fun showRetryWhenMaxTimeDialog() {
        LogTools.logDebug(TAG) { "showRetryWhenMaxTimeDialog" }
        dismissLoadingDialog()
        if (tipsDialog?.isShowing() == true) return
        autoRetryCount = 0

        val tips = getString3(R.string.C_1370_188)
        val dialog = GeneralTipsDialog(safeContext(), this)
        dialog.setOutsideCancelable(false)
        val retryText = getString3(R.string.C_1370_190)
        val refuseText = getString3(R.string.C_1370_189)
        dialog.setContent(tips, true)
        dialog.setConfirmButton(retryText) {
            autoRetryPreview()
        }
        dialog.setRefuseButton(refuseText) { exitRoom() }
            .requestFocus()
        dialog.getDialogListener().setOnCancel {
            exitRoom()
        }
        dialog.show()
        tipsDialog = dialog
    }

    /**
     * A null or non-positive in-room id means nothing to clear.
     */
    private fun resetRoomStateIfNeed() {
        val inRoomId = RoomLiveDataSource.inRoomIdData().value
        LogTools.logDebug(TAG) { "resetRoomStateIfNeed $inRoomId" }
        if (inRoomId == null || inRoomId <= 0L) return
        LogTools.logDebug(TAG) { "resetRoomStateIfNeed reset $inRoomId" }
        RoomLiveDataSource.clearRoomState()
    }

    /**
     * The first call builds the lazy dialog.
     */
    private fun showLoadingDialog() {
        if (!previewLoadingDialog.isShowing()) {
            previewLoadingDialog.show()
        }
    }

    private fun dismissLoadingDialog() {
        // Checking isInitialized first avoids creating the dialog only to dismiss it.
        if (previewLoadingDialogLazy.isInitialized() && previewLoadingDialog.isShowing()) {
            previewLoadingDialog.dismiss()
        }
    }

    /**
     * Black behind room content; the hall color for loading, empty and error states.
     */
    private fun setPageBackground(black: Boolean) {
        if (black) {
            mRootView?.setBackgroundColor(getColor(R.color.black))
        } else {
            mRootView?.background = hallBackgroundDrawable
        }
    }

    /**
     * Empty or null shows the empty page (with a toast unless disabled) and turns load-more off. A
     * non-empty list hides the status view and switches to the black background.
     */
    private fun updateEmptyState(list: List<RoomPreviewEntity>?, showToast: Boolean = true) {
        if (list.isNullOrEmpty()) {
            if (showToast) {
                ToastUtil.showShort(getString3(R.string.C_1410_004))
            }
            setPageBackground(false)
            binding.pageStatus.setVisible()
            binding.pageStatus.showEmpty()
            binding.smartRefreshLayout.setEnableLoadMore(false)
        } else {
            setPageBackground(true)
            binding.pageStatus.setGone()
            binding.pageStatus.hideEmptyOrError()
        }
    }

    private fun showErrorState() {
        setPageBackground(false)
        binding.pageStatus.setVisible()
        binding.pageStatus.showError()
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * 手动加载更多后 配置下次预加载功能的状态
     */
    private fun configNextPreloadEnableAfterManualLoad(list: List<RoomPreviewEntity>?, totalSize: Int) {
        val listSize = list?.size ?: 0
        LogTools.logDebug(TAG) { "configNextPreloadEnableAfterManualLoad size:$listSize" }
        if (totalSize >= 15 && listSize >= 7) {
            LogTools.logDebug(TAG) { "configNextPreloadEnableAfterManualLoad resetOpenNextPreLoadEnable" }
            roomPreviewPageAdapter.resetOpenNextPreLoadEnable()
        }
    }

    /**
     * 刷新追加数据后 配置下次预加载功能的状态
     */
    private fun configNextPreloadEnableAfterRefreshAppend(distinctList: List<RoomPreviewEntity>?) {
        val listSize = distinctList?.size ?: 0
        // More than 3 new rooms re-enables preload: 4 turns it on, 3 leaves it off.
        roomPreviewPageAdapter.finishPreLoad(listSize > 3)

        LogTools.logDebug(TAG) {
            "configNextPreloadEnableAfterRefreshAppend $listSize"
        }
    }

    /**
     * Passes fixed values to the item animator through its methods as named, and turns off change
     * animations so in-place updates such as onlyUpdateData do not cross-fade.
     */
    private fun disableItemAnimation(rvList: RecyclerView) {
        rvList.itemAnimator?.apply {
            OooOo0o(0L)
            OooOo(250L)
            OooOoOO(120L)
            OooOoO(250L)
        }
        (rvList.itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
        }
    }

    //======================================== 房间操作相关

    private fun initRoomService() {
        // Kept so destroyPreviewView can stop the same service it started.
        serviceIntent = Intent(getActivityContext(), RoomService::class.java)
        //初始化ServiceConnection
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                val fragment = this@RoomFastPreviewListFragment
                // A binder of another type leaves roomService null, and nothing further happens on
                // connection.
                roomService = (binder as? RoomService.RoomBinder)?.getService()
                LogTools.logDebug(TAG) { "onServiceConnected $name $binder ${fragment.roomService}" }
                // After a restore, the first connection leaves the room instead of resuming a
                // preview.
                if (isRestored) {
                    isRestored = false
                    exitRoom()
                }
                roomService?.let {
                    // Retries the current page's preview once the service is available, but only
                    // while this page is visible.
                    fragment.safeLifecycleScope().launch {
                        if (fragment.isPageVisible) {
                            fragment.getCurrentPreviewFragment()?.retryPreview()
                        }
                    }
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                LogTools.logDebug(TAG) { "onServiceDisconnected $name" }
                isServiceBound = false
            }
        }
        //启动服务并绑定
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the service starts as a foreground service and must call startForeground
            // promptly, as Android requires; being started lets it outlive the binding.
            getActivityContext().startForegroundService(serviceIntent)
        } else {
            getActivityContext().startService(serviceIntent)
        }
        // BIND_AUTO_CREATE creates the service if it is not already running.
        isServiceBound = getActivityContext().bindService(
            serviceIntent!!,
            serviceConnection!!,
            Context.BIND_AUTO_CREATE
        )
    }

    private fun destroyPreviewView() {
        LogTools.logDebug(TAG_LIFECYCLE) { "destroyPreviewView call roomService:${roomService}" }
        getActivityContext().unbindService(serviceConnection!!)
        // The service is released and stopped only when no room is being entered or joined and no
        // game is playing; a null enterRoomState keeps it running.
        if (RoomLiveDataSource.enterRoomState().value == false &&
            !RoomLiveDataSource.isInRoom() &&
            !HookManager.isPlayingGame()
        ) {
            roomService?.getObserver()?.release()
            val intent = serviceIntent
            if (intent != null) {
                LogTools.logDebug(TAG) { "destroyPreviewView stopService intent:$intent" }
                getActivityContext().stopService(intent)
            } else {
                // Without the stored intent, a fresh intent for the same service class is used.
                LogTools.logDebug(TAG) { "destroyPreviewView stopService default" }
                getActivityContext().stopService(
                    Intent(
                        getActivityContext(),
                        RoomService::class.java
                    )
                )
            }
        }
    }

    // 显示预览指引界面
    private fun showPreviewGuideIfNeed(pullToRefresh: Boolean, list: List<RoomPreviewEntity>?) {
        // Shows the guide once across launches. The stored flag is set before showing, and it is
        // skipped on pull-to-refresh or an empty list.
        if (pullToRefresh || list.isNullOrEmpty() || RoomSp.isPreviewGuideShown()) return
        RoomSp.setPreviewGuideShown(true)
        previewGuideDialog = RoomPreviewGuideDialog.show(safeContext(), this)
    }

    //======================================= 监听事件处理
    private fun initObserves() {
        // Event "139" clears room state and leaves.
        EventBus2.observeRoom("139").observe(safeViewLifecycleOwner, Observer { _ ->
            LogTools.logDebug(TAG) { "initObserves 139" }
            exitRoom()
        })

        // Event "19" finishes only when the payload is true, without clearing room state.
        EventBus2.observeRoomTyped("19", Boolean::class.java)
            .observe(safeViewLifecycleOwner, Observer { flag ->
                if (flag == true) {
                    LogTools.logDebug(TAG) { "initObserves 19" }
                    finish()
                }
            })


        // Socket failure: cancels the pending retry but keeps the count, then clears the success
        // flag. It stops there unless a preview room id is set and this preview is active. While
        // visible, the failures before the cap retry, and once the count reaches maxRetryTimes the
        // dialog opens instead. With 5: failures one to five retry (count 1 to 5), and the sixth
        // shows the dialog, unless the count was reset in between.
        EventBus2.observeRoomTyped("137", SocketFailureEvent::class.java)
            .observe(
                safeViewLifecycleOwner,
                Observer { _ ->
                    retryPreviewComplete(false, false)
                    resetPreviewSucceeded()

                    val preRoomId = RoomLiveDataSource.getPreviewRoomId()
                    val isPreviewActivity = isRoomPreviewActive()
                    LogTools.logDebug(TAG) { "initObserves 137 $preRoomId $isPreviewActivity" }
                    if (preRoomId <= 0L || !isPreviewActivity) {
                        return@Observer
                    }
                    LogTools.logDebug(TAG) { "initObserves 137 handle" }

                    resetRoomState()

                    if (isPageVisible) {
                        LogTools.logDebug(TAG) { "initObserves 137 page visible" }
                        getCurrentPreviewFragment()?.stopPreviewCountdown()
                        if (autoRetryCount >= maxRetryTimes) {
                            showRetryWhenMaxTimeDialog()
                        } else {
                            autoRetryPreview()
                        }
                    }

                }
            )

        EventBus2.observeRoomTyped("136", PreviewSuccessEntity::class.java)
            .observe(safeViewLifecycleOwner, Observer {
                // Marks the preview as succeeded for the pages to read through isPreviewSucceeded.
                previewSucceeded.set(true)
            })

        EventBus2.observeRoomTyped("138", PreviewLoginFailureEvent::class.java)
            .observe(safeViewLifecycleOwner, Observer { evt ->
                retryPreviewComplete(true, true)
                val preRoomId = evt.fromRoomId
                // A non-positive fromRoomId counts as the same room; otherwise it must equal the
                // current preview room id.
                val isSameRoom = !(preRoomId > 0L && preRoomId != RoomLiveDataSource.getPreviewRoomId())
                val isPreviewActivity = isRoomPreviewActive()
                LogTools.logDebug(TAG) { "initObserves 138 $isSameRoom $isPreviewActivity ${evt.type} ${evt.code}" }
                if (!isSameRoom || !isPreviewActivity) return@Observer
                resetRoomState()

                // Command 10000 also clears the success flag and exits the preview on the service
                // observer.
                if (evt.command == 10000) {
                    unbindRoomService()
                }

                // Type 0 shows a message and leaves. Type 1 shows a message and, if visible, drops
                // the current page. Any other type does nothing more.
                when (evt.type) {
                    0 -> {
                        ToastUtil.showShort(getRoomErrorMessage(evt.code))
                        exitRoom()
                    }
                    1 -> {
                        ToastUtil.showShort(getErrorText(evt.code))
                        if (isPageVisible) autoSmoothNext()
                    }
                    else -> {
                    }
                }
            })

        // Background and foreground are forwarded to the current page only while the preview is
        // active and a preview room id is set; isPaused is updated in every case.
        AppStateMonitor.getInstance().addListener(this, object : AppStateListener {
            override fun onBackground() {
                isPaused = true
                val isPreviewActivity = isRoomPreviewActive()
                val preRoomId = RoomLiveDataSource.getPreviewRoomId()
                LogTools.logDebug(TAG) { "initObserves background $isPreviewActivity $preRoomId" }
                if (isPreviewActivity && preRoomId > 0L) {
                    getCurrentPreviewFragment()?.onAppBackground()
                }
            }

            override fun onForeground() {
                isPaused = false
                val isPreviewActivity = isRoomPreviewActive()
                val preRoomId = RoomLiveDataSource.getPreviewRoomId()
                LogTools.logDebug(TAG) { "initObserves foreground $isPreviewActivity $preRoomId" }
                if (isPreviewActivity && preRoomId > 0L) {
                    getCurrentPreviewFragment()?.onAppForeground()
                }
            }
        })

        EventBus2.observeRoom("140").observe(safeViewLifecycleOwner, Observer { _ ->

        })
    }

    /**
     * This page never allows background music.
     */
    override fun isCanPlayBgMusic() = false

    companion object {
        /**
         * Held in the companion object, so every instance shares the same cap.
         */
        private var maxRetryTimes = 5 //最大自动重连次数
    }
}
