/*
 * Applies a successful subscribe response to an activity notice shown in the chat list. It updates
 * the model's flag and count, then the visible count and the button state. After that it records
 * an activity path carrying the notice's description and timing.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.AddActivityPath
import com.norrira.ludochat.ext_fun.addActivityPath
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.ActivityNoticeModel

// context is the adapter's own context
private suspend fun RoomChatAdapter.handleSubscribeResult(
    model: ActivityNoticeModel,
    tvNum: TextView,
    adapter: RoomChatAdapter,
    llShareOrSubscribe: View,
    ivShareOrSubscribe: ImageView,
    tvShareOrSubscribe: TextView,
    context: Context,
    result: Result<ApiResponse>
) {
    // A failed result changes nothing, so the model and views stay in their unsubscribed state.
    if (result.isSuccess) {
        model.subscribed = true
        // The count is raised locally rather than read back from the response. A count of 4, for
        // example, is shown as 5.
        model.fSubscribeNum = model.fSubscribeNum + 1
        tvNum.text = model.fSubscribeNum.toString()
        RoomChatAdapter.updateSubscribeUI(llShareOrSubscribe, ivShareOrSubscribe, tvShareOrSubscribe, true)
        addActivityPath(
            liveRoomFragment, AddActivityPath.CHAT,
            mContext = context,
            roomId = model.fid,
            content = getString3(R.string.C_1380_035),
            model.fDesc,
            start = model.fStartTime,
            dur = model.fEndTime-model.fStartTime,
        )
    }
}
