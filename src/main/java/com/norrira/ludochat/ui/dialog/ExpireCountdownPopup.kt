/*
 * Shows a non-focusable popup under an anchor view, holding one text view that fills a localized
 * template with the room-entry count and a countdown in mm:ss. The text is formatted in init
 * before the text view is measured, so the popup's height fits the first message. The window is
 * 10dp wider and 20dp taller than the text view, and showAtAnchor uses that width to center the
 * window under the anchor in both LTR and RTL layouts.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import app.util2.LocaleUtils
import java.util.Locale

class ExpireCountdownPopup(context: Context, val model: ShowRoomInternettrafficInfoReplyDataModel) : PopupWindow() {

    /**
     * The template is chosen once, when the popup is built: one string when intoRoomCount is
     * exactly 1, another for any other count.
     */
    var messageTemplate = (if(model.intoRoomCount==1) R.string.C_1450_0295 else R.string.C_1450_0230).getString3()
    val textView: CustomTextView
    val popupWidth: Int= 150.dpToPx()

    init {
        textView = CustomTextView(context).apply {
            setBackgroundResource(R.drawable.room_bg_pop_arror_up)
            background.isAutoMirrored = true
            layoutParams = ViewGroup.LayoutParams(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 12f
            width = popupWidth
            setTextColor(getColor(R.color.room_color_556B75))
        }
        val intervalTime =model.expirationTimeStamp
            // Values below 1 are raised to 1, so an expired or zero timestamp shows 00:01.
            updateCountdown(intervalTime.coerceAtLeast(1L))

        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = textView.measuredHeight

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = textView

        width = popupWidth + 10.dpToPx()
        height = popupHeight + 20.dpToPx()
        isOutsideTouchable = true
        isFocusable = false
    }

    fun showAtAnchor(anchor: View) {
        // Centers the window under the anchor. With popupWidth 300px and 5dp equal to 10px, the
        // window is 320px wide; for a 100px anchor, xOffset = 150 - 50 + 10 = 110, which puts the
        // window's center at the anchor's 50px midpoint.
        val xOffset = popupWidth/2f - anchor.width / 2f+5.dpToPx()
        showAsDropDown(anchor, if (LocaleUtils.isArabic()) (xOffset).toInt() else (-xOffset).toInt(), 3.dpToPx(), Gravity.START)
    }



    /**
     * Expects a count in seconds. For example, 125 becomes 2 minutes and 5 seconds, which shows as
     * "02:05"; Locale.ENGLISH keeps the digits Western whatever the device locale.
     */
    fun updateCountdown(seconds: Long) {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        val timeText = String.format(Locale.ENGLISH, "%02d:%02d", minutes, remainingSeconds)
        val finalMessage: String = String.format(
            messageTemplate.replaceX("%1\$s").replaceX("%2\$s"),
            model.intoRoomCount.toString(), timeText
        )
        textView.text = finalMessage
    }
}
