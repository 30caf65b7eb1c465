/*
 * Offers report and not-interested actions for one room in a bubble popup. bindContent resolves
 * viewModel first and then wires both clicks, so the not-interested click can reach the view
 * model. Each click dismisses the popup and, when isFeatureUnlocked() is true, shows the login
 * guide and stops. Otherwise, report opens an H5 report dialog on the attached fragment with the
 * room id and a JSON tip built from name, image and notice. Not-interested passes the converted id
 * and type to the view model.
 */
package com.norrira.ludochat.ui.dialog.roomlistpopup

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.norrira.games.common.dialog.WebDialog
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomPopupOperationBinding
import com.norrira.ludochat.ext_fun.RoomFragmentHolder
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.toLongOrZero
import app.game.ServiceRegistry
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomInfoModel
import app.util2.JsonUtils
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.proto.ReportRequest
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isSafeState

/**
 * type is passed unchanged to both showH5ReportDialog and requestRoomNotInterested.
 */
class RoomReportPopupWindow(
    private val attacheFragment: YLBaseFragment,
    anchorView: View,
    private val type: Int,
    private val roomModel: RoomInfoModel,
    arrowXOffsetPercentage: Float = 70f
) : BubblePopupWindow<RoomPopupOperationBinding>(
    attacheFragment,
    anchorView,
    arrowXOffsetPercentage = arrowXOffsetPercentage
) {
    /**
     * Stays null when RoomFragmentHolder yields no fragment, or in debug builds when the lookup
     * throws. The not-interested click then does nothing.
     */
    private var viewModel: RoomHallViewModel? = null

    /**
     * Resolves RoomHallViewModel through ViewModelProvider on the fragment held by
     * RoomFragmentHolder. The popup therefore shares the instance scoped to that owner and does
     * not create its own.
     */
    private fun initViewModel() {
        // Debug builds swallow any exception from the lookup via runCatching, while release builds
        // let it propagate out of bindContent.
        if (isDebugBuild()) {
            runCatching {
                RoomFragmentHolder.get()?.let {
                    viewModel = ViewModelProvider(it)[RoomHallViewModel::class.java]
                }
            }
        } else {
            RoomFragmentHolder.get()?.let {
                viewModel = ViewModelProvider(it)[RoomHallViewModel::class.java]
            }
        }
    }

    private fun initView(binding: RoomPopupOperationBinding) {
        binding.run {
            flReport.clickWithTrigger {
                dismissPopup()
                // The popup is already dismissed at this point, so when this check passes the user
                // sees only the login guide and no report starts.
                if (isFeatureUnlocked()) {
                    ServiceRegistry.getInstance().preferences.showLoginGuide()
                    return@clickWithTrigger
                }
                // The fragment is checked again at click time because it may have lost its safe
                // state after the popup opened.
                if (!attacheFragment.isSafeState()) return@clickWithTrigger
                attacheFragment.showH5ReportDialog(
                    ReportRequest.newBuilder().apply {
                        sources = 1
                        sourceid = roomModel.barid.toLongOrZero()
                        moudle = 0
                    },
                    JsonUtils.toJson(ReportContentTipsModel(roomModel.barname, roomModel.barimage, roomModel.notice)),
                    false,
                    WebDialog.WebType.ROOM_HALL_ITEM_REPORT,
                    type
                )
            }
            flNotInterested.clickWithTrigger {
                dismissPopup()
                if (isFeatureUnlocked()) {
                    ServiceRegistry.getInstance().preferences.showLoginGuide()
                    return@clickWithTrigger
                }
                val roomId = roomModel.barid.toLongOrZero()
                // Ids of zero or below, including a barid that parses to 0, never reach requestRoomNotInterested.
                if (roomId <= 0) return@clickWithTrigger
                // Because of the safe call, the request is skipped without notice when
                // initViewModel found no view model.
                viewModel?.requestRoomNotInterested(roomId, type)
            }
        }
    }

    override fun bindContent(binding: RoomPopupOperationBinding) {
        initViewModel()
        initView(binding)
    }
}
