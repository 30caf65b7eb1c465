/*
 * Binds a mic seat's score into a TextSwitcher and styles the scoreboard container behind it. Both
 * functions write to the switcher's next view when isShowNext is set and then call showNext to
 * flip to it; otherwise they rewrite the currently shown view in place. The plain variant switches
 * between a focused drawable and an unfocused resource depending on whether the score is positive.
 * The team variant builds a rounded, stroked rectangle in red-team or non-red colors for every
 * score.
 */
package com.norrira.ludochat.ext_fun

import android.graphics.drawable.GradientDrawable
import app.util2.ResourceUtils
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import com.norrira.ludochat.R
import com.norrira.ludochat.view.ItemMicView

internal fun ItemMicView.bindScoreboard(
    tvScoreboard: TextSwitcher,
    llScoreboardView: View,
    score: Long,
    isShowNext: Boolean,
) {
    val showTextView =
        if (isShowNext) {
            tvScoreboard.nextTextView
        } else {
            tvScoreboard.currentTextView
        }
    // Zero and negative scores both get the unfocused style with a literal "0". Positive scores
    // are formatted with formatKMUnit.
    if (score > 0) {
        llScoreboardView.background = getScoreBoardDrawable()
        showTextView?.setStrokeText(
            str = score.formatKMUnit(),
            textColor = getColor(R.color.room_color_2F94A5),
        )
    } else {
        llScoreboardView.background =
            ResourceUtils.getDrawable(R.drawable.room_scoreboard_item_mic_unfocus_bg)
        showTextView?.setStrokeText(
            str = "0",
            textColor = getColor(R.color.room_color_614D9B),
            strokeColor = getColor(R.color.room_color_CECBD9),
        )
    }

    // showNext is called only after the next view has been filled, so the flip reveals the new
    // text.
    if (isShowNext) {
        tvScoreboard.showNext()
    }
}

internal fun ItemMicView.bindScoreboardWithTeamColor(
    tvScoreboard: TextSwitcher,
    llScoreboardView: View,
    score: Long,
    isShowNext: Boolean,
) {
    val showTextView =
        if (isShowNext) {
            tvScoreboard.nextTextView
        } else {
            tvScoreboard.currentTextView
        }

    val isRedTeam = isInRedTeam()
    val textColor =
        getColor(
            if (isRedTeam) R.color.room_color_A62471 else R.color.room_color_2A63B4,
        )
    val textStrokeColor =
        getColor(
            if (isRedTeam) R.color.room_color_FC75AB else R.color.room_color_81B0F7,
        )
    val backgroundColor =
        getColor(
            if (isRedTeam) R.color.room_color_EE5A80 else R.color.room_color_55A5F6,
        )

    // A new drawable is built on every bind, with a 10dp corner radius and a 1dp stroke in the
    // team stroke color.
    val background =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 10f.dpToPx()
            setStroke(1.dpToPx(), textStrokeColor)
            setColor(backgroundColor)
        }

    llScoreboardView.background = background

    // Non-positive scores show a literal "0". Unlike bindScoreboard, neither branch passes a
    // stroke color.
    if (score > 0) {
        showTextView?.setStrokeText(
            str = score.formatKMUnit(),
            textColor = textColor,
        )
    } else {
        showTextView?.setStrokeText(
            str = "0",
            textColor = textColor,
        )
    }

    if (isShowNext) {
        tvScoreboard.showNext()
    }
}
