/*
 * Shows a dice roll built from two SVGA players: the dice itself and an optional overlay drawn in
 * front of it. setDiceSVGA binds a message, a rolled value and a position, resets both ready flags
 * and loads the sources. When each drawable is ready, its parse callback sets the matching flag.
 * For the dice it also calls startDiceAnimator, which either plays the roll or jumps straight to
 * the rolled face. The message's playAnimalMap, keyed by position, is shared state: true plays the
 * roll, and the dice's onFinished writes false so a later bind shows the face without replaying.
 * CommonLifecycle follows attach, detach and window visibility so the view can act as a
 * LifecycleOwner.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomViewDiceBinding
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setSize
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import app.event3.PlayCallback
import app.event3.PlayOptions
import com.opensource.svgaplayer.utils.SVGARange

class DiceSVGAView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), LifecycleOwner {

    private val commonLifecycle = CommonLifecycle()
    val binding = RoomViewDiceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Key into diceMessage.playAnimalMap for the dice this view shows.
     */
    private var position = 0
    private var diceMessage: RoomChatModel.DiceMessage? = null
    private val defaultDiceUrl = "room_default_dice.svga"

    var onDiceAnimalFinished: (() -> Unit)? = null
    fun setDiceSVGA(
        diceMessage: RoomChatModel.DiceMessage,
        dicevlaue: Int,
        position: Int,
        onDiceAnimalFinished: (() -> Unit)? = null,
    ) {
        binding.diceFront.makeInvisible()
        this.position = position
        // a false entry means the roll animation for this position has already played
        val alreadyPlayed = diceMessage.playAnimalMap[position] == false
        // A missing entry or true both give alreadyPlayed false, so the overlay is loaded and
        // revealed after the roll; only an explicit false skips it.
        localShowOtherAnimal = !alreadyPlayed
        // Cleared before loading, so observers wait for the new drawables' onReadyStartAnimation
        // instead of seeing the previous bind's state.
        diceReadyStateFlow.value = false
        diceFontReadyStateFlow.value = false
        binding.dice.setResumeOnAttach(true)
        this.onDiceAnimalFinished = onDiceAnimalFinished
        this.dicevlaue = dicevlaue
        this.diceMessage = diceMessage
        // A diceUrl that URL cannot parse falls back to the default asset name; a parsed one goes
        // through resolveUrl first.
        kotlin.runCatching { URL(diceMessage.diceUrl) }.onSuccess {
            binding.dice.setSource(it.toString().resolveUrl())
        }.exceptionOrNull()?.let {
            binding.dice.setSource(defaultDiceUrl)
        }
        val diceBgUrl = diceMessage.diceBgUrl
        if (!diceBgUrl.isNullOrEmpty()) {
            // With an overlay the dice is sized to 38dp square; without one, setSize(-1, -1) is
            // used and the overlay is reset.
            binding.dice.setSize(dpToPxInt(38), dpToPxInt(38))
            if (!alreadyPlayed) {
                binding.diceFront.setSource(diceBgUrl.resolveUrl())
            } else {
                binding.diceFront.resetSvga()
            }
        } else {
            binding.dice.setSize(-1, -1)
            binding.diceFront.resetSvga()
        }
    }

    /**
     * Rolled value: 1 to 6 select face frames 0 to 5 (a 4 shows frame 3), and only 7 invokes
     * onDiceAnimalFinished.
     */
    private var dicevlaue: Int = 1
    /**
     * True once the dice drawable is ready to play; reset on each setDiceSVGA.
     */
    internal val diceReadyStateFlow = MutableStateFlow<Boolean>(false)
    internal val diceFontReadyStateFlow = MutableStateFlow<Boolean>(false)

    /**
     * Called from the dice's onReadyStartAnimation; it returns without effect while no
     * SVGADrawable is set.
     */
    internal fun startDiceAnimator(): Unit {
        val drawable = binding.dice.drawable as? SVGADrawable ?: return
        if (diceMessage?.playAnimalMap?.get(position) == true) {
            LogTools.logError("DiceSVGAView") { "${hashCode()}:播动画" }
            // The range starts at frame 6 with length frames−6, so it runs to the last frame: with
            // 30 frames it plays frames 6 to 29. onFinished then settles on the face.
            binding.dice.startAnimation(SVGARange(6, drawable.videoItem.frames - 6), false)
        } else {
            LogTools.logError("DiceSVGAView") { "${hashCode()}:不播动画----->" }
            // show the frame of the rolled face
            if (dicevlaue in 1..6) {
                (binding.dice.drawable as? SVGADrawable)?.setCurrentFrame(dicevlaue - 1)
            }
            // The callback is cleared either way, so for values 1 to 6 it is dropped without ever
            // being called.
            if (dicevlaue == 7) {
                onDiceAnimalFinished?.invoke()
            }
            onDiceAnimalFinished = null
        }
    }

    /**
     * Whether the overlay is revealed when the roll finishes; set on each bind and cleared after
     * the first finish.
     */
    private var localShowOtherAnimal = true
    private val diceCallBack = object : SVGACallback {
        override fun onRepeat() {

        }

        // Fires after the single loop. With clearsAfterStop false, the face frame set here stays
        // drawn. Writing false into playAnimalMap makes later binds of the same message skip the
        // roll. Nothing happens while no message is bound.
        override fun onFinished() {
            diceMessage?.let {
                if (dicevlaue in 1..6) {
                    (binding.dice.drawable as? SVGADrawable)?.setCurrentFrame(dicevlaue - 1)
                }
                if (localShowOtherAnimal) {
                    binding.diceFront.showView()
                }
                localShowOtherAnimal = false
                it.playAnimalMap[position] = false
                if (dicevlaue == 7) {
                    onDiceAnimalFinished?.invoke()
                }
                onDiceAnimalFinished = null
            }
        }

        override fun onPause() {

        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }

    /**
     * Dice options with pausedAtStart set; the start is left to onReadyStartAnimation, which calls
     * startDiceAnimator to choose between the roll and the static face.
     */
    private val deiceOption by lazy {
        PlayOptions().apply {
            forceReload = true
            pausedAtStart = true
            parseCallback = object : PlayCallback {
                override fun onStartParse() {

                }

                override fun onParseError() {

                }

                override fun onParseEnd() {
                }

                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    LogTools.logError("DiceSVGAView") { "onReadyStartAnimal:${svgaDrawable?.videoItem?.videoSize}" }
                    LogTools.logError("DiceSVGAView") { "onReadyStartAnimal:w:$width、 h:$height" }
                    // A null drawable leaves the ready flag false and starts nothing.
                    if (svgaDrawable == null) {
                        return
                    }
                    diceReadyStateFlow.value = true
                    startDiceAnimator()
                }
            }
        }
    }

    private val diceFontCallBack = object : SVGACallback {
        override fun onRepeat() {

        }

        override fun onFinished() {
            // Disabling resume-on-attach keeps the finished overlay from replaying when the view
            // is attached again.
            binding.diceFront.setResumeOnAttach(false)
            binding.diceFront.makeInvisible()
        }

        override fun onPause() {

        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }


    /**
     * Overlay options without forceReload; readiness starts the overlay at once, independent of
     * the dice.
     */
    private val deiceFontOption by lazy {
        PlayOptions().apply {
            pausedAtStart = true
            parseCallback = object : PlayCallback {
                override fun onStartParse() {

                }

                override fun onParseError() {

                }

                override fun onParseEnd() {
                }

                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    if (svgaDrawable == null) {
                        return
                    }
                    diceFontReadyStateFlow.value = true
                    binding.diceFront.startAnimation()
                }
            }
        }
    }

    init {
        commonLifecycle.create()
    }

    /**
     * These init blocks run after the callbacks and options declared above them are initialised;
     * if they were moved higher, the players would receive null callbacks.
     */
    init {
        binding.dice.setLoops(1)
        // Keeps the last frame after stop so the chosen face stays visible, while the overlay
        // below clears itself.
        binding.dice.setClearsAfterStop(false)
        binding.dice.setResumeOnAttach(true)
        binding.dice.setCallback(diceCallBack)
        binding.dice.setSVGAPlayOption(deiceOption)
        // Hides pbLoad as soon as any drawable is set on the dice.
        binding.dice.onDrawableSet = {
            binding.pbLoad.makeInvisible()
        }
        binding.diceFront.setLoops(1)
        binding.diceFront.setClearsAfterStop(true)
        binding.diceFront.setResumeOnAttach(true)
        binding.diceFront.setCallback(diceFontCallBack)
        binding.diceFront.setSVGAPlayOption(deiceFontOption)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detach calls destroy, so each attach calls create again.
        commonLifecycle.create()
        // pbLoad shows only while the dice has no drawable yet.
        if (binding.dice.drawable == null) {
            binding.pbLoad.showView()
        } else {
            binding.pbLoad.makeInvisible()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
            }

            View.INVISIBLE, View.GONE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
            }
        }
    }

    /**
     * Exposes CommonLifecycle's state, so observers bound to this view follow attach, visibility
     * and detach.
     */
    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle
}
