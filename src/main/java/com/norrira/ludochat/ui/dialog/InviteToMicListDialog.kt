/*
 * Shows a bottom sheet listing the room's users, each with a button to invite them onto a mic
 * seat. refreshList and the load-more callback only send requests through MineLorManager; the user
 * lists come back later on an EventBus2 room channel, where the observer wraps them in
 * InviteToMicUserModel and adds them to the adapter. The shared refreshing flag marks that the
 * next delivered list should replace the current rows instead of being appended. Silence updates
 * from LiveEventBus patch the cached users in place, and the invite click reads that state before
 * sending an invite for the configured seat order.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogInviteToMicListBinding
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.getSafeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SilenceModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.utils.MicSeatUtils
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.view.IdentityImageView
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.VipView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.eventbus.EventBus2
import tracking.EventReporter
import tracking.RoyalLevelResources
import tracking.ToastUtil
import tracking.applyNameGradient

/**
 * 邀请上麦
 */
class InviteToMicListDialog : BaseBindingBottomSheetDialogFragment<RoomDialogInviteToMicListBinding>() {
    /**
     * Set to true after each full-list request so the next delivered list clears the old rows; it
     * also keeps the pull listener from sending another request while one is pending.
     */
    private var refreshing = false
    /**
     * Seat order sent with every invite, read from the "mic_order" argument, with 1 when absent.
     */
    private var _micOrder: Int = 1
    override fun getLayoutResId(): Int {
        return R.layout.room_dialog_invite_to_mic_list
    }

    override fun initView() {
        super.initView()
        _micOrder = arguments?.getInt("mic_order", 1) ?: 1
        baseSheetDialogRefresh.showView()
        // Starting the refresh animation from code fires the refresh listener below, so this
        // button goes through the same refreshList path as a manual pull.
        baseSheetDialogRefresh.clickWithTrigger {
            binding.refresh.autoRefresh(0, 200, 1F, false)
            binding.rvUser.scrollToPosition(0)
        }
        setDialogTitle(arrayOf<CharSequence>(getString3(R.string.C_1390_015)), textColor = R.color.white2)
        binding.rvUser.isNestedScrollingEnabled = false
        binding.rvUser.layoutManager = LinearLayoutManager(context)
        binding.rvUser.disableItemAnimations()
        binding.rvUser.adapter = adapter
        binding.refresh.setOnRefreshListener {
            if (!refreshing) {
                refreshList()
            }
        }
        // Results of both refreshList and load-more arrive here; any payload that is not a List is
        // ignored.
        EventBus2.observeRoom("123").observe(getSafeViewLifecycleOwner()) { list ->
            if (list is List<*>) {
                val userList: List<RoomUserModel> = list as List<RoomUserModel>
                val dataList = userList.map { item ->
                    InviteToMicUserModel(item)
                }
                // After a refresh the first delivered list replaces the rows and clears the flag;
                // any later list is treated as a load-more page and appended.
                if (refreshing) {
                    refreshing = false
                    adapter.data.clear()
                }
                adapter.addData(dataList)
                adapter.disableLoadMoreIfNotFullPage()
                adapter.showEmptyIfNeeded()
            }
        }
        // Updates only the cached silenced value of the matching uid without notifying the
        // adapter, so the row is not redrawn, but the invite click checks this value at click
        // time.
        LiveEventBus.get("room" + "17", SilenceModel::class.java).observe(getSafeViewLifecycleOwner()) { model ->
            model?.let {
                val user: InviteToMicUserModel? = adapter.data.firstOrNull { item ->
                    item.roomUserModel.uid == model.touid
                }
                user?.roomUserModel?.silenced = model.silence
            }
        }
        // Initial load; the list appears when the observer above receives it.
        refreshList()
    }

    /**
     * Requests the first page with a zero cursor. The refresh animation is closed after 800 ms
     * whether or not a reply has arrived.
     */
    @Synchronized
    private fun refreshList() {
        //全部用户列表
        MineLorManager.getInstance().getUserStaticList(
            0L, 0, 0, 1
        )
        binding.refresh.finishRefresh(800)
        refreshing = true
    }

