/*
 * Plays the finger guessing animation for a chat message. Binding a message runs decode, and so
 * does each attach while a message is bound. decode uses the ls2.OooO0oO().OooO0o entry when its
 * OooOOO0() is false and otherwise parses the default file. setFingerGuessingDrawable then either
 * plays the animation or stops on the frame for the message's type. When playback ends, the ms2
 * callback jumps to that same frame.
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

class FingerGuessingView : LudoSVGAView {

    constructor(context: Context):super(context)
    constructor(context: Context, attributeSet: AttributeSet):super(context,attributeSet)

    private val svgaCallback = object : ms2 {
        override fun onFinished() {
            // Clearing showAnimal first means a later decode for this message stops on the result
            // frame instead of replaying the animation.
            fingerGuessingMessage?.showAnimal = false
            fingerGuessingMessage?.let {
                val firstFrame = convertFrame(it.type)
                (drawable as? SVGADrawable)?.setCurrentFrame(firstFrame)
            }
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onPause() {
        }

        override fun onRepeat() {

        }
    }
    private val fingerGuessingUrl = FingerGuessingSVGA.DEFAULT_FINGER_GUESS
    private var fingerGuessingMessage: RoomChatModel.FingerGuessingMessage? = null
    private val svgaParser = SVGAParser(context)

    init {
        setResumeOnAttach(true)
        setClearsAfterStop(false)
        setLoops(2)
        callback = svgaCallback
    }


    private fun decode() {
        ls2.OooO0oO().OooO0o(fingerGuessingUrl)?.let {
            if (!it.OooOOO0()) {
                setFingerGuessingDrawable(SVGADrawable(it))
                return
            }
        }
        svgaParser.decodeFromAssets(fingerGuessingUrl, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
                // Only successful parses are passed to OooOO0; onError leaves the view without a
                // new drawable.
                ls2.OooO0oO().OooOO0(fingerGuessingUrl, videoItem)
                setFingerGuessingDrawable(SVGADrawable(videoItem))
            }

            override fun onError() {
            }

        })
    }


    private fun setFingerGuessingDrawable(drawable: SVGADrawable) {
        setImageDrawable(drawable)
        fingerGuessingMessage?.let {
            if (it.showAnimal) {
                startAnimation()
            } else {
                // For example, a ROCK message gives convertFrame 2, so SVGARange(2, 1) is started and
                // then stopped at once.
                startAnimation(SVGARange(convertFrame(it.type), 1), false)
                stopAnimation()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fingerGuessingMessage != null) {
            decode()
        }
    }

    /**
     * 绑定动效消息
     */
    fun setFingerGuessingMessage(message: RoomChatModel.FingerGuessingMessage) {
        this.fingerGuessingMessage = message
        decode()
    }


    /**
     * 转换剪刀石头布的结果到对应帧
     */
    private fun convertFrame(type: Int) = FingerGuessingSVGA.convertFrame(type)
}
