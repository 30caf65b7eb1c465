/*
 * Shows a room's more-actions dialog for a live room and toggles the current room's not-interested
 * state through the room API. The factory builds and shows the dialog only when the host fragment
 * is alive and its room view model is ready. The toggle sends the inverse of isNotInterested. On
 * success it dismisses, flips the flag, reports tracking and refreshes the adapter's entry and a
 * toast.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogMoreActionBinding
import com.norrira.ludochat.ext_fun.isAlive
import com.norrira.ludochat.ext_fun.toInt
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.CurrentRoomHolder
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.newExtParamMap
import analytics.AnalyticsReporter
import tracking.ToastUtil
import kotlinx.coroutines.launch
import com.norrira.ludochat.ext_fun.getString3

class RoomMoreActionDialog private constructor(private val fragment: LiveRoomFragment) :
    LifecycleDialog<RoomDialogMoreActionBinding>() {

    companion object {
        /**
         * Returns null without showing anything when either check fails, so callers must handle a
         * null result.
         */
        fun create2(liveFragment: LiveRoomFragment): RoomMoreActionDialog? {
            if (!liveFragment.isAlive()) return null
            if (liveFragment.roomViewModelIfReady == null) return null
            val dialog = RoomMoreActionDialog(liveFragment)
            dialog.show()
            return dialog
        }

    }

    /**
     * 不感兴趣
     */
    fun setRoomIndifferent() {
        // Runs in the fragment's lifecycle scope, so the coroutine is not tied to this dialog and
        // keeps running after dismiss() below.
        fragment.lifecycleScope.launch {
            // With no current room id the coroutine ends silently.
            val roomId = CurrentRoomHolder.currentRoomId.value ?: return@launch
            val apiResult = syncPremiseGateway {
                // Sends the requested new state: a current false is sent as true and a current
                // true as false.
                RoomGatewayProtoRepository.setRoomIndifferentState(roomId, (!isNotInterested).toInt())
            }
            if (apiResult.isSuccess) {
                dismiss()
                // The flag flips only after a successful call, so a failed request leaves both the
                // flag and the UI unchanged.
                isNotInterested = !isNotInterested

                if (isNotInterested) {
                    val liveRoomId = CurrentRoomHolder.hostId.value.toString()
                    val params = newExtParamMap(20161)
                    with(RoomIdMapExt) { params.putRoomId(fragment.roomModel.id) }
                    AnalyticsReporter.report(20161, liveRoomId, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20161, liveRoomId, params))
                    adapterOf().updateRoomIndifferent(R.drawable.room_icon_rollbak_indifferent, R.string.C_1340_45)
                    ToastUtil.showShort(getString3(R.string.C_1340_44))
                } else {
                    val params = newExtParamMap(20174)
                    with(RoomIdMapExt) { params.putRoomId(fragment.roomModel.id) }
                    AnalyticsReporter.report(20174, null, params)
                    LogTools.logDebug("ROOM_TRACKING", TrackEvent(20174, null, params))
                    adapterOf().updateRoomIndifferent(R.drawable.room_icon_indifferent, R.string.C_1340_36)
                    ToastUtil.showShort(getString3(R.string.C_1340_103))
                }
            }
        }
    }

}
