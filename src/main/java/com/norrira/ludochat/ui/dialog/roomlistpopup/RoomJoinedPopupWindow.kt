/*
 * Shows a bubble popup for a joined room with two entries: one hands the room to
 * unJoinedAndFollowAction and the other to pinToTopAction. create returns null if the fragment
 * fails isSafeState or showPopupSafely returns false. bindContent sets the pin entry's label and
 * end icon from the room's isCustomSetTop flag and then wires both clicks. Each click dismisses
 * the popup before calling its action with the roomModel given at construction.
 */
package com.norrira.ludochat.ui.dialog.roomlistpopup

import android.view.View
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomPopupJoinedListBinding
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setDrawableEnd
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.R

class RoomJoinedPopupWindow(
    private val attacheFragment: YLBaseFragment,
    anchorView: View,
    private val roomModel: RoomInfoModel,
    private val unJoinedAndFollowAction: (RoomInfoModel) -> Unit,
    private val pinToTopAction: (RoomInfoModel) -> Unit
) : BubblePopupWindow<RoomPopupJoinedListBinding>(
    attacheFragment,
    anchorView
) {

    companion object {
        fun create(
            attacheFragment: YLBaseFragment,
            anchorView: View,
            roomModel: RoomInfoModel,
            unJoinedAndFollowAction: (RoomInfoModel) -> Unit,
            pinToTopAction: (RoomInfoModel) -> Unit
        ): RoomJoinedPopupWindow? {
            if (!attacheFragment.isSafeState()) return null
            val popupWindow =
                RoomJoinedPopupWindow(
                    attacheFragment,
                    anchorView,
                    roomModel,
                    unJoinedAndFollowAction,
                    pinToTopAction
                )
            return if (popupWindow.showPopupSafely()) popupWindow else null
        }
    }

    override fun bindContent(
        binding: RoomPopupJoinedListBinding
    ) {
        binding.run {
            // Label and icon are read once, at bind time. True gives C_1480_0052 with the untop
            // icon, and false gives C_1480_0051 with the top icon, so a later change to the flag
            // does not show while the popup is open.
            val isPinTop = roomModel.isCustomSetTop
            tvPinToTop.setText(getStringById(if (isPinTop) R.string.C_1480_0052 else R.string.C_1480_0051))
            tvPinToTop.setDrawableEnd(getDrawableById(if (isPinTop) R.drawable.room_icon_room_list_untop else R.drawable.room_icon_room_list_top))
            flUnJoinAndFollow.clickWithTrigger {
                // Inside binding.run the binding is the implicit receiver, so the qualifier makes
                // sure the popup itself is dismissed.
                this@RoomJoinedPopupWindow.dismissPopup()
                unJoinedAndFollowAction.invoke(roomModel)
            }
            flPinToTop.clickWithTrigger {
                this@RoomJoinedPopupWindow.dismissPopup()
                pinToTopAction.invoke(roomModel)
            }
        }
    }
}
