/*
 * Anchored popup for a room-list item with report and not-interested actions, passing a bottom
 * margin to AnchorPopup (70 by default). bindView first resolves the shared RoomHallViewModel,
 * then wires both rows. Each handler closes the popup, then calls showBindFb() when
 * isRoomServiceReady() is true. Otherwise, report opens the fragment's report dialog for this
 * room, and not-interested forwards the room id and page source to the view model.
 */
package app.popup

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.norrira.games.common.dialog.WebDialog
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomPopupOperationBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.RoomFragmentHolder
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.toJson2
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.proto.ReportRequest

/**
 * 直播间Item的操作弹框
 *  @param bottomSafeMarginDp 底部安全距离，默认70dp
 */
class RoomOperationPopup(
    private val attacheFragment: YLBaseFragment,
    anchorView: View,
    private val pageSource: Int,
    private val roomModel: RoomInfoModel,
    bottomSafeMarginDp: Float = 70f
) : AnchorPopup<RoomPopupOperationBinding>(
    attacheFragment = attacheFragment,
    anchorView = anchorView,
    bottomSafeMargin = bottomSafeMarginDp
) {

    /**
     * Stays null until initViewModel finds a room fragment; while it is null, not-interested
     * clicks do nothing.
     */
    private var viewModel: RoomHallViewModel? = null


    /**
     * 上报点击
     */
    private fun onReportClick(v: FrameLayout) {
        dismissPopup()
        //需展示 maintenance
        if (isRoomServiceReady()) {
            showBindFb()

        } else {
            // Checked only on the report branch, because that branch opens a dialog through the
            // fragment.
            if (!attacheFragment.isSafeState()) return

            // The builder is passed unbuilt to showReportDialog, with sources fixed at 1 and
            // module at 0. The source id is barid converted through toLongOrZero.
            val requestBody = ReportRequest.newBuilder()
                .setSources(1)
                .setSourceid(roomModel.barid.toLongOrZero()) // room ID
                .setMoudle(0)//举报模块


            attacheFragment.showReportDialog(
                requestBody = requestBody,
                extra = toJson2(
                    ReportContentTipsModel(
                        roomModel.barname,
                        roomModel.barimage,
                        roomModel.notice
                    )
                ),
                supportMultSelect = false,
                webType = WebDialog.WebType.ROOM_HALL_ITEM_REPORT,
                pageSource = pageSource
            )
        }
    }

    /**
     * 不感兴趣
     */
    private fun onNotInterestedClick(v: FrameLayout) {
        dismissPopup()
        //需展示 maintenance
        if (isRoomServiceReady()) {
            showBindFb()
            return
        }

        val barid = roomModel.barid.toLongOrZero()
        // An id of zero or below, such as when toLongOrZero yields 0, ends the click without a
        // request.
        if (barid <= 0) return

        viewModel?.run {
            requestRoomNotInterested(barid, pageSource)
        }
    }

    private fun initViewModel() {
        // Debug builds run the lookup inside runCatching, so any thrown exception is dropped and
        // viewModel stays null. Release builds let the exception propagate.
        if (isDebugBuild()) {
            runCatching {
                RoomFragmentHolder.getFragment()?.let { roomFragment ->
                    viewModel = ViewModelProvider(roomFragment)[RoomHallViewModel::class.java]
                }
            }
        } else {
            RoomFragmentHolder.getFragment()?.let { roomFragment ->
                viewModel = ViewModelProvider(roomFragment)[RoomHallViewModel::class.java]
            }
        }
    }

    private fun bindClickListeners(binding: RoomPopupOperationBinding) {
        binding.flReport.clickWithTrigger { v -> onReportClick(v) }
        binding.flNotInterested.clickWithTrigger { v -> onNotInterestedClick(v) }
    }

    override fun bindView(binding: RoomPopupOperationBinding) {
        // The view model is resolved before the listeners are bound, so it is already set when any
        // click can fire.
        initViewModel()
        bindClickListeners(binding)
    }

}
