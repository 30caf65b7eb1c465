/*
 * Shows a floating countdown panel for a gift scoreboard game and keeps it near a screen edge. The
 * owner calls operator with the current game. A null game, or any state other than 1, hides the
 * panel and stops the chronometer. State 1 shows the panel and restarts an mm:ss countdown from
 * the game's remaining time. Each size change re-runs initPosition with the new width, and the
 * close icon forwards to the replaceable onCloseClick callback.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.util.AttributeSet
import android.view.LayoutInflater
import com.norrira.games.common.view.SlideFingerView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewScoreboardBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setCountdown
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.font.AppFonts
import app.util2.LocaleUtils
import java.util.Locale
import com.norrira.ludochat.ext_fun.getScreenHeight
import com.norrira.ludochat.ext_fun.getScreenWidth

class ScoreboardSlideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SlideFingerView(context, attrs) {

    /**
     * Inflated and attached to this view at construction, so bind is ready in init and in every
     * later call.
     */
    private val bind = RoomViewScoreboardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The lambda reads onCloseClick only when the icon is clicked, so a callback assigned
        // after construction is the one that runs.
        bind.ivClose.setOnClickListener {
            onCloseClick()
        }
    }

    var onCloseClick: () -> Unit = {}

    private fun initPosition(width: Int) {
        // Offsets by screen width minus view width. With a 1080 px screen and a 200 px view,
        // translationX is 880, or -880 under Arabic, which mirrors the side.
        translationX =
            (if (LocaleUtils.isArabic()) -getScreenWidth() + width else getScreenWidth() - width).toFloat()
        translationY = getScreenHeight() * 0.5f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Positioning waits for this callback because the view's real width is only known here.
        initPosition(w)
    }

    private val strokeColor = getColor(R.color.room_color_142149)

    fun operator(
        scoreboardGame: GiftScoreboardGame?,
        onVisible: (scoreboardSlide: ScoreboardSlideView) -> Unit
    ) {
        if (scoreboardGame == null) {
            hideView()
            bind.chronometer.stop()
        } else {
            when (scoreboardGame.state) {
                1 -> {
                    // Only the game's own user or the room host keeps the close icon and triggers
                    // onVisible; everyone else sees the panel without the icon.
                    if (scoreboardGame.userID != AccountManager.selfUid && !RoomIdentity.isHost) {
                        bind.ivClose.hideView()
                    } else {
                        bind.ivClose.showView()
                        onVisible(this)
                        bind.ivClose.clickWithTrigger {
                            onCloseClick()
                        }
                    }
                    // Stopped before the new countdown is set, so a repeated state-1 update
                    // restarts from realLeftTime instead of continuing the previous run.
                    bind.chronometer.stop()
                    showView()
                    bind.chronometer.paint.typeface = AppFonts.boldTypeface
                    bind.chronometer.setCountdown(countDownMilliseconds = scoreboardGame.realLeftTime,
                        block = { value ->
                            if (value <= 0) {
                                // At zero or below, the countdown stops and the text is pinned at
                                // 00:00 instead of showing negative time.
                                stop()
                                setStrokeText(
                                    str = "00:00",
                                    strokeColor = strokeColor,
                                )
                            } else {
                                // value is in milliseconds, so 125000 gives min 2 and sec 5, shown
                                // as 02:05. Formatting with Locale.ENGLISH keeps ASCII digits even
                                // under an Arabic locale.
                                val min = value / 1000 / 60
                                val sec = (value / 1000) % 60
                                setStrokeText(
                                    str = "${String.format(Locale.ENGLISH, "%02d", min)}:${
                                        String.format(
                                            Locale.ENGLISH, "%02d", sec
                                        )
                                    }",
                                    strokeColor = strokeColor,
                                )
                            }
                        }).start()
                }
                // States 2 and 3 are handled the same way as any unknown state.
                2, 3 -> {
                    hideView()
                    bind.chronometer.stop()
                }
                else -> {
                    hideView()
                    bind.chronometer.stop()
                }
            }
        }
    }
}
