/*
 * A ConstraintLayout that queues magic card broadcasts and shows them one at a time as a banner
 * sliding across the screen over five seconds. play() appends to the queue and calls realPlay()
 * only when nothing is running. realPlay() takes the head item, loads the avatars and artwork,
 * places the view past one screen edge and animates it past the other. When a slide ends, the
 * animation listener starts the next item unless pause(true) was set. stop() empties the queue and
 * cancels the slide. When LocaleUtils reports Arabic, the slide runs left to right and the artwork
 * is mirrored.
 */
package com.norrira.ludochat.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.LocaleUtils
import app.util2.ScreenUtils
import com.norrira.games.common.view.NumberFrameLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MagicCardBroadcastModel
import com.norrira.ludochat.utils.GlideUtil

class MagicCardRunawayView : ConstraintLayout {

    /**
     * First-in, first-out queue: play() appends and realPlay() removes from index 0.
     */
    private val playList: MutableList<MagicCardBroadcastModel> = mutableListOf()
    private var ivMagicCardRWAnim: ImageView? = null
    private var ivMagicCardRWBg: ImageView? = null
    private var ivMagicCardRWReceiver: ImageView? = null
    private var ivMagicCardRWSender: ImageView? = null
    private var tvMagicCardNumber: NumberFrameLayout? = null
    private var llMagicCardNumber: View? = null
    private var ivReceiverBg: ImageView? = null
    /**
     * Read once in init and used both as the off-screen start position and in the travel distance.
     */
    private var screenWidth = 0f

    /**
     * Set when a slide starts and cleared when the queue runs dry, a slide is cancelled or a
     * paused slide ends; play() checks it so that two slides never run at once.
     */
    private var isPlaying: Boolean = false
    /**
     * Read only when a slide ends, so pausing lets the current slide finish. pause(false) does not
     * restart anything by itself; the queue resumes on the next play() call.
     */
    private var isPaused: Boolean = false

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    /**
     * UNSPECIFIED specs give the content's natural width, even before the view has been laid out.
     */
    private fun getLayoutWidth(viewGroup: View): Float {
        viewGroup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return viewGroup.measuredWidth * 1.0f
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.room_vs_magic_card_runaway, this, true)
        screenWidth = ScreenUtils.getScreenWidth(context).toFloat()
        ivMagicCardRWAnim = findViewById(R.id.ivMagicCardRWAnim)
        ivMagicCardRWBg = findViewById(R.id.ivMagicCardRWBg)
        tvMagicCardNumber = findViewById(R.id.tvMagicCardNumber)
        llMagicCardNumber = findViewById(R.id.llMagicCardNumber)
        ivReceiverBg = findViewById(R.id.ivReceiverBg)
        ivMagicCardRWSender = findViewById(R.id.ivMagicCardRWSender)
        ivMagicCardRWReceiver = findViewById(R.id.ivMagicCardRWReceiver)
    }

    private fun realPlay() {
        // Reached when a slide ends with an empty queue, so the view goes idle.
        if (playList.isEmpty()) {
            isPlaying = false
            return
        }
        isPlaying = true
        val it = playList.removeAt(0)
        ivMagicCardRWSender?.let { imageView ->
            GlideUtil.loadBitmap(context, it.fromUser?.headPhoto, R.drawable.default_photo, true)?.into(imageView)
        }
        ivMagicCardRWReceiver?.let { imageView ->
            GlideUtil.loadBitmap(context, it.toUser?.headPhoto, R.drawable.default_photo, true)?.into(imageView)
        }
        ivMagicCardRWAnim?.let { imageView ->
            val resourceUri = context.getResourceUri(if (it.isAllMic) R.drawable.room_gif_headdress_all_mic else R.drawable.room_gif_headdress)
            GlideUtil.loadImage(context, resourceUri.toString(), imageView = imageView)
        }
        ivMagicCardRWBg?.apply {
            setImageResource(if (it.isAllMic) R.drawable.room_magic_card_anim_bg_all_mic else R.drawable.room_magic_card_anim_bg)
        }
        // Mirror the artwork so it faces the direction of travel
        if (LocaleUtils.isArabic()) {
            ivMagicCardRWAnim?.scaleX = -1f
            ivMagicCardRWBg?.scaleX = -1f
            ivReceiverBg?.scaleX = -1f
        }
        // Only all-mic broadcasts show the count and the special receiver background; otherwise
        // both are cleared, because the views are reused between items.
        if (it.isAllMic) {
            ivReceiverBg?.background = getDrawable(R.drawable.room_magic_card_receiver_bg_all_mic)
            tvMagicCardNumber?.setDisplayNumber(it.num)
            llMagicCardNumber?.showView()
        } else {
            ivReceiverBg?.background = null
            llMagicCardNumber?.makeInvisible()
        }
        visibility = View.VISIBLE
        // Assuming the view's left edge is 0, with a 1080 px screen and a 600 px banner it starts
        // at x=1080 and moves to -600. In Arabic it starts at -600 and moves to 1680, fully off
        // the right edge.
        x = if (LocaleUtils.isArabic()) -getLayoutWidth(this@MagicCardRunawayView) else screenWidth
        animate()
            .translationX(if (LocaleUtils.isArabic()) screenWidth + getLayoutWidth(this@MagicCardRunawayView) else -getLayoutWidth(this@MagicCardRunawayView))
            .setDuration(5 * 1000L)
            .setInterpolator(LinearInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    visibility = View.GONE
                    // Chains the next queued item from the end callback, so items play back to
                    // back without overlapping.
                    if (!isPaused && playList.isNotEmpty()) {
                        realPlay()
                    } else {
                        isPlaying = false
                    }
                }

                // Fired through stop(), which cancels the slide; the view is hidden and left idle.
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    visibility = View.GONE
                    isPlaying = false
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {
                }

            })
            .start()

    }

    fun pause(pause: Boolean) {
        isPaused = pause
    }

    /**
     * The model is always queued first, so while a slide is running it waits its turn.
     */
    fun play(model: MagicCardBroadcastModel) {
        playList.add(model)
        if (isPlaying) return
        realPlay()
    }

    fun stop() {
        // The queue is cleared before cancelling, so any end callback finds it empty and does not
        // chain another item.
        playList.clear()
        animate().cancel()
        clearAnimation()
    }
}
