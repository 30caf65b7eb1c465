/*
 * Shows the state of the room's PK game: it observes PKGame updates through GameManager with this
 * view as the lifecycle owner, and redraws the looping SVGA, start animation, celebration image,
 * "again" button and countdown for state 1, state 2 or any other state. CommonLifecycle is moved
 * by attach, detach and window-visibility callbacks. setPKTime seeds the countdown Chronometer and
 * installs a tick listener. Below strongTime, with scaling enabled, the listener switches to
 * strong colours and a pulse animation whose repeat count comes from setScaleAnimatorCount.
 */
package com.norrira.ludochat.view.pk

import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomItemPkStateViewBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.font.AppFonts
import tracking.EventReporter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ItemPKStateView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    LifecycleOwner {

    /**
     * Lifecycle handed out as this view's lifecycle; created in init and again on attach,
     * destroyed on detach.
     */
    private val commonLifecycle = CommonLifecycle()

    val bind = RoomItemPkStateViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Ten evenly spaced keyframes over 1000 ms scale pkTime up to 1.4 and back in the early part
     * of each cycle, then hold at 1, so each repeat is one pulse per second.
     */
    private val valueAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(
            1f, 1.4f, 1f, 1f, 1f,
            1f, 1f, 1f, 1f, 1f
        ).apply {
            duration = 1000
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                bind.pkTime.scaleX = value
                bind.pkTime.scaleY = value
            }
        }
    }

    /**
     * GMT keeps a millisecond duration from gaining a local offset, so 75000 ms formats as
     * "01:15"; only minutes and seconds are shown, so 3665000 ms also reads "01:05".
     */
    private val pkDateFormat =
        SimpleDateFormat("mm:ss", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }

    private val zero = "00:00"

    /**
     * 多少ms 以内就显示强时间
     */
    private val strongTime = 16000L

    /**
     * PK时间的描边颜色
     */
    private val pkTimeStrokeColor = getColor(R.color.room_color_20259C)
    /**
     * Strong colours are used only when scaling is enabled and the remaining time is below
     * strongTime or has reached zero.
     */
    private val pkTimeStrongStrokeColor = getColor(R.color.room_color_784319)
    private val pkTimeStrongTextColor = getColor(R.color.room_color_fff3c1)

    init {
        commonLifecycle.create()

        bind.pkTime.makeInvisible()

        // Each click reports event 20344 with the room id put into its parameter map, logs the
        // same event, then calls stopPk on the socket manager.
        bind.ivAgain.clickWithTrigger {
            newExtParamMap(20344).apply {
                with(RoomIdMapExt) {
                    this@apply.putRoomId()
                }
                EventReporter.reportEvent(20344, null, this)
                LogTools.logError("ROOM_TRACKING", TrackEvent(20344, null, this))
            }
            MineLorManager.getInstance().stopPk()
        }

        bind.pkTime.typeface = AppFonts.boldTypeface

        //防止出现原始时间
        bind.pkTime.text = ""
    }

    /**
     * Backed by CommonLifecycle, so anything observed with this view as owner follows the attach
     * and visibility callbacks below.
     */
    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        commonLifecycle.create()

        // The whole view is redrawn on every PKGame update; pkAnimalView is hidden first and shown
        // again only if the start animation is played.
        GameManager.observeGame<PKGame>(Game.GameType.GAME_PK, this) { pkGame ->

            bind.pkAnimalView.makeInvisible()

            when (pkGame.state) {
                1 -> {
                    bind.ivAgain.hideView()
                    bind.ivCelebration.hideView()

                    // The looping SVGA is restarted only when it is not already animating, so
                    // repeated updates do not restart it.
                    bind.ludoSVGAView.showView()
                    //判断一下SVGA是否播放
                    if (!bind.ludoSVGAView.isAnimating) {
                        bind.ludoSVGAView.playSvga("room_pk_state.svga", true)
                    }

                    // The start animation runs only when it is not already playing and the game's
                    // canPlayStartAnimationAndReset check returns true.
                    if (!bind.pkAnimalView.isAnimating && pkGame.canPlayStartAnimationAndReset()) {
                        playPKStartAnimation()
                    }
                    bind.pkTime.showView()
                    // setPKTime sets the base and tick listener before start, so the first tick
                    // already uses the new remaining time.
                    setPKTime(pkGame.realLeftTime, true)
                    bind.pkTime.start()
                }

                2 -> {
                    bind.ludoSVGAView.hideView()
                    bind.ivCelebration.showView()
                    bind.pkTime.showView()
                    // In state 2 scaling is disabled, so the countdown always uses the plain
                    // stroke colour and never pulses.
                    setPKTime(pkGame.realLeftTime, false)
                    bind.pkTime.start()
                    // The again button is shown only to the account whose uid equals the game's
                    // positive userid.
                    if (pkGame.userid > 0
                        && pkGame.userid == AccountManager.selfUid
                    ) {
                        bind.ivAgain.showView()
                    } else {
                        bind.ivAgain.hideView()
                    }
                }

                else -> {
                    // Any state other than 1 or 2 keeps the SVGA looping but hides and stops the
                    // countdown.
                    bind.ivAgain.hideView()
                    bind.ivCelebration.hideView()

                    bind.ludoSVGAView.showView()
                    if (!bind.ludoSVGAView.isAnimating) {
                        bind.ludoSVGAView.playSvga("room_pk_state.svga", true)
                    }
                    bind.pkTime.makeInvisible()
                    bind.pkTime.stop()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The pulse is ended before detaching so its update listener stops scaling pkTime; the
        // lifecycle is destroyed only after the superclass detach.
        if (valueAnimator.isRunning) {
            valueAnimator.end()
        }
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // GONE and INVISIBLE pause then stop, VISIBLE starts then resumes, so lifecycle
        // transitions always run in order.
        when (visibility) {
            GONE, INVISIBLE -> {
                LogTools.logError("EmojiFaceView") { "onWindowVisibilityChanged GONE||INVISIBLE" }
                commonLifecycle.pause()
                commonLifecycle.stop()
            }

            VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
                LogTools.logError("EmojiFaceView") { "onWindowVisibilityChanged VISIBLE" }
            }

            else -> {
            }
        }
    }

    private fun playPKStartAnimation() {
        bind.pkAnimalView.showView()
        bind.pkAnimalView.playSvga("room_pk_start_animation.svga", true)
    }

    /**
     * expiryTime is the remaining milliseconds, not a timestamp; the listener receives the
     * remaining time on each tick and decides colours and pulsing from it.
     */
    private fun setPKTime(expiryTime: Long, enableScale: Boolean) {
        // this 为倒计时中的 Chronometer
        bind.pkTime.setOnChronometerCountdownTickListener { time ->
            val date = Date(time)
            // At zero or below the pulse is ended, the Chronometer stops itself and "00:00" is
            // shown, in strong colours only when scaling is enabled.
            if (time <= 0) {
                if (valueAnimator.isRunning) {
                    valueAnimator.end()
                }
                stop()

                if (enableScale) {
                    setStrokeText(
                        zero,
                        strokeColor = pkTimeStrongStrokeColor,
                        textColor = pkTimeStrongTextColor
                    )
                } else {
                    setStrokeText(
                        zero,
                        strokeColor = pkTimeStrokeColor
                    )
                }


            } else if (time in 1 until strongTime && enableScale) {
                if (!valueAnimator.isRunning) {
                    setScaleAnimatorCount(time)
                    valueAnimator.start()
                }

                val format = pkDateFormat.format(date)
                setStrokeText(
                    format,
                    strokeColor = pkTimeStrongStrokeColor,
                    textColor = pkTimeStrongTextColor
                )
            } else {
                // Above the strong window, or when scaling is disabled, any running pulse is ended
                // and plain colours are used.
                if (valueAnimator.isRunning) {
                    valueAnimator.end()
                }

                val format = pkDateFormat.format(date)
                setStrokeText(
                    format,
                    strokeColor = pkTimeStrokeColor
                )
            }
        }

        // A running pulse is ended before reseeding, so the repeat count set next applies to a
        // fresh start.
        if (valueAnimator.isRunning) {
            valueAnimator.end()
        }

        val isStrongTime = expiryTime < strongTime
        if (expiryTime > 0) {
            // The countdown base is now plus the remaining time, so 30000 ms makes the Chronometer
            // reach zero 30 s from now.
            bind.pkTime.base = SystemClock.elapsedRealtime() + expiryTime

            if (isStrongTime && enableScale) {
                setScaleAnimatorCount(expiryTime)
                if (!valueAnimator.isRunning) {
                    valueAnimator.start()
                }
                bind.pkTime.setStrokeText(
                    pkDateFormat.format(Date(expiryTime)),
                    strokeColor = pkTimeStrongStrokeColor,
                    textColor = pkTimeStrongTextColor
                )
            } else {
                bind.pkTime.setStrokeText(
                    pkDateFormat.format(Date(expiryTime)),
                    strokeColor = pkTimeStrokeColor
                )
            }

        } else {
            // A non-positive expiryTime leaves the base unchanged and only shows "00:00".
            if (enableScale) {
                bind.pkTime.setStrokeText(
                    zero,
                    strokeColor = pkTimeStrongStrokeColor,
                    textColor = pkTimeStrongTextColor
                )
            } else {
                bind.pkTime.setStrokeText(
                    zero,
                    strokeColor = pkTimeStrokeColor
                )
            }
        }
    }

    /**
     * The repeat count is the whole seconds left, capped at 15, minus one, and never below 0, so
     * the pulse runs about once per remaining second: 12500 ms gives 11 repeats (12 pulses), 500
     * ms gives 0, and 20000 ms gives 14.
     */
    private fun setScaleAnimatorCount(time: Long) {
        var count: Int = (time / 1000).toInt()
        if (count > 15) {
            count = 15
        }
        count -= 1
        if (count < 0) {
            count = 0
        }
        valueAnimator.repeatCount = count
    }
}
