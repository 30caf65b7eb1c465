/*
 * Shows a more-actions dialog for a LiveRoomFragment. The private constructor forces creation
 * through show, which returns null unless the fragment is alive and its room view model is ready.
 * Each adapter entry runs its own action against the fragment when tapped. The host then pushes
 * state into the entries through the public setters, which address entries by fixed numeric keys.
 * showRoomIndifferent fetches its state asynchronously and swaps one entry's icon and label.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.isFragmentAlive
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.CurrentRoomHolder
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.adapter.RoomMoreActionAdapter
import kotlinx.coroutines.launch

class RoomMoreActionDialog private constructor(
    private val fragment: LiveRoomFragment
) : LifecycleDialog<RoomDialogMoreActionBinding>() {

    companion object {
        /**
         * Callers must handle a null result; a non-null dialog is already showing when returned.
         */
        fun show(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            if (!liveFragment.isFragmentAlive()) return null
            if (liveFragment.getRoomViewModelIfReady() == null) {
                return null
            }
            return RoomMoreActionDialog(liveFragment).apply {
                show()
            }
        }
    }

    private val adapter: RoomMoreActionAdapter = RoomMoreActionAdapter { actionType ->
        actionType.invoke(fragment)
    }

    private var isNotInterested = false

    // Loads the current room's "indifferent" state and updates the matching action entry
    fun showRoomIndifferent() {
        // Launched on the fragment's scope, so the request outlives the dialog's dismissal but not
        // the fragment.
        fragment.lifecycleScope.launch {
            // With no current room id, the coroutine ends and the entry keeps its current icon and
            // label.
            val roomId = CurrentRoomHolder.currentRoomId().value ?: return@launch
            val response = syncPremiseGateway {
                premiseRoomIndifferent(roomId)
            }
            if (response.isSuccess) {
                // A success with null data counts as not indifferent; a failed response leaves the
                // flag and entry unchanged.
                isNotInterested = response.data ?: false
                if (isNotInterested) {
                    adapter.updateRoomIndifferent(
                        R.drawable.room_icon_rollbak_indifferent,
                        R.string.C_1340_45
                    )
                } else {
                    adapter.updateRoomIndifferent(
                        R.drawable.room_icon_indifferent,
                        R.string.C_1340_36
                    )
                }
            }
        }
    }

    fun updateTags(leftDays: Int, conveneCount: Int) {
        // An empty string clears the tag; leftDays 3 formats "3" into the string, while 0 or less
        // gives no tag.
        val tag4 = if (leftDays > 0) {
            context.getString(R.string.C_1530_0009).replaceX(leftDays.toString()).toString()
        } else ""
        requireAdapter().updateTag(4, tag4)


        // For example, conveneCount 5 gives "x 5". Key 20 is also the key setMemberRallyRedPoint
        // uses.
        val tag20 = if (conveneCount > 0) "x $conveneCount" else ""
        requireAdapter().updateTag(20, tag20)

    }

    fun setEyeProtect(state: Boolean) {
        adapter.updateEyeProtect(17, state)
    }

    fun setThemeRedPoint(showThemeRedPoint: Boolean) {
        // Updates that arrive while the dialog is hidden are dropped, not stored for a later show.
        if (!isShowing) {
            return
        }
        requireAdapter().updateRedPoint(2, showThemeRedPoint)
    }

    fun setMineEarningsRedPoint(showMineEarningsRedPoint: Boolean) {
        if (!isShowing) {
            return
        }
        requireAdapter().updateRedPoint(19, showMineEarningsRedPoint)
    }

    fun setMemberRallyRedPoint(showMemberRallyRedPoint: Boolean) {
        if (!isShowing) {
            return
        }
        requireAdapter().updateRedPoint(20, showMemberRallyRedPoint)
    }
}
