/*
 * Shows a popup anchored to a view with a single delete target; tapping it closes the popup and
 * then runs the caller's deleteAction. Instances come from create, which returns the popup or
 * null.
 */
package app.popup

import android.view.View
import android.widget.FrameLayout

import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.databinding.RoomPopupRecentlyDeleteBinding
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.view.listener.clickWithTrigger

class RecentlyDeletePopup(
    attacheFragment: YLBaseFragment,
    anchorView: View,
    private val deleteAction: () -> Unit,
) : AnchorPopup<RoomPopupRecentlyDeleteBinding>(
    attacheFragment, anchorView,
    arrowXOffsetPercentage = 0.3f
) {

    companion object {
        fun create(
            attacheFragment: YLBaseFragment,
            anchorView: View,
            deleteAction: () -> Unit
        ): RecentlyDeletePopup? {
            // No popup is built when the fragment is not in a safe state, so callers must handle
            // null.
            if (attacheFragment.isSafeState().not()) return null
            val popup = RecentlyDeletePopup(attacheFragment, anchorView, deleteAction)
            // A popup whose showSafely call reports failure is dropped, and null is returned
            // instead.
            return if (popup.showSafely()) {
                popup
            } else {
                null
            }
        }
    }

    override fun bindContent(binding: RoomPopupRecentlyDeleteBinding) {
        binding.flDelete.clickWithTrigger {
            onDeleteClicked(it)
        }
    }

    private fun onDeleteClicked(layout: FrameLayout) {
        // The popup is dismissed before deleteAction runs.
        dismissPopup()
        deleteAction.invoke()
    }
}
