/*
 * A floating slide view shows the countdown and the word or hint for the current describing turn
 * of a GuessWhatGame, and hides itself at every other time. setGuessWhatGame is the entry point:
 * it drops the old click handler and any open word dialog, then either stops the chronometer and
 * hides, or restarts the chronometer from roundLeftTime and fills the title and tip. It also wires
 * a click that opens GuessWhatWordDialog for the word setter or the guesser. The tick listener set
 * in init redraws the seconds and hides the view when the count reaches zero, and onSizeChanged
 * keeps the view pinned to the screen edge.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.getString3
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import app.util2.LocaleUtils
import com.norrira.games.common.view.SlideFingerView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewGuessWhatSlideBinding
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.ui.dialog.GuessWhatWordDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.view.listener.clickWithTrigger
import java.util.Locale

class GuessWhatSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SlideFingerView(context, attrs) {

    private val bind = RoomViewGuessWhatSlideBinding.inflate(LayoutInflater.from(context), this@GuessWhatSlideView, true)
    /**
     * Text shown in place of the countdown once it reaches zero.
     */
    private val zeroTxt = "0s"
    /**
     * Held through WeakProperty; every setGuessWhatGame call and every click dismisses the current
     * dialog before anything replaces it.
     */
    private var guessWhatWordDialog: GuessWhatWordDialog? by WeakProperty()

    init {
        bind.tvTime.paint.applyFontTypeface()

        // The listener runs with the chronometer as receiver.
        bind.tvTime.setOnChronometerCountdownTickListener { time ->
            if (time <= 0) {
                // With the chronometer as receiver, this stops the chronometer itself before the
                // view is hidden.
                stop()
                bind.tvTime.text = zeroTxt
                if (this@GuessWhatSlideView.visibility != GONE) {
                    this@GuessWhatSlideView.visibility = GONE
                }
            } else {
                // time is in milliseconds and integer division truncates, so 15400 shows as "15s".
                val timeTxt = "${String.format(Locale.ENGLISH, "%d", time / 1000)}s"
                bind.tvTime.text = timeTxt
            }
        }
    }

    private fun initPosition(width: Int) {
        // Pins the view to the trailing screen edge at half the screen height; with screenWidth
        // 1080 and width 200 this gives 880, or -880 when the locale is Arabic.
        translationX = if (LocaleUtils.isArabic()) {
            -screenWidth + width.toFloat()
        } else {
            screenWidth - width.toFloat()
        }
        translationY = screenHeight * 0.5f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs on every size change, so the offset always uses the latest measured width.
        initPosition(w)
    }

    fun setGuessWhatGame(guessWhatGame: GuessWhatGame) {
        // Cleared first so that an early return below never leaves a handler that opens a dialog
        // for a stale round.
        bind.ivGuessWhatSlideBg.setOnClickListener(null)
        // Each of the three guards below hides the view, stops the countdown and closes the
        // dialog, so only a describing turn with time left reaches the display code.
        if (guessWhatGame.isSelectWord) {
            guessWhatWordDialog?.dismiss()
            bind.tvTime.stop()
            if (visibility != GONE) {
                visibility = GONE
            }
            return
        }

        if (!guessWhatGame.isDescribeWord) {
            guessWhatWordDialog?.dismiss()
            if (visibility != GONE) {
                visibility = GONE
            }
            bind.tvTime.stop()
            return
        }

        if (guessWhatGame.roundLeftTime <= 0) {
            guessWhatWordDialog?.dismiss()
            if (visibility != GONE) {
                visibility = GONE
            }
            bind.tvTime.stop()
            return
        }

        guessWhatWordDialog?.dismiss()

        bind.tvTime.stop()
        if (guessWhatGame.roundLeftTime > 0) {
            // The base is placed roundLeftTime ahead of elapsedRealtime, the clock Chronometer
            // measures against; 30000 puts it 30 s ahead.
            bind.tvTime.base = SystemClock.elapsedRealtime() + guessWhatGame.roundLeftTime
            bind.tvTime.start()
        } else {
            bind.tvTime.text = zeroTxt
        }

        // The self user is the word setter when it matches roundUser, and the guesser when it
        // matches the game's user.
        val isMeSetupWord = guessWhatGame.roundUser != null && guessWhatGame.roundUser?.userid == AccountManager.selfUid
        val isMeGuessWord = guessWhatGame.user != null && guessWhatGame.user?.userid == AccountManager.selfUid

        bind.tvGuessWhatTitle.text =
            if (isMeSetupWord) getString3(R.string.C_1450_0256)
            else getString3(R.string.C_1450_0257)

        // The setter sees the word itself and everyone else sees the prompt; a null round or word
        // leaves the tip empty.
        val tip = guessWhatGame.round?.let {
            if (isMeSetupWord) {
                it.word?.word
            } else {
                it.word?.prompt
            }
        }
        bind.tvGuessTip.text = tip ?: ""
        bind.tvGuessTip.isSelected = true

        if (isMeSetupWord || isMeGuessWord) {
            // The guesser passes 2 and the setter passes 1 to the dialog.
            val descriptionTime = if (!isMeSetupWord) 2 else 1
            bind.ivGuessWhatSlideBg.clickWithTrigger {
                guessWhatWordDialog?.dismiss()
                val roundUser = guessWhatGame.roundUser
                val round = guessWhatGame.round
                // The condition is checked again at click time against the captured game object,
                // whose roundLeftTime does not follow the running chronometer.
                if (roundUser != null && round != null && guessWhatGame.roundLeftTime > 0) {
                    // With no top fragment, the click opens nothing.
                    val currentFragment = topFragment() ?: return@clickWithTrigger
                    guessWhatWordDialog = GuessWhatWordDialog(context, currentFragment, roundUser, round, guessWhatGame.roundLeftTime, descriptionTime)
                    guessWhatWordDialog?.show()
                }
            }
        }

        // The view is shown only after all three hiding guards have passed.
        showView()
    }
}
