/*
 * A compact side widget that shows a game's icon and label and can turn its Chronometer label into
 * a mm:ss countdown. The game type setter picks the icon and text from the companion lookups. It
 * also clears the tick listener for every type except voting. A countdown therefore needs
 * setCountdownTime, which reattaches the listener and sets the target, followed by startCountdown.
 * gone() stops the countdown and hides the view.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.font.AppFonts
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.game.Game
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GameSideView : ConstraintLayout {

    /**
     * Formats a remaining duration in milliseconds, not a clock time; GMT keeps the local offset
     * from being added. For example, 95000 ms becomes "01:35". Only minutes within the hour are
     * shown, so 3,700,000 ms also reads "01:40".
     */
    private val sdf = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    private var ivIcon: ImageView? = null
    /**
     * The label doubles as the countdown display, so the game type text and the countdown text
     * overwrite each other.
     */
    private var tvDesc: Chronometer? = null
    private var pbLoad: ProgressBar? = null

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.room_view_game_side, this)
        ivIcon = findViewById(R.id.ivIcon)
        tvDesc = findViewById<Chronometer>(R.id.tvDesc)
            .apply {
                this?.paint?.typeface = AppFonts.boldTypeface
            }
        tvDesc?.onChronometerTickListener = countdownOnChronometerTickListener
        pbLoad = findViewById(R.id.pbLoad)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        View.inflate(context, R.layout.room_view_game_side, this)
        ivIcon = findViewById(R.id.ivIcon)
        tvDesc = findViewById<Chronometer>(R.id.tvDesc)
            .apply {
                this?.paint?.typeface = AppFonts.boldTypeface
            }
        tvDesc?.onChronometerTickListener = countdownOnChronometerTickListener
        pbLoad = findViewById(R.id.pbLoad)
    }

    private val countdownOnChronometerTickListener by lazy {
        // Chronometer base holds the finish moment on the elapsedRealtime clock, so base minus now
        // is the time left. At zero or below, the chronometer stops and stays at "00:00" instead
        // of showing a negative value.
        Chronometer.OnChronometerTickListener {
            val time = it.base - SystemClock.elapsedRealtime()
            val date = Date(time)
            if (time <= 0) {
                it.stop()
                it.text = "00:00"
            } else {
                it.text = sdf.format(date)
            }
        }
    }

    fun gone() {
        // The countdown is stopped even when the view is already hidden, so a running chronometer
        // never keeps ticking in a gone view.
        stopCountdown()
        visibility.apply {
            if (this == View.GONE) {
                return
            }
        }
        visibility = View.GONE
    }

    fun setCountdownTime(time: Long) {
        // The listener is reattached here because the gameType setter removes it for non-vote
        // games.
        tvDesc?.onChronometerTickListener = countdownOnChronometerTickListener
        // The finish moment is now plus the given milliseconds. This only sets the target; nothing
        // ticks until startCountdown is called.
        tvDesc?.base = SystemClock.elapsedRealtime() + time
    }

    fun setIsLoading(flag: Boolean) {
        pbLoad?.visibility = if (flag) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not
            // shift when loading toggles.
            View.INVISIBLE
        }
    }

    fun startCountdown() {
        tvDesc?.start()
    }

    fun stopCountdown() {
        tvDesc?.stop()
    }

    /*
    * ui展示相关
    * */
    var gameType = Game.GameType.GAME_FRUIT
        set(value) {
            field = value
            // The icon and the label are updated together so they always match the current type.
            ivIcon?.setImageResource(getIcon(value))
            tvDesc?.run {
                text = getDesc(value)
                // The check reads gameType after field is assigned, so it tests the new value.
                // Only the vote type keeps the countdown listener.
                if (gameType != Game.GameType.GAME_VOTE) {
                    onChronometerTickListener = null
                }
            }
        }

    companion object {
        /**
         * This differs from getIcon for the chest and XO chess types. It has no rocket case, so
         * rocket falls back to the fruit icon.
         */
        fun getPushGameIcon(gameType: Game.GameType) = when (gameType) {
            Game.GameType.GAME_FRUIT -> R.drawable.room_fruit_small_icon
            Game.GameType.GAME_TREASURE_CHEST -> R.drawable.room_chat_chest_icon
            Game.GameType.GAME_VOTE -> R.drawable.room_small_vote_icon
            Game.GameType.GAME_CROCODILE_DENTIST -> R.drawable.room_crocodile_dentist_side_icon
            Game.GameType.GAME_XO_CHESS -> R.drawable.room_side_xo_chess_icon
            else -> R.drawable.room_fruit_small_icon
        }

        fun getIcon(gameType: Game.GameType) = when (gameType) {
            Game.GameType.GAME_FRUIT -> R.drawable.room_fruit_small_icon
            Game.GameType.GAME_TREASURE_CHEST -> R.drawable.room_center_small_treasure_chest
            Game.GameType.GAME_VOTE -> R.drawable.room_small_vote_icon
            Game.GameType.GAME_CROCODILE_DENTIST -> R.drawable.room_crocodile_dentist_side_icon
            Game.GameType.GAME_XO_CHESS -> R.drawable.room_xo_chess_icon
            Game.GameType.GAME_ROCKET -> R.drawable.room_chat_rocket_icon
            else -> R.drawable.room_fruit_small_icon
        }

        fun getDesc(gameType: Game.GameType) = when (gameType) {
            Game.GameType.GAME_FRUIT -> R.string.room_fruit_fight
            Game.GameType.GAME_TREASURE_CHEST -> R.string.room_side_chest
            Game.GameType.GAME_VOTE -> R.string.room_side_vote
            Game.GameType.GAME_CROCODILE_DENTIST -> R.string.C_1392_089
            Game.GameType.GAME_XO_CHESS -> R.string.C_1430_0010
            Game.GameType.GAME_ROCKET -> R.string.C_1430_002
            else -> R.string.room_fruit_fight
        }.getString3()
    }
}
