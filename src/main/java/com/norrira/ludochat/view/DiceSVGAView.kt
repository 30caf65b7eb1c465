/*
 * Shows a chat dice message as an SVGA dice roll. setDiceSVGA only stores the message, value and
 * finish callback; decoding starts in onAttachedToWindow, so that state must be set before the
 * view is attached. decode first checks the ls2.OooO0oO().OooO0o entry for the message's diceUrl,
 * then parses it from the network, and falls back to the default file on any miss or error.
 * setDiceDrawable then either plays the roll or stops on the face, and the ms2 callback calls
 * showResult once playback finishes.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.utils.SVGARange
import com.hihonor.iap.sdk.ls2
import com.hihonor.iap.sdk.ms2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.ext_fun.OooOOO0
import com.norrira.ludochat.model.RoomChatModel

import java.net.URL

class DiceSVGAView(context: Context, attrs: AttributeSet) : LudoSVGAView(context, attrs) {
    private val defaultDiceUrl = DiceSVGA.DEFAULT_DICE_URL
    private val svgaParser = SVGAParser(context)
    private var diceMessage: RoomChatModel.DiceMessage? = null
    private var dicevlaue = 1
    var onDiceAnimalFinished: (() -> Unit)? = null
    /**
     * The URL completion falls back to the default file on error and the asset completion does
     * not, so a failing default file cannot start a retry cycle.
     */
    private val decodeFromURLCompletion = DiceParseCompletion(true)
    private val decodeFromAssetsCompletion = DiceParseCompletion(false)

    init {
        // Set once here so that successful asset results are passed to OooOO0 under
        // defaultDiceUrl.
        decodeFromAssetsCompletion.url = defaultDiceUrl
        setLoops(1)
        setClearsAfterStop(false)
        callback = object : ms2 {
            override fun onPause() {}

            override fun onFinished() {
                // This runs only for a bound message. Clearing showAnimal makes a later
                // setDiceDrawable for the same message draw the still face instead of replaying
                // the roll.
                diceMessage?.let { dice ->
                    showResult(dicevlaue)
                    dice.showAnimal = false
                    // onDiceAnimalFinished fires only for a value of 7 and is then set to null, so
                    // it runs at most once per setDiceSVGA.
                    if (dicevlaue == 7) {
                        onDiceAnimalFinished?.invoke()
                    }
                    onDiceAnimalFinished = null
                }
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }

    inner class DiceParseCompletion(private val decodeFromURL: Boolean) : SVGAParser.ParseCompletion {
        var url = ""

        override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
            // An entity whose frames is 0 is not drawn; the default file is loaded instead.
            if (videoItem.frames == 0) {
                loadAssets()
            } else {
                if (url.isNotEmpty()) {
                    ls2.OooO0oO().OooOO0(url, videoItem)
                }
                if (!decodeFromURL || url == diceMessage?.diceUrl) {
                    setDiceDrawable(SVGADrawable(videoItem))
                }
            }
        }

        override fun onError() {
            if (decodeFromURL) {
                loadAssets()
            }
        }

    }

    private fun decode(diceMessage: RoomChatModel.DiceMessage) {
        val diceUrl = diceMessage.diceUrl
        // A missing URL, or one without "svga" in any letter case such as "dice.png", goes
        // straight to the default file.
        if (diceUrl.isNullOrEmpty() || diceMessage.diceUrl?.contains("svga", true) == false) {
            loadAssets()
            return
        }
        // An entry whose OooOOO0() is false is drawn at once with no network request; otherwise
        // parsing continues.
        ls2.OooO0oO().OooO0o(diceMessage.diceUrl)?.let {
            if (!it.OooOOO0()) {
                setDiceDrawable(SVGADrawable(it))
                return
            }
        }
        // URL throws for a malformed string such as "abc", which sends control to loadAssets.
        kotlin.runCatching {
            URL(diceMessage.diceUrl)
        }.onSuccess {
            // The !! holds because the empty check above has already returned when the URL is
            // null.
            val urlCompletion = DiceParseCompletion(true)
            urlCompletion.url = diceMessage.diceUrl!!
            svgaParser.decodeFromURL(it, urlCompletion)
        }.onFailure {
            loadAssets()
        }
    }

    private fun loadAssets() {
        ls2.OooO0oO().OooO0o(defaultDiceUrl)?.let {
            if (!it.OooOOO0()) {
                setDiceDrawable(SVGADrawable(it))
                return
            }
        }
        svgaParser.decodeFromAssets(defaultDiceUrl, decodeFromAssetsCompletion)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        diceMessage?.let {
            decode(it)
        }
    }

    fun setDiceDrawable(drawable: SVGADrawable) {
        setImageDrawable(drawable)
        diceMessage?.let {
            if (it.showAnimal) {
                // 摇骰子动画，从第六帧播放到结尾
                startAnimation(SVGARange(6, drawable.videoItem.frames - 6), false)
            } else {
                if (dicevlaue in 1..6) { // 根据骰子点数播放相应帧
                    startAnimation(SVGARange(dicevlaue - 1, 1), false)
                    stopAnimation()
                }
                // Values outside 1..6, such as 7, skip the frame call but still clear showAnimal
                // and settle onDiceAnimalFinished the same way onFinished does.
                it.showAnimal = false
                if (dicevlaue == 7) {
                    onDiceAnimalFinished?.invoke()
                }
                onDiceAnimalFinished = null
            }
        }
    }

    /**
     * 设置骰子点数
     */
    fun setDiceSVGA(diceMessage: RoomChatModel.DiceMessage, dicevlaue: Int,onDiceAnimalFinished: () -> Unit = {}) {
        // A running roll is stopped before the message, value and callback are replaced. Nothing
        // is decoded here; that waits for onAttachedToWindow.
        if (isAnimating){
            stopAnimation()
        }
        this. onDiceAnimalFinished=onDiceAnimalFinished
        this.dicevlaue=dicevlaue
        this.diceMessage=diceMessage
    }
    private fun showResult(dicevlaue: Int) {
        // The value is shifted down by one, so a 3 becomes setCurrentFrame(2). A drawable that is not a
        // SVGADrawable is left unchanged.
        if (dicevlaue in 1..6) {
            val ps=drawable as? SVGADrawable
            ps?.setCurrentFrame(dicevlaue - 1)
        }

    }

}
