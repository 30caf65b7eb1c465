/*
 * Shows a dialog of room actions for a live room fragment. It can only be built through the
 * companion factory, which refuses when the fragment is inactive or its room view model is not
 * ready. Construction reads the model holder from that view model, so the readiness checks must
 * pass first. Item clicks are routed to a shared handler together with this dialog, and several
 * values are built lazily on first access.
 */
package com.norrira.ludochat.ui.dialog

import android.view.LayoutInflater
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.databinding.RoomRecyclerviewContainerBinding
import com.norrira.ludochat.ext_fun.hostContext
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.model.Classification
import com.norrira.ludochat.model.EarningRoomMoreAction
import com.norrira.ludochat.model.RoomMessageBoxAction
import com.norrira.ludochat.model.RoomMoreSettingModel
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.RoomMoreActionAdapter
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder

class RoomMoreActionDialog private constructor(val liveFragment: LiveRoomFragment) :
    LifecycleDialog<RoomDialogMoreActionBinding>(liveFragment.hostContext(), liveFragment, 80, 0) {

    companion object {
        fun create(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            if(!liveFragment.isSafeState()) {
                return null
            }

            // The roomViewModel is read without a null check when modelHolder is initialised, so a
            // missing model must stop creation here.
            if(liveFragment.roomViewModelIfReady == null) {
                return null
            }

            // The dialog is shown before it is returned, so a non-null result is already visible
            // and null means nothing was shown.
            return RoomMoreActionDialog(liveFragment).apply {
                show()
            }
        }
    }
    val modelHolder: MoreActionModelHolder = liveFragment.roomViewModel.moreActionHolder

    var memberRallyDialog: MemberRallyDialog? by DialogDelegate()

    val moreActions = mutableListOf<RoomMoreSettingModel>()

    val adapterLazy = lazy { buildMoreActionAdapter(this) }

    /**
     * The click listener passes both the adapter captured here and the one reported by the
     * callback, plus this dialog.
     */
    val adapter : RoomMoreActionAdapter = RoomMoreActionAdapter(context).also { moreAdapter ->
        moreAdapter.setOnItemClickListener { clickedAdapter, view, position ->
            onMoreActionItemClick(moreAdapter, this, clickedAdapter, view, position)
        }
    }

    val binding: RoomRecyclerviewContainerBinding =
        RoomRecyclerviewContainerBinding.inflate(LayoutInflater.from(context))

    val lazyStateFlowOne = lazy { createStateFlowOne() }

    val lazyStateFlowTwo = lazy { createStateFlowTwo() }

    val lazyStateFlowThree = lazy { createStateFlowThree() }

    /**
     * Returns true only when selection is enabled and selectedIds holds at least one entry.
     */
    fun hasSelectedIds(): Boolean {
        return isSelectionEnabled && !selectedIds.value.isEmpty()
    }

    /**
     * Builds a new four-item list on every read, always in this order.
     */
    val createSettingModels: List<RoomMoreSettingModel>
        get() = listOf(
            Classification(R.string.C_1380_161),
            RoomMessageBoxAction(),
            EarningRoomMoreAction(isEarningEnabled),
            recommendRoomMoreAction
        )

    /**
     * Does nothing while the dialog is hidden.
     */
    fun updateBonusRedPoint(showBonusRedPoint: Boolean) {
        if(isShowing) {
            moreActionAdapter.updateRedPoint(9, showBonusRedPoint)
        }
    }
}
