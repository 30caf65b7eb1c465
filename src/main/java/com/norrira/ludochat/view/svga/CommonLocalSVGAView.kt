/*
 * Plays a message's local SVGA animation once, then holds it on a still frame chosen from the
 * message's type. setLocalSVGAMessage stores the message and sets the source. The parse callback
 * in baseLocalOption then does one of two things. If the message's showAnimal flag is true, it
 * shows and starts the ready drawable. Otherwise it moves the current drawable to the frame
 * returned by convertFrame. When playback finishes, onFinished clears showAnimal and sets that
 * same frame, so binding the same message again shows the still frame instead of replaying. Both
 * constructors apply identical setup.
 */
package com.norrira.ludochat.view.svga

import android.content.Context
import android.util.AttributeSet
import app.event3.EventDispatcher
import app.event3.PlayCallback
import app.event3.PlayOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.model.RoomChatModel

class CommonLocalSVGAView : AutoPageSVGAView {

    constructor(context: Context) : super(context) {
        // The animation plays one loop, stays on screen after it stops and resumes on reattach, so
        // the last drawn frame stays visible instead of being cleared.
        setLoops(1)
        setClearsAfterStop(false)
        setResumeOnAttach(true)
        setSVGAPlayOption(baseLocalOption)
        setCallback(object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                baseLocalSVGAMessage?.showAnimal = false
                // This runs only when type is non-null. For example, a type of 3 seeks to
                // convertFrame(3), and 0 is used only when the message or that result is null.
                baseLocalSVGAMessage?.type?.toInt()
                    ?.let { type ->
                        val position = baseLocalSVGAMessage?.convertFrame(type) ?: 0
                        (drawable as? SVGADrawable)?.setCurrentFrame(position)
                    }
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        })
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setLoops(1)
        setClearsAfterStop(false)
        setResumeOnAttach(true)
        setSVGAPlayOption(baseLocalOption)
        setCallback(object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                baseLocalSVGAMessage?.showAnimal = false
                baseLocalSVGAMessage?.type?.toInt()
                    ?.let { type ->
                        val position = baseLocalSVGAMessage?.convertFrame(type) ?: 0
                        (drawable as? SVGADrawable)?.setCurrentFrame(position)
                    }
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        })
    }

    /**
     * The message currently bound to this view. The view writes its showAnimal flag, so the same
     * object carries whether the animation has already played between binds.
     */
    internal var baseLocalSVGAMessage: RoomChatModel.BaseLocalSVGAMessage? = null

    fun setLocalSVGAMessage(message: RoomChatModel.BaseLocalSVGAMessage) {
        setResumeOnAttach(true)
        baseLocalSVGAMessage = message
        source = message.getLocalSVGAURL()
    }

    /**
     * SVGA动画播放option
     */
    private val baseLocalOption: PlayOptions
            by lazy {
                PlayOptions().apply {
                    // Playback is paused at start, so nothing plays before onReadyStartAnimation
                    // chooses between animating and showing a still frame.
                    setPausedAtStart(true)
                    setParseCallback(object : PlayCallback {
                        override fun onReadyStartAnimation(svgaDrawable: SVGADrawable?) {
                            svgaDrawable?.let { svgaDrawable ->
                                if (baseLocalSVGAMessage?.showAnimal == true) {
                                    setImageDrawable(svgaDrawable)
                                    val animParam = baseLocalSVGAMessage?.getStartAnimParam(svgaDrawable)
                                    // Both arguments come from the pair returned by
                                    // getStartAnimParam. With no message or no pair, the first is
                                    // null and the second is false.
                                    startAnimation(animParam?.first, animParam?.second ?: false)
                                } else {
                                    baseLocalSVGAMessage?.showAnimal = false
                                    baseLocalSVGAMessage?.type?.toInt()
                                        ?.let { type ->
                                            val position = baseLocalSVGAMessage?.convertFrame(type) ?: 0
                                            (drawable as? SVGADrawable)?.setCurrentFrame(position)
                                        }
                                }
                            }
                        }

                        override fun onStartParse() {
                        }

                        override fun onParseEnd() {
                        }

                        override fun onParseError() {
                            EventDispatcher.attach(this)
                        }
                    })
                }
            }

}
