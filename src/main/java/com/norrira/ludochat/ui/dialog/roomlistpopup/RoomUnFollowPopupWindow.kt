/*
 * Shows a bubble popup with a single unfollow entry. create returns the popup only when the
 * fragment passes isSafeState and showPopupSafely returns true, and returns null otherwise.
 * bindContent wires the click to dismiss the popup and then run the caller's unFollowAction.
 */
package com.norrira.ludochat.ui.dialog.roomlistpopup

import android.view.View
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomPopupUnFollowBinding
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.ext_fun.isSafeState

class RoomUnFollowPopupWindow(
    attacheFragment: YLBaseFragment,
    anchorView: View,
    private val unFollowAction: () -> Unit
) : BubblePopupWindow<RoomPopupUnFollowBinding>(
    attacheFragment,
    anchorView,
    arrowXOffsetPercentage = 0.3f
) {

    companion object {
        fun create(
            attacheFragment: YLBaseFragment,
            anchorView: View,
            unFollowAction: () -> Unit
        ): RoomUnFollowPopupWindow? {
            if (!attacheFragment.isSafeState()) return null
            val unFollowPopup = RoomUnFollowPopupWindow(attacheFragment, anchorView, unFollowAction)
            // A null result means the popup was not shown, so callers should not hold or dismiss
            // it.
            return if (unFollowPopup.showPopupSafely()) unFollowPopup else null
        }
    }

    override fun bindContent(
        binding: RoomPopupUnFollowBinding
    ) {
        binding.run {
            flUnfollow.clickWithTrigger {
                // The popup is dismissed before unFollowAction runs, so it is already closed when
                // the callback starts.
                dismissPopup()
                unFollowAction.invoke()
            }
        }
    }
}
