/*
 * A popup that plays an SVGA preview from a URL, placed above an anchor view and centred on it
 * horizontally. A tap on the preview dismisses it, and so does a touch outside the popup.
 */
package com.norrira.ludochat.view.viewpager

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.ProgressBar
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.makeInvisible
import app.util2.LocaleUtils

class MicEmojiPreviewPopup(context: Context) : PopupWindow(context) {

    private val previewView: LudoSVGAView
    private val pbLoad: ProgressBar

    init {
        contentView = View.inflate(context, R.layout.room_mic_emoji_popup, null)
        // Measuring with unspecified specs gives the measured width and height before the popup is
        // shown, and the offsets in showMicEmojiPreview use them.
        contentView.measure(0, 0)
        previewView = contentView.findViewById(R.id.ludoSVGAView)
        pbLoad = contentView.findViewById(R.id.pb_load)
        // PopupWindow needs a background drawable for outside touches to dismiss it.
        setBackgroundDrawable(ColorDrawable())
        previewView.setOnClickListener { dismiss() }
        isOutsideTouchable = true
        isFocusable = false
    }

    fun showMicEmojiPreview(gifUrl: String, view: View) {
        pbLoad.makeInvisible()
        previewView.playSvga(gifUrl, false)
        // For an anchor 100 px wide and content 60 px wide, xOff is (100 - 60) / 2 = 20.
        val xOff = (view.width - contentView.measuredWidth) / 2
        // With content 80 px tall and an anchor 40 px tall, yOff is -120, which moves the popup
        // from below the anchor to just above it.
        val yOff = -(contentView.measuredHeight + view.height)
        // Right-to-left Arabic layouts anchor the popup from the end edge instead of the start
        // edge.
        val gravity = if (LocaleUtils.isArabic()) Gravity.END else Gravity.START
        showAsDropDown(view, xOff, yOff, gravity)
    }
}
