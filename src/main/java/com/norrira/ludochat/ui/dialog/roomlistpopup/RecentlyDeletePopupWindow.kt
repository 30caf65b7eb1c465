/*
 * Shows a bubble popup with a single delete entry. Callers use create, which builds the popup and
 * returns it only when the fragment state check passes and showPopupSafely returns true.
 * bindContent wires the click to close the popup and then run the caller's deleteAction.
 */
package com.norrira.ludochat.ui.dialog.roomlistpopup

import android.view.View
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomPopupRecentlyDeleteBinding
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.ext_fun.isSafeState

class RecentlyDeletePopupWindow(
    attacheFragment: YLBaseFragment,
    anchorView: View,
    private val deleteAction: () -> Unit
) : BubblePopupWindow<RoomPopupRecentlyDeleteBinding>(
    attacheFragment,
    anchorView,
    arrowXOffsetPercentage = 0.3f
) {

    companion object {
        fun create(
            attacheFragment: YLBaseFragment,
            anchorView: View,
            deleteAction: () -> Unit
        ): RecentlyDeletePopupWindow? {
            if (!attacheFragment.isSafeState()) return null
            val popupWindow = RecentlyDeletePopupWindow(attacheFragment, anchorView, deleteAction)
            // A null result means the popup could not be shown, so callers must not keep or
            // dismiss it.
            return if (popupWindow.showPopupSafely()) popupWindow else null
        }
    }

    override fun bindContent(
        binding: RoomPopupRecentlyDeleteBinding
    ) {
        binding.flDelete.clickWithTrigger {
            // The popup is dismissed first, so it is already closed when deleteAction runs.
            dismissPopup()
            deleteAction.invoke()
        }
    }
}
