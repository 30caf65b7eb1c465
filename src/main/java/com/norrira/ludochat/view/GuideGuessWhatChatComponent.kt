/*
 * Supplies a fixed guide-view component: its view is a stroke text with one tip string, a text
 * colour and a tip background. The anchor and fit position are hard-coded to 2 and 32 with no
 * offsets, and no setters exist, so every instance places its tip the same way.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.common.guideview.AssetFileReader
import com.norrira.ludochat.R
class GuideGuessWhatChatComponent(val context: Context) : AssetFileReader {
    override fun getView(inflater: LayoutInflater?): View {
        val view = CustomStrokeTextView(context)
        // setWidth pins the text to 160 dp even though the layout params ask for wrap content, so
        // a longer tip wraps onto more lines instead of widening.
        view.width = dpToPxInt(160)
        view.text = getString3(R.string.C_1450_0298)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.textSize = 12f
        view.setTextColor(getColor(R.color.room_color_556B75))
        view.setBackgroundResource(R.drawable.room_member_task_tip_bg)
        return view
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
