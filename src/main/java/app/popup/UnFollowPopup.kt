/*
 * Anchored confirmation popup for unfollowing, shown with a 0.3 dim amount. The factory returns
 * null when the fragment fails isSafeState() or when showSafely() returns false. Tapping the
 * unfollow row closes the popup, then runs the caller's unFollowAction.
 */
package app.popup

import android.view.View
import android.widget.FrameLayout
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomPopupUnFollowBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 *  取消关注二次确认弹框
 */
class UnFollowPopup(
    private val attacheFragment: YLBaseFragment,
    anchorView: View,
    private val unFollowAction: () -> Unit
) : AnchorPopup<RoomPopupUnFollowBinding>(attacheFragment, anchorView, dimAmount = 0.3f) {

    companion object Factory {
        fun create(
            attacheFragment: YLBaseFragment,
            anchorView: View,
            unFollowAction: () -> Unit
        ): UnFollowPopup? {
            if (!attacheFragment.isSafeState()) return null

            val popup = UnFollowPopup(attacheFragment, anchorView, unFollowAction)
            return popup.takeIf { it.showSafely() }
        }
    }

    override fun bindView(binding: RoomPopupUnFollowBinding) {
        binding.flUnfollow.clickWithTrigger { v ->
            onUnFollowClick(v)
        }
    }

    private fun onUnFollowClick(v: FrameLayout) {
        // Closing first means the popup is gone before the action runs.
        dismissPopup()
        unFollowAction.invoke()
    }

}
