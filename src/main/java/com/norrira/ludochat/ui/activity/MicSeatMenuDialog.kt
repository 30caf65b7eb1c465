/*
 * Shows a full-screen menu for the user's own mic seat with two actions: open the profile card or
 * leave the seat. A button responds only after its bind method is called, and each click handler
 * dismisses the dialog after acting.
 */
package com.norrira.ludochat.ui.activity

import android.content.Context
import android.view.View
import com.norrira.ludochat.utils.newExtParamMap
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.PageDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ReportClickEvent
import tracking.EventReporter

/**
 * 麦位操作菜单弹框：查看自己的资料卡、下麦。
 */
class MicSeatMenuDialog(
    private val liveFragment: LiveRoomFragment,
    private val controller: RoomMicUiController,
    context: Context?
) : PageDialog(context!!, liveFragment) {

    init {
        setFullScreen()
    }

    fun bindProfileClick(roomUserModel: RoomUserModel?, position: Int) {
        findView<View>(R.id.open_my_profile).setOnClickListener {
            // Every profile click reports event 20052 with the room id to the event reporter, the
            // debug log and Firebase before the card opens.
            val map = newExtParamMap(20052)
            map["roomId"] = liveFragment.roomModel.id
            EventReporter.reportEvent(20052, null, map)
            LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20052, null, map))
            EventReporter.logFirebaseEvent("InRoom_openmyprofilecard")
            controller.showMicUserProfile(roomUserModel, position)
            dismiss()
        }
    }

    fun bindLeaveMicClick(position: Int) {
        findView<View>(R.id.leaveMic).setOnClickListener {
            leaveMicSeat(position)
            dismiss()
        }
    }

    /** 下麦。 */
    fun leaveMicSeat(position: Int) {
        // The mic observer is told false first; if any link in this chain is null that call is
        // skipped, but the off-mic request is still sent.
        liveFragment.roomService?.observer?.takeOrDownMicObserver()?.onChanged(false)
        // Seat positions are zero-based here, while offfreemic receives position + 1, so seat 0 is
        // sent as 1.
        MineLorManager.getInstance().offfreemic(
            0,
            AccountManager.selfIdx.toLong(),
            position + 1
        )
    }
}
