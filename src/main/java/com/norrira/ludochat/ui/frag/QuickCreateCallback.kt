/*
 * Handles API error code 4011 by showing a dialog whose positive button quick-creates a room,
 * sending the user's nickname. The response is observed with the fragment as lifecycle owner. On
 * success a creation event is logged, the new room is entered, and then true is posted on the "59"
 * event channel.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toUnicodeEscapes
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.ui.dialog.buildDialog
import com.norrira.ludochat.view_model.AppBaseViewModel
import app.session.UserManager
import tracking.EventReporter

class QuickCreateCallback(private val frag: RoomMyThemeChildFragment) : ApiErrorListener {

    override fun shouldHandle(code: Int): Boolean {
        return code == 4011
    }

    override fun onApiError(error: ApiError) {
        // A dialog cannot be built without an attached context, so the error is dropped.
        val ctx: Context = frag.context ?: return
        buildDialog(
            ctx,
            frag,
            content = getString3(R.string.C_1390_114),
            positive = R.string.C_1390_115,
            positiveAction = {
                quickCreateRoom(frag)
            }
        )
    }

    companion object {
        fun quickCreateRoom(frag: RoomMyThemeChildFragment) {
            val vm: AppBaseViewModel = frag.appBaseViewModel
            val nickname = UserManager.getInstance().basicInfo.nickName
            // The nickname is converted to Unicode escapes before it is sent.
            vm.createMyRoom(nickname.toUnicodeEscapes()).observe(frag) { resp ->
                handleCreateResponse(frag, resp)
            }
        }

        private fun handleCreateResponse(frag: RoomMyThemeChildFragment, resp: ApiResponse<QuickCreateRoomModel>) {
            // Failed responses and responses with no data are ignored, with no event, navigation
            // or post.
            if (!resp.isSuccess) return
            val data = resp.data ?: return
            EventReporter.logFirebaseEvent("Room_create_success")
            frag.enterCreatedRoom(
                RoomInfoModel(data.roomid, data.name, data.level, data.roomserverip),
                8
            )
            // Posted only after the room has been entered.
            LiveEventBus.get<Boolean>("59").post(true)
        }
    }
}
