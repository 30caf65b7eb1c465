/*
 * Mic seat for singing that shows either a busy seat, with the user's circular avatar that
 * dispatches a user action on click, or a free-seat image with all animations cancelled.
 * showMicWave starts a gradient wave animator and an SVGA animation. A shared runnable hides the
 * SVGA two seconds after the latest call. cancelMicWave, showFreeMic and detaching from the window
 * all remove that runnable. onSizeChanged sizes the wave from the view width minus the avatar's
 * start margin on both sides.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.dispatchUserAction
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewSingingMicBinding
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger

class SingingMicView : FrameLayout {

    /**
     * Inflated straight into this view when it is built, so all three constructors share the same
     * binding.
     */
    private val bind = RoomViewSingingMicBinding.inflate(LayoutInflater.from(context), this)

    private val TAG = "SingingMicView"

    /**
     * Hides only the SVGA view; the wave animator keeps running.
     */
    private val autoCancelSingingSVGARunnable = Runnable {
        bind.singingSVGAView.hideView()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr)

    /**
     * Undoes everything showMicWave starts: the pending hide, the wave animator and the visible
     * SVGA.
     */
    fun cancelMicWave() {
        removeCallbacks(autoCancelSingingSVGARunnable)
        bind.singingWaveMicView.cancelAnimator()
        bind.singingSVGAView.hideView()
        LogTools.logError(TAG) {
            "cancelMicWave"
        }
    }

    /**
     * The pending hide is removed so it cannot run after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(autoCancelSingingSVGARunnable)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // For example, a width of 300 with a start margin of 20 gives 260. Layout params that
            // are not margin params count as a margin of 0.
            val singingHeadMargin =
                (bind.ivSingingHead.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            bind.singingWaveMicView.dependentViewSizeDp(w - singingHeadMargin * 2)
            bind.singingWaveMicView.setSweepGradientShader(
                getColor(R.color.room_color_B38ED9E7),
                getColor(R.color.room_color_B3B053D7)
            )
        }
    }

    fun showBusyMic(url: String, userid: Long) {
        // The listener is replaced on each call, so a tap dispatches the user id from the latest
        // call.
        bind.ivSingingHead.clickWithTrigger {
            dispatchUserAction(userid)
        }
        val finalUrl = url.resolveUrl()
        GlideUtil.loadCircleAvatar(
            context,
            finalUrl,
            bind.ivSingingHead,
            null
        )
    }

    fun showFreeMic() {
        // The listener is cleared so a tap on a free seat does nothing.
        bind.ivSingingHead.setOnClickListener(null)
        GlideUtil.loadResourceImage(context, R.drawable.room_singing_top_mic_free, bind.ivSingingHead)
        cancelMicWave()
    }

    fun showMicWave() {
        bind.singingWaveMicView.startAnimator(
            false,
            getColor(R.color.room_color_B38ED9E7),
            getColor(R.color.room_color_B3B053D7)
        )

        // Removing the hide before posting it again restarts the two-second window, so repeated
        // calls keep the SVGA visible until two seconds after the last one.
        removeCallbacks(autoCancelSingingSVGARunnable)
        bind.singingSVGAView.showView()
        // An SVGA that is already animating is left as it is, so repeated calls do not restart it.
        if (!bind.singingSVGAView.isAnimating()) {
            bind.singingSVGAView.playSvga("room_mic_singing.svga", true)
        }
        postDelayed(
            autoCancelSingingSVGARunnable, 2 * 1000L
        )

        LogTools.logError(TAG) {
            "showMicWave"
        }
    }


}
