/*
 * Plays a one-shot mic emoji (dice, finger guessing, coin, lucky number or generic SVGA) and then
 * holds or clears its result. loadMicEmojiNoQueue cancels any pending hide and stores the emoji in
 * micEmojiSVGA. It then sizes the view and picks a per-type finish callback and play option before
 * loading from a URL or a bundled asset. Each play option starts a trimmed frame range once
 * parsing is ready. The finish callback then jumps to the result frame and posts
 * hideResultRunnable to reset the view three seconds later.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.ext_fun.fitSvgaView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setWidth
import com.opensource.svgaplayer.SVGADrawable
import app.svga.player.SvgaParseListener
import app.event3.PlayOptions
import com.opensource.svgaplayer.utils.SVGARange

class MicEmojiSVGAView @JvmOverloads constructor(
    context: Context, attr: AttributeSet
) : AutoPageSVGAView(context, attr) {
    /**
     * Volatile so a write from another thread is visible to the callbacks; every load replaces it,
     * so callbacks always read the latest emoji's result.
     */
    @Volatile
    private var micEmojiSVGA: MicEmojiSVGA? = null

    init {
        // Keeps the drawable after the animation stops, so the result frame set by the finish
        // callbacks stays on screen.
        this.clearsAfterStop = false
    }

    /**
     * Plays the emoji at once, replacing whatever is showing instead of waiting behind it.
     */
    fun loadMicEmojiNoQueue(micEmojiSVGA: MicEmojiSVGA) {
        // Cancelling the pending hide and dropping the old callback stops the previous emoji's
        // finish or reset from acting on the new one.
        removeCallbacks(hideResultRunnable)
        callback = null
        if (visibility == View.VISIBLE) {
            stopAnimation(false)
        }
        loops = micEmojiSVGA.loop
        this.micEmojiSVGA = micEmojiSVGA
        setWidth(micEmojiSVGA.width)
        fitSvgaView()
        // Reset on every load, because only the dice branch turns it on.
        setDisableBackgroundRelease(false)
        // 释放的时候，保持的坐标在第一帧
        setReleaseKeepFrameIndex(0)
        when (micEmojiSVGA) {
            is DiceSVGA -> {
                // Dice values are one-based, so a roll of 4 keeps frame 3; anything outside 1..6
                // falls back to frame 0.
                setReleaseKeepFrameIndex(if (micEmojiSVGA.dicevlaue in 1..6) {
                    micEmojiSVGA.dicevlaue - 1
                } else 0)
                // 本地表情不需要释放到后台
                setDisableBackgroundRelease(!micEmojiSVGA.url.startsWith("http"))
                callback = diceCallback
                // An http URL loads remotely; any other dice URL uses the bundled asset, which
                // also keeps it out of background release.
                if (micEmojiSVGA.url.startsWith("http")) {
                    playSvgaOrDefer(micEmojiSVGA.url, false, deiceOption)
                } else {
                    playSvgaOrDefer("room_default_dice.svga", true, deiceOption)
                }
            }

            is FingerGuessingSVGA -> {
                setReleaseKeepFrameIndex(FingerGuessingSVGA.convertFrame(micEmojiSVGA.type))
                callback = fingerGuessingCallback
                // An empty URL falls back to the bundled asset; the true flag is passed only with
                // asset names.
                if (micEmojiSVGA.url.isEmpty()) {
                    playSvgaOrDefer("room_finger_guessing.svga", true)
                } else {
                    playSvgaOrDefer(micEmojiSVGA.url, false)
                }
            }

            is CoinSVGA -> {
                // The coin result is used directly as a frame index, unlike the dice value, which
                // is shifted down by one.
                setReleaseKeepFrameIndex(micEmojiSVGA.result)
                callback = coinCallback
                if (micEmojiSVGA.url.isEmpty()) {
                    playSvgaOrDefer("room_coin.svga", true, coinOption)
                } else {
                    playSvgaOrDefer(micEmojiSVGA.url, false, coinOption)
                }
            }

            is LuckyNumSVGA -> {
                setReleaseKeepFrameIndex(micEmojiSVGA.num)
                callback = luckyNumCallback
                if (micEmojiSVGA.url.isEmpty()) {
                    playSvgaOrDefer("room_lucky_num.svga", true, luckyNumOption)
                } else {
                    playSvgaOrDefer(micEmojiSVGA.url, false, luckyNumOption)
                }
            }

            is CommonSVGA -> {
                // Generic emojis use no play option and keep releaseKeepFrameIndex at 0.
                callback = commonCallback
                playSvgaOrDefer(micEmojiSVGA.url, false)
            }

        }
    }

    /**
     * Generic emojis have no result to hold, so the drawable is cleared and the view reset as soon
     * as playback ends.
     */
    private val commonCallback = object : SimpleSVGACallback() {
        override fun onFinished() {
            removeCallbacks(hideResultRunnable)
            setImageDrawable(null)
            resetSvga()
        }
    }

    private val diceCallback by lazy {
        object : SimpleSVGACallback() {
            override fun onFinished() {
                // Uses the value minus one, matching releaseKeepFrameIndex, so a roll of 4 shows
                // frame 3.
                val result = (micEmojiSVGA as? DiceSVGA)?.dicevlaue ?: 0
                (drawable as? SVGADrawable)?.setCurrentFrame(result - 1)
                removeCallbacks(hideResultRunnable)
                // Removing before posting leaves at most one hide pending, 3000 ms after the
                // result appears.
                postDelayed(hideResultRunnable, 3 * 1000)
            }
        }
    }

    private val fingerGuessingCallback by lazy {
        object : SimpleSVGACallback() {
            override fun onFinished() {
                // Falls back to type 1 when the stored emoji is not a finger-guessing one.
                val result =
                    FingerGuessingSVGA.convertFrame((micEmojiSVGA as? FingerGuessingSVGA)?.type ?: 1)
                (drawable as? SVGADrawable)?.setCurrentFrame(result)
                removeCallbacks(hideResultRunnable)
                postDelayed(hideResultRunnable, 3 * 1000)
            }
        }
    }

    private val deiceOption: PlayOptions by lazy {
        PlayOptions().apply {
            stepFirstFrame = true
            callback = object : SvgaParseListener {
                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    svgaDrawable?.let {
                        setImageDrawable(it)
                        // Builds the range from 6 and frames minus 6; for a 60-frame file that is
                        // 6 and 54.
                        startAnimation(SVGARange(6, it.videoItem.frames - 6), false)
                    }
                }

                override fun onParseEnd() {}

                override fun onStartParse() {}

                override fun onParseError() {}
            }
        }
    }

    private val coinCallback by lazy {
        object : SimpleSVGACallback() {
            override fun onFinished() {
                val result = (micEmojiSVGA as? CoinSVGA)?.result ?: 0
                (drawable as? SVGADrawable)?.setCurrentFrame(result)
                removeCallbacks(hideResultRunnable)
                postDelayed(hideResultRunnable, 3 * 1000)
            }
        }
    }

    private val coinOption by lazy {
        PlayOptions().apply {
            stepFirstFrame = true
            callback = object : SvgaParseListener {
                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    svgaDrawable?.let {
                        setImageDrawable(it)
                        // Coin trims with 2 and frames minus 8; for 60 frames that is 2 and 52.
                        startAnimation(SVGARange(2, it.videoItem.frames - 8), false)
                    }
                }

                override fun onParseEnd() {}

                override fun onStartParse() {}

                override fun onParseError() {}
            }
        }
    }

    private val luckyNumCallback by lazy {
        object : SimpleSVGACallback() {
            override fun onFinished() {
                val result = (micEmojiSVGA as? LuckyNumSVGA)?.num ?: 0
                (drawable as? SVGADrawable)?.setCurrentFrame(result)
                removeCallbacks(hideResultRunnable)
                postDelayed(hideResultRunnable, 3 * 1000)
            }
        }
    }

    private val luckyNumOption by lazy {
        PlayOptions().apply {
            stepFirstFrame = true
            callback = object : SvgaParseListener {
                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    svgaDrawable?.let {
                        setImageDrawable(it)
                        // Lucky number trims with 10 and frames minus 10; for 60 frames that is 10
                        // and 50.
                        startAnimation(SVGARange(10, it.videoItem.frames - 10), false)
                    }
                }

                override fun onParseEnd() {}

                override fun onStartParse() {}

                override fun onParseError() {}
            }
        }
    }

    /**
     * One lazily created instance, so removeCallbacks can match and cancel the Runnable that was
     * posted.
     */
    private val hideResultRunnable by lazy {
        Runnable {
            resetSvga()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so a delayed reset cannot run on a detached view; the callback is
        // dropped afterwards.
        removeCallbacks(hideResultRunnable)
        super.onDetachedFromWindow()
        callback = null
    }

    /**
     * Stops playback and resets the view right away, without waiting for a result delay.
     */
    fun stopMicEmoji() {
        stopAnimation()
        resetSvga()
    }
}
