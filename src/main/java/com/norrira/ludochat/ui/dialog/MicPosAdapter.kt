/*
 * Binds the mic-seat grid shown inside a RoomFeedbackDialog category and toggles which seats are
 * picked. The adapter keeps no selection of its own. It reads and writes the dialog's
 * selectedMicPosList, micModel, micLiveDataList and currentFeedbackType, so the dialog must have
 * these ready before the grid is laid out. Spans are worked out per position from the dialog's
 * current micModel, and item layouts are chosen by itemType. Binding beyond the number and tick is
 * handed back to dialog.bindMicPos. A tap adds or removes the seat, runs the sound checks first
 * for the two sound-related problem types, then refreshes the dialog's submit state.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.manager.mic.model.MicModelLockedTwo
import com.norrira.ludochat.manager.mic.model.MicModelNone
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.feedback.IMicModelFeedbackData
import com.norrira.ludochat.model.feedback.MicModelFeedbackData
import com.norrira.ludochat.model.feedback.MicModelFeedbackSpaceData
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import tracking.ToastUtil
import room.RoomRepo

class MicPosAdapter(context: Context, val dialog: RoomFeedbackDialog, layoutResId: Int, data: List<IMicModelFeedbackData>) :
    BaseAdapter<IMicModelFeedbackData>(context, layoutResId, data) {

    init {
        // The lambda reads dialog.micModel each time it is called, so spans follow the model the
        // dialog holds at that moment, not the one at construction.
        setSpanSizeLookup { manager, position ->
            when (dialog.micModel) {
                is MicModelNone -> {
                    // With no mic model the first item fills the whole row and every later item
                    // takes one column; on the 4-column grid set up for this model, that gives a
                    // header row and then four seats per row.
                    if (position == 0) {
                        manager.spanCount
                    } else {
                        1
                    }
                }

                is MicModelLockedTwo -> {
                    // Looked up with getOrNull, so a position past the list falls to the else
                    // branch and uses the model's own span size.
                    when (this@MicPosAdapter.data.getOrNull(position)) {
                        is MicModelFeedbackData -> {
                            // Only a real seat at position 0 spans the whole row, while spacer
                            // cells below always take a single column.
                            if (position == 0) {
                                manager.spanCount
                            } else {
                                (dialog.micModel as MicModelLockedTwo).spanSize(manager, position)
                            }
                        }

                        is MicModelFeedbackSpaceData -> 1
                        else -> (dialog.micModel as MicModelLockedTwo).spanSize(manager, position)
                    }
                }

                else -> {
                    // Every other model decides its own span for each position.
                    dialog.micModel.spanSize(manager, position)
                }
            }
        }
        // The view type is the item's itemType: 1 selects the seat layout and 2 the spacer layout,
        // so an item with itemType 2 renders as a blank cell.
        multiTypeDelegate = MicItemTypeDelegate()
        multiTypeDelegate.registerItemType(1, R.layout.room_item_room_feedback_mic)
        multiTypeDelegate.registerItemType(2, R.layout.room_item_room_feedback_mic_space)
    }

    @Override
    override fun convert(helper: BaseViewHolder, item: IMicModelFeedbackData) {
        // Spacer items bind nothing; only seat items get a number, a selection tick and click
        // handling.
        when (item) {
            is MicModelFeedbackData -> {
                LogTools.logDebug(
                    "RoomFeedBack"
                ) { "selectedMicPosArray->${dialog.selectedMicPosList}" }
                // The tick is drawn from the dialog's shared selection list, so a recycled row
                // redraws with the right state.
                helper.setVisible(R.id.ivMicPosSelected, dialog.selectedMicPosList.contains(item.micPos))
                val tvMicPos = helper.getView<CustomTextView>(R.id.tvMicPos)
                tvMicPos.text = "${item.micPos}"
                // One listener is shared by the mic icon, the tick and the number, so tapping any
                // of them toggles the same seat.
                val posClickListener: View.OnClickListener = View.OnClickListener {
                    onMicPosClicked(dialog, item, helper, it)
                }
                helper.getView<View>(R.id.ivMic).setOnClickListener(posClickListener)
                helper.getView<View>(R.id.ivMicPosSelected)
                    .setOnClickListener(posClickListener)
                tvMicPos.setOnClickListener(posClickListener)
                // 麦位视图的绑定由dialog处理
                dialog.bindMicPos(item.micPos, dialog.micModel, helper)
            }

            is MicModelFeedbackSpaceData -> {}
        }
    }

    companion object {

        /**
         * Toggles micPos in the dialog's selection. For CANNOT_HEAR_SOUND or VOLUME_LOW, adding a
         * seat is refused with a toast and the selection stays unchanged when the room is locked,
         * the seat is muted or its volume is too low. Removing a seat is never checked.
         */
        private fun onMicPosClicked(
            dialog: RoomFeedbackDialog,
            data: IMicModelFeedbackData,
            helper: BaseViewHolder,
            view: View,
        ) {
            // The cast holds because only MicModelFeedbackData rows attach this handler.
            val selectedMicPos = dialog.selectedMicPosList.contains((data as MicModelFeedbackData).micPos)
            if (!selectedMicPos) {
                // 听不到声音或音量低时需校验麦位状态
                if (dialog.currentFeedbackType.problemType == RoomFeedbackType.CANNOT_HEAR_SOUND.problemType || dialog.currentFeedbackType.problemType == RoomFeedbackType.VOLUME_LOW.problemType) {
                    // 房间上麦锁麦
                    if (RoomService2.isLockedLiveData().value == true) {
                        // A locked room stops the selection before any per-seat check runs.
                        ToastUtil.showShort(getString3(R.string.C_1530_0050))
                        return
                    }
                    // Seat numbers start at 1 while micLiveDataList starts at 0, so seat 3 reads
                    // index 2; a seat numbered 0 is clamped to index 0.
                    val index = (data.micPos - 1).coerceAtLeast(0)
                    var micUid = 0L
                    var muteSomeOne = false
                    // A seat with no entry keeps uid 0 and not-muted, so only the volume check
                    // below can block it.
                    if (index >= 0 && index < dialog.micLiveDataList.size) {
                        // An empty seat or a seat with no user gives uid 0.
                        val micInfo = (dialog.micLiveDataList[index] as MutableLiveData<MicInfo?>).value
                        micUid = micInfo?.user?.uid ?: 0L
                        muteSomeOne = micInfo?.micMuteSomeOne == true
                    }
                    // 该麦位是否被禁麦
                    if (muteSomeOne) {
                        ToastUtil.showShort(getString3(R.string.C_1530_0051))
                        return
                    }
                    // 是否静音
                    val volume = RoomRepo.getCurrentRoom()?.session?.getMicVolume(micUid.toInt()) ?: 100
                    // Volume is looked up by the seat user's uid as an Int and defaults to 100
                    // when there is no current room or session, which passes both checks. With
                    // VOLUME_LOW any volume under 10 is refused, e.g. 7. With CANNOT_HEAR_SOUND
                    // only exactly 0 is refused, so 7 passes.
                    if (volume < 10 && dialog.currentFeedbackType.problemType == RoomFeedbackType.VOLUME_LOW.problemType) {
                        // 音量低于10时提示
                        ToastUtil.showShort(getString3(R.string.C_1530_0052))
                        return
                    } else {
                        if (volume == 0) {
                            ToastUtil.showShort(getString3(R.string.C_1530_0051))
                            return
                        }
                    }

                }
                // Reached without checks for other problem types, or after all checks pass.
                dialog.selectedMicPosList.add(data.micPos)
            } else {
                dialog.selectedMicPosList.remove(data.micPos)
            }
            // Sets the tick to the new state directly instead of rebinding the row.
            helper.setVisible(R.id.ivMicPosSelected, !selectedMicPos)
            // Submit stays enabled while at least one seat is selected; removing the last one
            // disables it.
            dialog.updateSubmitState(dialog.selectedMicPosList.isNotEmpty())
        }
    }
}
