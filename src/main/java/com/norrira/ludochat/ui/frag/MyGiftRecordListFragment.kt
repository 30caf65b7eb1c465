package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.RoomIdMapExt
import android.os.Bundle
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.ext_fun.getString3
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import app.game.ServiceRegistry
import com.common.support.utils.widget.dismissSafely
import com.norrira.ludochat.model.MyGiftRecordItemModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.MyGiftRecordBottomSheetDialog
import com.norrira.ludochat.ui.dialog.RoomGiftDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseSuspendListFragment
import com.norrira.ludochat.databinding.RoomFragmentMyGiftRecordListBinding
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.adapter.MyGiftRecordListAdapter
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.DashedItemDecoration
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import tracking.EventReporter
import util.Logger

/**
 * 我的礼物记录 列表
 */
class MyGiftRecordListFragment : YLBaseSuspendListFragment<RoomFragmentMyGiftRecordListBinding, MyGiftRecordItemModel>() {

    /**
     * Record type read from the "GiftRecordType" argument, defaulting to 1; it picks the
     * empty-list message and is passed to every page request.
     */
    private var giftRecordType = 1
    /**
     * The view model is scoped to the parent fragment when there is one, so this list shares its
     * RoomViewModel with the host; otherwise it is scoped to this fragment.
     */
    private val viewModel by viewModels<RoomViewModel>(
        ownerProducer = { findViewModelOwner() },
    )
    /**
     * Set only by newInstance and not kept in the arguments, so clicks on the send button do
     * nothing while this is null.
     */
    private var giftRecordDialog: MyGiftRecordBottomSheetDialog? = null
    /**
     * Nothing shown here changes this flag, so isDefaultLoadEnabled keeps returning false.
     */
    private var loadingMore = false
    private val tag = "MyGiftRecordListFragment"
    override fun readArguments(arguments: Bundle?) {
        super.readArguments(arguments)
        // Each page request asks for 25 records; the page size is set before the record type is
        // read.
        pageSize = 25
        if (arguments != null) {
            giftRecordType = arguments.getInt("GiftRecordType", 1)
        }
    }

    override fun initEvents() {
        super.initEvents()
        Logger.e(tag, "page:$this hungerData call")
        // The first page is requested as soon as events are wired, instead of waiting for the page
        // to be shown.
        loadData(true, false)
    }

    override fun onHide() {
        Logger.e(tag, "page:$this onHide call")
        super.onHide()
    }

    override fun onShow() {
        Logger.e(tag, "page:$this onShow call")
        super.onShow()
    }

    override fun setView(): Int {
        return R.layout.room_fragment_my_gift_record_list
    }

    override val loadMoreEnabled: Boolean
        get() = true

    override val customLoadMoreView: Boolean
        get() {
            // The empty message is set as a side effect each time the base class asks this question.
            setNoMoreDataMessage(getString3(R.string.C_1420_017))
            return true
        }

    override val defaultLoadEnabled: Boolean
        get() = loadingMore

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return context?.let {
            DashedItemDecoration(
                it,
                R.color.room_color_192F40,
                dpToPx(8f),
                dpToPx(4f),
                dpToPx(2f),
                dpToPxInt(14),
                dpToPxInt(13),
                false
            )
        }
    }

    override fun createRecyclerAdapter(): BaseAdapter<MyGiftRecordItemModel> {
        // Falls back to activityContext when the fragment has no context; the non-null assertion
        // throws if both are null.
        val context = (context ?: activityContext)!!
        val adapter = MyGiftRecordListAdapter(context).apply {
            setEmptyFullScreen(true)
            // Type 1 shows the C_1420_018 text and any other type, such as 2, shows C_1420_019.
            setEmpty(
                if (
                    1 == giftRecordType
                ) {
                    getString3(R.string.C_1420_018)
                } else {
                    getString3(R.string.C_1420_019)
                },
                R.drawable.room_icon_no_data,
                R.color.room_color_8ab
            )
            setError(R.string.room_network_request_failed, R.drawable.room_icon_no_data, R.color.room_color_8ab)
            // 子View的点击事件
            setOnItemChildClickListener { adapter, view, position ->
                if (position < 0 || position >= adapter.data.size) return@setOnItemChildClickListener
                // The bounds check above guarantees the index is valid before this cast.
                val itemData = adapter.data[position] as MyGiftRecordItemModel
                when (view.id) {
                    R.id.ivGiftRecordSend -> {
                        // Only acts while the bottom sheet reference is held; it reports tracking
                        // event 20366 with the prop id, leaves a pending action for the gift
                        // dialog, then closes the sheet.
                        giftRecordDialog?.let {
                            // 上报点击埋点
                            val propId = itemData.propId.toString()
                            val params = newExtParamMap(20366)
                            with(RoomIdMapExt) { params.putRoomId() }
                            EventReporter.reportEvent(20366, propId, params)
                            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20366, propId, params))
                            val roomFragment = it.liveRoomFragment
                            // The action is stored on the room's UI controller and runs later,
                            // when a RoomGiftDialog is supplied; the closure keeps this row's
                            // record, so the gift goes to the same target.
                            roomFragment?.uiController?.withGiftDialog { giftDialog ->
                                // 赠送礼物
                                sendGift(itemData, giftDialog)
                            }
                            // The sheet is dismissed only after the action is registered, so the
                            // pending send survives the dialog closing.
                            it.dismissSafely()
                        }
                    }

                    R.id.ivRecordAvatar -> {
                        ServiceRegistry.getInstance().preferences.showUserInfo(itemData.uid.toInt(), null)
                    }
                }
            }
        }
        return adapter
    }

    override suspend fun loadPage(pageIndex: Int): ApiResponse<List<MyGiftRecordItemModel>> {
        // With no current room the request is made with room id 0.
        val roomId = RoomService2.currentRoomId().value ?: 0L
        return viewModel.getMyGiftRecordList(roomId, pageIndex, giftRecordType)
    }

    private fun sendGift(itemData: MyGiftRecordItemModel, giftDialog: RoomGiftDialog) {

        // Maps the record's type to a gift target: 0 rebuilds a user from the record's uid,
        // nickname and avatar; 1 and 2 map to fixed selections; any other value, such as 5, falls
        // to OtherSelection.
        val selection = when (itemData.type) {
            0 -> {
                val user = RoomUserModel().also {
                    it.uid = itemData.uid
                    it.name = itemData.nickName
                    it.headPhoto = itemData.headImg
                }
                SelectionState.SelectedUser(user)
            }

            1 -> {
                SelectionState.SelectedAllOnMic
            }

            2 -> {
                SelectionState.SelectedAllInRoom
            }

            else -> {
                SelectionState.SelectedNone
            }
        }
        giftDialog.selectTarget(
            selection
        )
    }

    private fun findViewModelOwner(): ViewModelStoreOwner {
        // Returns the parent fragment when it exists, else this fragment itself.
        return parentFragment
            ?: run {
                this
            }
    }

    companion object {
        /**
         * dayType is stored under the same "GiftRecordType" key that readArguments reads back,
         * while the dialog is assigned directly to the field.
         */
        fun newInstance(dayType: Int, giftRecordBottomSheetDialog: MyGiftRecordBottomSheetDialog): MyGiftRecordListFragment {
            val args = Bundle()
            args.putInt("GiftRecordType", dayType)

            val fragment = MyGiftRecordListFragment()
            fragment.giftRecordDialog = giftRecordBottomSheetDialog
            fragment.arguments = args
            return fragment
        }
    }
}
