/*
 * Makes the tip's second line clickable. A click opens the YouTube web dialog on the adapter's
 * live-room fragment when canShow allows it, or shows a toast otherwise. The link is drawn in a
 * fixed color with no underline.
 */
package com.norrira.ludochat.model

import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getString3
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.youtube.YouTubeVideoWebDialog
import com.norrira.ludochat.view.adapter.RoomChatAdapter
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.ext_fun.getColor

class AccountSettingsClickSpan(
    private val chatAdapter: RoomChatAdapter
) : ClickableSpan() {

    override fun onClick(widget: View) {

        // Opens the YouTube web dialog, or shows a toast when it can't be opened
        NoMultiTouchClickUtil.noMultiTouchClick {
            // Read from the adapter at click time, not when the span is created.
            val fragment = chatAdapter.liveRoomFragment
            // show checks the room and the video game itself and gives null when it can't open.
            if (YouTubeVideoWebDialog.show(fragment) == null) {
                ToastUtil.showShort(getString3(R.string.C_1430_0050))
            }
        }

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = getColor(R.color.color_4ca)
        // ClickableSpan underlines link text by default, so the underline is turned off here.
        ds.isUnderlineText = false
    }

}
