/*
 * Confirm handler for a tips dialog that either takes the shown user off a mic or invites them up,
 * logs an analytics event, then closes the tips dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.view.View
import tracking.ToastUtil
import tracking.EventReporter
import com.norrira.ludochat.R
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.yallagames.StringDecoder
import kotlin.jvm.internal.Lambda
import com.norrira.ludochat.ext_fun.getString3

internal class RoomUserInfoDialogSetUpOrDownMicLambda(private val dialog: GeneralTipsDialog, private val hasMic: Boolean, private val roomUserInfoDialog: RoomUserInfoDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        // hasMic is fixed when the handler is built, so it picks the branch even if the mic state
        // changed since.
        if (hasMic){
                // The user info must carry a uid here; morder is sent with it.
                MineLorManager.getInstance().offfreemic(1, roomUserInfoDialog.mUserInfo.uid!!, roomUserInfoDialog.mUserInfo.morder)
                EventReporter.logFirebaseEvent(StringDecoder.decode(""))
            } else {
                EventReporter.logFirebaseEvent(StringDecoder.decode(""))
                // A negative result, for example -1, means no free seat, so no invite is sent.
                val micPo = roomUserInfoDialog.getFreeMicPosition()
                if (micPo >= 0) {
                    MineLorManager.getInstance().inviteUpMic(roomUserInfoDialog.mUserInfo.uid!!)
                } else {
                    // The error toast replaces the invite when no seat is free.
                    ToastUtil.showShort(getString3(R.string.room_error_code_1026));
                }
            }
            // Runs after either branch, including the error toast path.
            dialog.dismissDialog()
    }

}
