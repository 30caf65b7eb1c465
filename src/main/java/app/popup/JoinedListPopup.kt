/*
 * Anchored popup for a joined room with two actions: leave-and-follow and toggling pin-to-top. The
 * companion factory builds it only when the fragment passes isSafeState(), and returns it only if
 * showSafely() reports success, so callers get null otherwise. bindView chooses the pin label and
 * icon from roomModel.isCustomSetTop and wires both rows. Each click closes the popup, then hands
 * roomModel to the matching caller-supplied callback.
 */
package app.popup

import android.view.View
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import android.widget.FrameLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomPopupJoinedListBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 已加入房间列表的操作弹框（取消加入并关注、置顶）
 *
 */
class JoinedListPopup(
    private val attacheFragment: YLBaseFragment,
    anchorView: View,
    private val roomModel: RoomInfoModel,
    private val unJoinedAndFollowAction: (RoomInfoModel) -> Unit,
    private val pinToTopAction: (RoomInfoModel) -> Unit
) : AnchorPopup<RoomPopupJoinedListBinding>(attacheFragment, anchorView) {
    companion object Factory {
        fun create(
            attacheFragment: YLBaseFragment,
            anchorView: View,
            roomModel: RoomInfoModel,
            unJoinedAndFollowAction: (RoomInfoModel) -> Unit,
            pinToTopAction: (RoomInfoModel) -> Unit
        ): JoinedListPopup? {
            // Returns null before any popup is constructed when isSafeState() rejects the
            // fragment.
            if (!attacheFragment.isSafeState()) return null


            val popup = JoinedListPopup(
                attacheFragment,
                anchorView,
                roomModel,
                unJoinedAndFollowAction,
                pinToTopAction
            )

            // takeIf drops the instance when showSafely() returns false, so a non-null result
            // means the show call succeeded.
            return popup.takeIf { it.showSafely() }
        }
    }

    override fun bindView(binding: RoomPopupJoinedListBinding) {
        // The flag is read once, at bind time, so a pin change while the popup is open does not
        // update it. For example, isCustomSetTop true gives the C_1480_0052 text and the untop
        // icon.
        val isPinned = roomModel.isCustomSetTop
        binding.tvPinToTop.setText(
            getString3(if (isPinned) R.string.C_1480_0052 else R.string.C_1480_0051)
        )
        binding.tvPinToTop.setEndDrawable(
            getMirroredDrawable(
                if (isPinned) R.drawable.room_icon_room_list_untop else R.drawable.room_icon_room_list_top
            )
        )

        binding.flUnJoinAndFollow.clickWithTrigger { v ->
            onUnJoinAndFollowClick(v)
        }

        binding.flPinToTop.clickWithTrigger { v ->
            onPinToTopClick(v)
        }
    }

    private fun onUnJoinAndFollowClick(v: FrameLayout) {
        // Dismissing first closes the popup before the callback runs.
        dismissPopup()

        unJoinedAndFollowAction.invoke(roomModel)
    }

    private fun onPinToTopClick(v: FrameLayout) {
        dismissPopup()

        pinToTopAction.invoke(roomModel)
    }

}