    /**
     * Created lazily on first access in initView, after binding exists; the empty-state button
     * shares the room and closes the dialog.
     */
    private val adapter by lazy {
        InviteToMicListAdapter(requireContext(), R.layout.room_item_invite_to_mic).apply {
            setEmptyFullScreen(true)
            setEmptyBtnText(getString3(R.string.C_1390_057))
            setEmpty(R.string.C_1390_022, R.drawable.room_icon_no_data){
                getLiveRoomFragment()?.getUiControllerMediator()?.let { it1 -> it1.shareRoom() }
                dismiss()
            }
            setError(R.string.room_network_request_failed, R.drawable.room_tips_error)
            enableLoadMore(binding.rvUser, {
                //load more
                if (data.size > 0) {
                    // The last row's priority and uid act as the paging cursor, e.g. last user
                    // priority 5, uid 1001 sends getUserStaticList(5, 1, 1001, 1); a null uid is
                    // sent as 0, and nothing is requested while the list is empty.
                    val user = data[data.size - 1]
                    MineLorManager.getInstance().getUserStaticList(
                        user.roomUserModel.priority,
                        1,
                        user.roomUserModel.uid ?: 0L,
                        1
                    )
                }
            })
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivInvite -> {
                        (data.getOrNull(position))?.let {
                            // Rows already invited ignore further taps, so each user is invited at
                            // most once per loaded list.
                            if (!it.isInvited) {
                                if (it.roomUserModel.silenced == 1) {
                                    ToastUtil.showLong(getString3(R.string.C_1380_218))
                                    return@setOnItemChildClickListener
                                }
                                // A silenced user or having no open seat shows a toast and sends
                                // nothing; a null uid returns quietly before any tracking is
                                // reported.
                                if (MicSeatUtils.hasOpenMicSeat()) {
                                    val toUid = it.roomUserModel.uid ?: return@setOnItemChildClickListener
                                    val toUidStr = it.roomUserModel.uid.toString()
                                    val param = newExtParamMap(20305)
                                    with(RoomIdMapExt) { param.putRoomId() }
                                    EventReporter.trackRoomEventType1(
                                        20305,
                                        toUidStr,
                                        param
                                    )
                                    LogTools.logError(
                                        "ROOM_TRACKING",
                                        ReportClickEvent(
                                            20305,
                                            toUidStr,
                                            param
                                        )
                                    )
                                    // Marked invited before the request is sent, and the row is
                                    // redrawn so its icon switches to the invited state.
                                    it.isInvited = true
                                    notifyItemChanged(position)
                                    //邀请上麦
                                    MineLorManager.getInstance().inviteUpMicWithOrder(toUid,_micOrder)
                                } else {
                                    ToastUtil.showLong(getString3(R.string.C_1390_019))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    class InviteToMicListAdapter(context: Context?, layoutId: Int) :
        BaseAdapter<InviteToMicUserModel>(context!!, layoutId) {

        override fun convert(helper: BaseViewHolder, item: InviteToMicUserModel) {
            val headView = helper.getView<HeadView>(R.id.headFrame)
            val ivHeader = helper.getView<ImageView>(R.id.ivHeader)
            headView.setHead(item.roomUserModel.headPhoto.resolveUrl())
            ivHeader.visibility = View.VISIBLE
            // With a head frame the plain avatar is made INVISIBLE so it keeps its space under the
            // frame; without one the frame is cleared and the avatar shown.
            if (item.roomUserModel.headFrameId > 0) {
                ivHeader.visibility = View.INVISIBLE
                headView.setFrame(item.roomUserModel.headFrameId)
            } else {
                headView.setFrameEmpty()
                ivHeader.visibility = View.VISIBLE
            }
            helper.getView<IdentityImageView>(R.id.identity)
                .setIdentityByOnline(item.roomUserModel.position)
            helper.getView<LoopGradientTextView>(R.id.tvName).apply {
                text = item.roomUserModel.name
                applyNameGradient(royalLevel = item.roomUserModel.royallevel, nameAnimation = item.roomUserModel.nameAnimation, targetUserId = item.roomUserModel.uid)
            }
            helper.getView<SexImageView>(R.id.ivSex).setSex(item.roomUserModel.sex)
            helper.getView<VipView>(R.id.vipView).setVip(item.roomUserModel)
            val royalView = helper.getView<LudoSVGAView>(R.id.royalView)

            //贵族等级大于等于1，且未隐藏或是自己时展示
            if (item.roomUserModel.royallevel in 1..Integer.MAX_VALUE && (item.roomUserModel.royalvisibility==0 || item.roomUserModel.uid==AccountManager.selfUid)) {
                royalView.play(RoyalLevelResources.getRoyalSmallSvgaPath(item.roomUserModel.royallevel))
                royalView.showView()
            }else  royalView.hideView()

            helper.setImageResource(R.id.ivInvite, if(item.isInvited) R.drawable.room_item_invited_icon else R.drawable.room_invite_to_mic_icon)
            // Both views report to the fragment's item-child listener, which acts only on
            // ivInvite.
            helper.addOnClickListener(R.id.ivInvite)
            helper.addOnClickListener(R.id.flHeadFrame)
        }
    }

    /**
     * isInvited is kept only in memory, so every delivered list starts with all users uninvited.
     */
    data class InviteToMicUserModel(val roomUserModel: RoomUserModel, var isInvited: Boolean = false)

    companion object {

    }
}
