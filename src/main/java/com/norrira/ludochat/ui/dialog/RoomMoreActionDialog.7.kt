/*
 * Offers a dialog of extra room actions over a live room fragment, built only through the
 * companion show. showRoomRecommend fetches the current room's recommendation state in the
 * fragment's scope and updates the dialog only when the reply still matches the room now held.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.ext_fun.LiveRoomChecks
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.CurrentRoomHolder
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import kotlinx.coroutines.launch

class RoomMoreActionDialog private constructor(@JvmField val liveFragment: LiveRoomFragment) :
    LifecycleDialog<RoomDialogMoreActionBinding>(
    liveFragment.requireContext(), R.style.BerryDialog
) {

    companion object {
        fun show(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            // Returns null instead of a dialog when the fragment checks fail or the view model
            // isn't ready, so callers must handle null.
            if (!LiveRoomChecks.canShowDialog(liveFragment)) return null
            if (liveFragment.getRoomViewModelIfReady() == null) return null
            return RoomMoreActionDialog(liveFragment).apply { show() }
        }
    }

    fun showRoomRecommend() {
        // Runs in the fragment's lifecycle scope, so it is cancelled with the fragment, not with
        // the dialog.
        liveFragment.lifecycleScope.launch {
            val myRoomId = CurrentRoomHolder.roomIdState.value ?: return@launch
            // Waits for the gateway, logs in again when needed and retries the request
            val response = syncPremiseGateway { RoomGatewayProtoRepository.getRoomRecommend(myRoomId) }

            if (response.isSuccess) {
                // Re-read after the request because the room may have changed meanwhile: asking
                // for 42 and then being in 57 skips the update.
                val roomId = CurrentRoomHolder.roomIdState.value ?: 0L
                val recommendRoomId = response.data?.data?.roomId ?: 0L
                // Zero marks a missing id, so two missing ids never count as a match.
                if (roomId != 0L && recommendRoomId != 0L && roomId == recommendRoomId) {
                    setRecommendSet(this@RoomMoreActionDialog, response.data?.data?.isSet == true)
                    adapterOf(this@RoomMoreActionDialog)
                        .updateRoomRecommend(recommendId(this@RoomMoreActionDialog))
                }
            }
        }
    }

}
