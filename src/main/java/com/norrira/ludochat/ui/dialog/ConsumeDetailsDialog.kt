/*
 * Shows a paged list of consumption records in a full bottom sheet. initView sets up the refresh
 * layout and an adapter with an empty state and manual load-more. Each load asks RoomViewModel for
 * data and observes the returned LiveData with a LoadObserver, which replaces or appends rows and
 * ends the refresh animation. LoadObserver writes to adatper and refresh, so initView must have
 * run before any result arrives. When built with a LiveRoomFragment, the dialog registers as an
 * observer of that fragment's lifecycle and unregisters in onDestroy.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.util2.ServerTimeUtils
import app.network.error.ApiErrorHandler
import com.norrira.ludochat.model.ConsumeDetailApiModel
import com.norrira.ludochat.model.ConsumeDetailModel
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.ludochat.network.ApiResult
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

/**
 * 消耗详情
 */
class ConsumeDetailsDialog() : BaseFullBottomSheetFragment() {

    private val vm: RoomViewModel by lazy {
        // This dialog is the ViewModelStoreOwner, so every access during the dialog's lifetime
        // returns the same RoomViewModel.
        ViewModelProvider(this)[RoomViewModel::class.java]
    }

    /**
     * This is only set by the secondary constructor. The no-arg constructor, which the system uses
     * to recreate the dialog, leaves it null, and initData, onDestroy and LoadObserver then skip it.
     */
    private var liveFragment: LiveRoomFragment? = null

    /**
     * Used when opening from the live room; it keeps the fragment and passes the fragment's roomId
     * to bindRoomId.
     */
    constructor(mLiveFragment: LiveRoomFragment) : this() {
        liveFragment = mLiveFragment
        bindRoomId(mLiveFragment.roomId)
    }

    private lateinit var refresh: SmartRefreshLayout
    private lateinit var rvDetails: RecyclerView
    /**
     * Assigned only inside the context check in initView; if context was null there,
     * LoadObserver's later access throws on the uninitialized property.
     */
    private lateinit var adatper: BaseAdapter<ConsumeDetailModel>
    override fun initData() {
        liveFragment?.lifecycle?.addObserver(this)
        loadData(true)
    }

    override fun initView() {
        setDialogTitle(arrayOf(getString3(R.string.room_consume_details_title)))

        refresh = viewRoot.findViewById(R.id.refresh)
        rvDetails = viewRoot.findViewById(R.id.rvDetails)
        rvDetails.isNestedScrollingEnabled = false

        refresh.setOnRefreshListener { loadData(true) }

        context?.let {
            rvDetails.layoutManager = FixLinearLayoutManager(it, RecyclerView.VERTICAL, false)

            adatper = ConsumeDetailAdapter(it, R.layout.room_item_consume_detail)
            adatper.setEmpty(R.string.room_consume_details_empty, R.drawable.room_icon_no_data)
            adatper.setEmptyFullScreen(true)
            // With autoLoadMore off, the next page is requested only through this callback, which
            // loads with isRefresh false.
            adatper.enableLoadMore(rvDetails, { loadData(false) }, autoLoadMore = false)
            rvDetails.adapter = adatper
        }
    }

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
    }

    /**
     * Each call observes a new LiveData, bound to this dialog's lifecycle. True is used for the
     * first load and for pull-to-refresh, and false for load-more.
     */
    private fun loadData(isRefresh: Boolean) {
        vm.getConsumeDetails(isRefresh)
            .observe(this, LoadObserver(isRefresh, this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.room_dialog_consume_details
    }

    override fun onDestroy() {
        super.onDestroy()
        liveFragment?.lifecycle?.removeObserver(this)
    }

    class LoadObserver(
        private val isRefresh: Boolean,
        private val dialog: ConsumeDetailsDialog,
    ) : Observer<ApiResult<ConsumeDetailApiModel>> {
        override fun onChanged(result: ApiResult<ConsumeDetailApiModel>) {
            if (result.isSuccess) {
                // A refresh replaces the whole list, then turns load-more off when the page does
                // not fill the screen and shows the empty view when there are no rows.
                if (isRefresh) {
                    // A successful result must carry data; the !! throws if it does not.
                    dialog.adatper.setNewData(result.data!!.data)
                    dialog.adatper.disableLoadMoreIfNotFullPage()
                    dialog.adatper.showEmptyIfNeeded()
                } else {
                    dialog.adatper.addData(result.data!!.data)
                }
            } else {
                // A failure marks load-more as failed and shows the adapter's error state, whether
                // the request was a refresh or a page load.
                dialog.adatper.loadMoreFail()
                dialog.adatper.showErrorIfNeeded()
                // The error handler uses the live fragment's context and is skipped when that
                // fragment is detached or not set.
                dialog.liveFragment?.context?.let {
                    ApiErrorHandler.handle(it, result.apiError, dialog.liveFragment)
                }
            }
            // Runs for every result, so the pull-to-refresh indicator always stops; the flag
            // chooses a success or failure finish.
            dialog.refresh.finishRefresh(result.isSuccess)
        }
    }

    class ConsumeDetailAdapter(context: Context, layoutRes: Int) :
        BaseAdapter<ConsumeDetailModel>(context, layoutRes) {
        override fun convert(helper: BaseViewHolder?, model: ConsumeDetailModel?) {
            model?.let {
                // tradeTime is multiplied by 1000L, so the product is a Long and cannot overflow
                // Int; e.g. 1700000000 becomes 1700000000000 before formatting.
                helper!!.setText(R.id.tvTime, ServerTimeUtils.formatDateMinutes(it.tradeTime * 1000L))
                var sp = it.tradeCount.toString()
                // Non-negative counts get a plus sign, so 5 shows "+5" and 0 shows "+0", while -3
                // keeps its own sign as "-3".
                if (it.tradeCount >= 0) sp = "+$sp"
                helper.setText(R.id.tvNum, sp)
                helper.setText(R.id.tvTitle, it.descName)
            }
        }
    }
}
