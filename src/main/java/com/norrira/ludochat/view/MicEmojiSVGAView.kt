/*
 * Shows the animated emoji over a mic seat: loadMicEmojiNoQueue picks one of three SVGA views by
 * the kind of MicEmojiSVGA and hides the other two. The dice and finger-guessing views end on a
 * result taken from the current emoji, then hide themselves 1500 ms later through posted
 * runnables. Dice data comes from ls2.OooO0oO().OooO0o when it returns an entity, otherwise from
 * svgaParser, whose callback stores the entity and starts the dice. All callbacks read the shared
 * micEmojiSVGA field, so they act on the emoji loaded last.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.opensource.svgaplayer.utils.SVGARange
import com.hihonor.iap.sdk.ls2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.resetReplaceInfo
import com.norrira.ludochat.ext_fun.setSVGA
import java.net.URL

class MicEmojiSVGAView (context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    private val commonSVGAView: LudoSVGAView;
    private val diceSVGAView: LudoSVGAView;
    private val fingerGuessingSVGAView: LudoSVGAView;

    private val svgaParser: SVGAParser by lazy {
        SVGAParser(context)
    }

    /**
     * Runs when a dice parse completes. It starts the dice only if the current emoji is still a
     * dice.
     */
    private val parseCompletion by lazy {
        object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (micEmojiSVGA is DiceSVGA) {
                    setDiceSVGADrawable(videoItem)
                } else {
                    // 如果不是骰子，多余的动画停掉
                    diceSVGAView.stopAnimation()
                    diceSVGAView.setImageDrawable(null)
                }
            }

            override fun onError() {
            }

        }
    }

    /**
     * Keys the parsed entity by the key given when the parse started. On error it decodes the
     * fallback asset, or hides the dice view if this emoji is still the current one.
     */
    private fun diceParseCompletion(emoji: MicEmojiSVGA, key: String?, fallback: String?): SVGAParser.ParseCompletion =
        object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                ls2.OooO0oO().OooOO0(key, videoItem)
                parseCompletion.onComplete(videoItem)
            }

            override fun onError() {
                if (fallback != null) {
                    svgaParser.decodeFromAssets(fallback, diceParseCompletion(emoji, fallback, null))
                } else if (micEmojiSVGA === emoji) {
                    diceSVGAView.hide()
                }
            }
        }

    init {
        View.inflate(context, R.layout.room_mic_emoji_svga, this)

        commonSVGAView = findViewById(R.id.commonSVGA)
        // The animation runs for two loops. With clearsAfterStop off, the last frame stays on
        // screen until onFinished clears the drawable and hides the view.
        commonSVGAView.loops = 2
        commonSVGAView.clearsAfterStop = false
        commonSVGAView.callback = object: SimpleSVGACallback() {
            override fun onFinished() {
                commonSVGAView.setImageDrawable(null)
                commonSVGAView.hide()
            }
        }

        diceSVGAView = findViewById(R.id.diceSVGA)
        diceSVGAView.loops = 1
        diceSVGAView.clearsAfterStop = false
        diceSVGAView.callback = object: SimpleSVGACallback() {
            override fun onFinished() {
                // A non-dice emoji yields 0 here. A dice value of 4 passes 3 to setCurrentFrame on the
                // current drawable.
                val dicevlaue = (micEmojiSVGA as? DiceSVGA)?.dicevlaue ?: 0
                (diceSVGAView.drawable as? SVGADrawable)?.also {
                    it.setCurrentFrame(dicevlaue - 1)
                }
                // Removing the earlier runnable first leaves only one hide pending, so the latest
                // finish sets when the view hides.
                diceSVGAView.removeCallbacks(hideDiceResultCallback)
                diceSVGAView.postDelayed(hideDiceResultCallback, 1500)
            }
        }

        fingerGuessingSVGAView = findViewById(R.id.fingerGuessingSVGA)
        fingerGuessingSVGAView.loops = 2
        fingerGuessingSVGAView.clearsAfterStop = false
        fingerGuessingSVGAView.callback = object: SimpleSVGACallback() {
            override fun onFinished() {
                // Type defaults to 1 when the current emoji is not finger-guessing, and
                // FingerGuessingSVGA.convertFrame turns it into the value passed to setCurrentFrame.
                val type = (micEmojiSVGA as? FingerGuessingSVGA)?.type ?: 1
                val frame = FingerGuessingSVGA.convertFrame(type)
                (fingerGuessingSVGAView.drawable as? SVGADrawable)?.also {
                    it.setCurrentFrame(frame)
                }
                fingerGuessingSVGAView.removeCallbacks(hideResultCallback)
                fingerGuessingSVGAView.postDelayed(hideResultCallback, 1500)
            }
        }
    }

    /**
     * The emoji last passed to loadMicEmojiNoQueue. The parse and finish callbacks read it when
     * they run, not when they were started.
     */
    @Volatile
    private var micEmojiSVGA: MicEmojiSVGA? = null

    /**
     * 从第6帧开始播放到最后一帧
     */
    private fun setDiceSVGADrawable(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        diceSVGAView.setImageDrawable(drawable)

        // If frames is 30, SVGARange receives 6 and 24.
        diceSVGAView.startAnimation(SVGARange(6, videoItem.frames - 6), false)
    }

    /**
     * One lazily made instance, so removeCallbacks here and in loadMicEmojiNoQueue matches the
     * runnable that was posted.
     */
    private val hideDiceResultCallback: Runnable by lazy {
        Runnable {
            diceSVGAView.hide()
        }
    }

    private val hideResultCallback: Runnable by lazy {
        Runnable {
            fingerGuessingSVGAView.hide()
        }
    }

    /**
     * 直接加载，不用队列
     */
    fun loadMicEmojiNoQueue(micEmojiSVGA: MicEmojiSVGA) {
        // Cancel hides left over from an earlier result, or they would hide the new animation
        // partway through its play.
        fingerGuessingSVGAView.removeCallbacks(hideResultCallback)
        diceSVGAView.removeCallbacks(hideDiceResultCallback)
        this.micEmojiSVGA = micEmojiSVGA
        when (micEmojiSVGA) {
            is DiceSVGA -> {
                diceSVGAView.setVisible()
                diceSVGAView.resetReplaceInfo()
                fingerGuessingSVGAView.hide()
                commonSVGAView.hide()

                // A non-null entity skips parsing and starts the dice at once.
                val videoItem: SVGAVideoEntity? = ls2.OooO0oO().OooO0o(micEmojiSVGA.url)
                if (videoItem != null) {
                    setDiceSVGADrawable(videoItem)
                } else {
                    val filename = if (micEmojiSVGA is DiceSVGA)
                        "room_default_dice.svga"
                    else
                        "room_finger_guessing.svga"

                    // Only an http url that java.net.URL accepts is fetched remotely. A malformed
                    // url or any other url falls back to the bundled dice asset.
                    if (micEmojiSVGA.url.startsWith("http")) {
                        runCatching {
                            URL(micEmojiSVGA.url)
                        }.onSuccess {
                            svgaParser.decodeFromURL(it, diceParseCompletion(micEmojiSVGA, micEmojiSVGA.url, filename))
                        }.onFailure {
                            svgaParser.decodeFromAssets(filename, diceParseCompletion(micEmojiSVGA, micEmojiSVGA.url, null))
                        }
                    } else {
                        svgaParser.decodeFromAssets(filename, diceParseCompletion(micEmojiSVGA,
                            if (micEmojiSVGA.url.isNullOrEmpty()) filename else micEmojiSVGA.url, null))
                    }
                }

            }
            is FingerGuessingSVGA -> {
                diceSVGAView.hide()
                fingerGuessingSVGAView.setVisible()
                fingerGuessingSVGAView.resetReplaceInfo()
                commonSVGAView.hide()

                // A null or empty url selects the bundled finger-guessing asset with isDefault
                // true. Any other url goes to setSVGA with false.
                val (url, isDefault) = if (micEmojiSVGA !is FingerGuessingSVGA) {
                    micEmojiSVGA.url to false
                } else micEmojiSVGA.url?.takeIf { it.isNotEmpty() }?.let {
                    it to false
                } ?: ("room_finger_guessing.svga" to true)

                fingerGuessingSVGAView.setSVGA(
                    url,
                    isDefault
                )
            }
            is CommonSVGA -> {
                diceSVGAView.hide()
                fingerGuessingSVGAView.hide()
                commonSVGAView.setVisible()
                commonSVGAView.resetReplaceInfo()
                // Common emojis have no fallback asset, so the url is always passed with false.
                commonSVGAView.setSVGA(micEmojiSVGA.url, false)
            }
        }

    }

    /**
     * 隐藏所有麦位表情动画
     */
    fun stopMicEmoji() {
        // Hides all three views without cancelling pending hide runnables.
        commonSVGAView.hide()
        fingerGuessingSVGAView.hide()
        diceSVGAView.hide()
    }

}
