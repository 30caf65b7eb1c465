/*
 * Shows a rock-paper-scissors result from one SVGA animation. A message is stored first, then the
 * animation source is set. When parsing is ready, the callback either plays the animation once or,
 * if the message's showAnimal flag is false, jumps straight to the frame for its type. After a
 * played animation finishes, the flag is cleared and the same frame is held, so a later load shows
 * the still result instead of replaying it.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import android.util.AttributeSet

import app.event3.EventDispatcher
import app.event3.PlayOptions
import app.event3.PlayCallback
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.model.RoomChatModel

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable

/**
 *   Description:剪刀石头布
 */
class FingerGuessingView : LudoSVGAView {

    private val fingerGuessingUrl = "room_finger_guessing.svga"
    private var fingerGuessingMessage: RoomChatModel.FingerGuessingMessage? = null

    /**
     * Created lazily so both constructors share one options object. Playback starts paused, which
     * leaves the choice to play or to freeze to onReadyStartAnimation.
     */
    private val fingerGuessingOption by lazy {
        PlayOptions().apply {
            setPausedAtStart(true)
            setParseCallback(object : PlayCallback {
                override fun onParseError() {
                    EventDispatcher.attach(this)
                }

                override fun onStartParse() {
                }

                override fun onParseEnd() {
                }

                // A null drawable leaves the view unchanged.
                override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                    if (svgaDrawable != null) {
                        if (fingerGuessingMessage?.showAnimal == true) {
                            setImageDrawable(svgaDrawable)
                            startAnimation()
                        } else {
                            fingerGuessingMessage?.showAnimal = false
                            fingerGuessingMessage?.let { it ->
                                val index = convertFrame(it.type.toInt())
                                (drawable as? SVGADrawable)?.setCurrentFrame(index)
                            }
                        }
                    }
                }
            })
        }
    }

    constructor(context: Context) : super(context) {
        // One loop makes onFinished fire after a single play, and keeping the drawable after stop
        // lets onFinished pin the result frame on it.
        loops = 1
        clearsAfterStop = false
        isResumeOnAttach = true
        setSVGAPlayOption(fingerGuessingOption)
        callback = object : SVGACallback {
            override fun onPause() {
            }
            override fun onFinished() {
                fingerGuessingMessage?.showAnimal = false
                fingerGuessingMessage?.let { it ->
                    val index = convertFrame(it.type.toInt())
                    (drawable as? SVGADrawable)?.setCurrentFrame(index)
                }
            }
            override fun onStep(frame: Int, percentage: Double) {
            }
            override fun onRepeat() {
            }
        }
    }

    fun setFingerGuessingMessage(msg: RoomChatModel.FingerGuessingMessage) {
        isResumeOnAttach = true
        // The message is stored before source is assigned, so the parse callbacks that read it see
        // this message.
        fingerGuessingMessage = msg
        source = fingerGuessingUrl
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loops = 1
        clearsAfterStop = false
        isResumeOnAttach = true
        setSVGAPlayOption(fingerGuessingOption)
        callback = object : SVGACallback {
            override fun onPause() {
            }
            override fun onFinished() {
                fingerGuessingMessage?.showAnimal = false
                fingerGuessingMessage?.let { it ->
                    val index = convertFrame(it.type.toInt())
                    (drawable as? SVGADrawable)?.setCurrentFrame(index)
                }
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

            override fun onRepeat() {
            }
        }
    }

    /**
     * Maps the message type to a result frame: 1 to 0, 2 to 2 and 3 to 4. Any other type falls
     * back to frame 0.
     */
    private fun convertFrame(type: Int): Int {
        return when (type) {
            1 -> 0
            2 -> 2
            3 -> 4
            else -> 0
        }
    }


}
