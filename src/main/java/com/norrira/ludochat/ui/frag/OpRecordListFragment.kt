/*
 * Shows one tab of a room's operation records as a paged list from RoomViewModel, with the tab's
 * record type taken from the arguments. Every load first copies the search keyword from a parent
 * RoomOpRecordFragment, if there is one, and then observes the view model's result. Page 1
 * replaces the list and sets its empty state, and later pages are appended. Pull-to-refresh goes
 * back to page 1, and load-more moves forward one page. Type 0 starts loading at the end of
 * initViews, and every other type starts loading from initData.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.getString3
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.games.common.entity.NullEvent
import com.norrira.games.common.view.LevelFlagView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import android.graphics.drawable.ColorDrawable
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.notifyRoomAdmin
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.RoomViewModel
import app.eventbus.EventBus2
import app.util2.FormatUtils

class OpRecordListFragment : YLBaseFragment(){
    /**
     * Record type 1 is the only type that shows the ban/unban label on each row.
     */
    private var recordType = 0
    private lateinit var roomViewModel: RoomViewModel
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recordList: RecyclerView
    private var refreshing = false
    private lateinit var recordAdapter: BaseAdapter<OpRecordUserModel>
    /**
     * The page number starts at 1. Page 1 replaces the adapter data, and any higher page is
     * appended to it.
     */
    private var page = 1
    private var searchKeyword = ""
    companion object {
        /**
         * The key must match the one read in initViews, or recordType stays at its default of 0.
         */
        fun newInstance(recordType: Int): OpRecordListFragment{
            return OpRecordListFragment().apply {
                arguments = Bundle().apply {
                    putInt("RecordListFragmentType", recordType)
                }
            }
        }
    }

    fun setPage(page: Int){
        this.page = page
    }

    override fun setView(): Int {
        return R.layout.room_op_record_list
    }
    override fun initData() {
        super.initData()
        if (recordType != 0){
            loadRecords()
        }
    }

    override fun initViews() {
        super.initViews()
        roomViewModel = ViewModelProvider(this)[RoomViewModel::class.java]
        arguments?.let {
            recordType = it.getInt("RecordListFragmentType")
        }

        refreshLayout = findViewById(R.id.refreshRecord) as SmartRefreshLayout
        // A refresh clears the keyword and goes back to page 1, but loadRecords still copies the
        // keyword from a RoomOpRecordFragment parent.
        refreshLayout.setOnRefreshListener {
            refreshing = true
            searchKeyword = ""
            page = 1
            loadRecords()
        }

        recordList = findViewById(R.id.rvRecord) as RecyclerView
        // Every touch posts a NullEvent on channel "65". Returning false leaves scrolling and
        // clicks to the list.
        recordList.setOnTouchListener { _, event ->
            EventBus2.observeRoom("65").post(
                NullEvent()
            )
            false
        }
        context?.let {
            recordAdapter = object : BaseAdapter<OpRecordUserModel>(it,R.layout.room_op_record_item) {
                override fun convert(
                    helper: BaseViewHolder,
                    item: OpRecordUserModel?
                ) {
                    item?.run {
                        // Rows at odd layout positions get a tinted background, so position 3 is
                        // tinted and position 4 is not. Even rows have their background cleared
                        // because recycled views would otherwise keep a tint from before.
                        if (helper.layoutPosition % 2 == 1) {
                            helper.itemView.background = ColorDrawable(getColor(R.color.room_color_dfe))
                        }else{
                            helper.itemView.background = null
                        }
                        GlideUtil.loadImage(
                            mContext, fHeaderUrl.resolveUrl(), R.drawable.user_default,
                            helper.getView<RoundImageView>(R.id.ivUserHead)
                        )
                        if (this@OpRecordListFragment.recordType == 1){
                            helper.setGone(R.id.tvBanUnban,true)
                            // An optype of 1 shows the unban text and background, and any other
                            // value shows the ban pair.
                            if (optype == 1){
                                helper.setText(R.id.tvBanUnban,getString3(
                                                R.string.room_unban_text))
                                helper.setBackgroundRes(R.id.tvBanUnban,R.drawable.room_unban_text_bg)
                            }else{
                                helper.setText(R.id.tvBanUnban,getString3(
                                                R.string.room_ban_text
                                            )
                                )
                                helper.setBackgroundRes(R.id.tvBanUnban,R.drawable.room_ban_text_bg)
                            }
                        }else{
                            helper.setGone(R.id.tvBanUnban,false)
                        }
                        helper.setText(R.id.tvUserName,fName)
                        helper.getView<SexImageView>(R.id.ivUserSex).setSex(fSex)
                        helper.getView<LevelFlagView>(R.id.ivUserLevel).setLevel(fLevel)
                        helper.setText(R.id.tvUserDesc,hostDesc)
                        helper.setText(R.id.tvOpTime, FormatUtils.formatRelativeTime(fTimestamp))
                    }
                }

            }.apply {
                setOnItemClickListener { adapter, _, position ->
                    if (position >= 0 && position < adapter.data.size) {
                        val userModel = adapter.data[position] as OpRecordUserModel
                        notifyRoomAdmin(
                            userModel.fid.toInt(),
                            RoomService2.currentRoomId().value as Long
                        )
                    }
                }
            }
            recordList.layoutManager = FixLinearLayoutManager(it)
            recordAdapter.setEmptyFullScreen(true)
            recordAdapter.setError(R.string.room_network_request_failed,R.drawable.tips_error)
            // The callback does nothing while the fragment is inactive. Otherwise it moves to the
            // next page before loading.
            recordAdapter.enableLoadMore(recordList,{
                if (!isSafeState()) return@enableLoadMore
                page += 1
                loadRecords()
            }, goneWhenEnd = true)
            recordList.adapter = recordAdapter
        }

        if (recordType == 0){
            loadRecords()
        }
    }

    internal fun  loadRecords(){
        // Returns early while the fragment is inactive, so no observer is registered.
        if (!isSafeState()) return
        // Throws if there is no current room id yet.
        val roomId = RoomService2.currentRoomId().value!!
        parentFragment?.let {
            if (it is RoomOpRecordFragment){
                searchKeyword = it.searchKeyword
            }
        }
        // Each call adds a new observer that is tied to the view's lifecycle.
        roomViewModel.getRoomOpRecordList(roomId, searchKeyword, recordType, page)
            .observe(viewLifecycleOwner){
                if (it.isSuccess()){
                    it.data?.run {
                        if (page == 1){
                            // An empty keyword shows the "no records" empty state, and any other
                            // keyword shows "no search results".
                            if (searchKeyword.isEmpty()){
                                recordAdapter.setEmpty(R.string.room_no_records, R.drawable.tips_no_data, R.color.room_8a9)
                            }else{
                                recordAdapter.setEmpty(R.string.room_No_search_results, R.drawable.icon_search_nodata, R.color.room_8a9)
                            }
                            recordAdapter.setNewData(this);
                            // Turns off load-more when the first page does not fill the list.
                            recordAdapter.disableLoadMoreIfNotFullPage()
                            recordAdapter.showEmptyIfNeeded();
                        }else{
                            recordAdapter.addData(this);
                        }
                    }
                }else{
                    // On failure, load-more is marked as failed and the error state is shown when
                    // the list needs it.
                    if (page > 1) page -= 1
                    recordAdapter.loadMoreFail()
                    recordAdapter.showErrorIfNeeded()
                }
                if (refreshing) {
                    // Ends the refresh animation after a 500 ms delay, but only when a
                    // pull-to-refresh started this load.
                    refreshLayout.finishRefresh(500)
                }
            }
    }
}
