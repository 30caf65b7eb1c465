/*
 * Draws a faint dark band joining two mic heads in team mode, and plays a radio-wave animation
 * only while both mics report state 2. dispatchDraw rebuilds the band each frame from arcs of the
 * left and right head circles, using rectangles taken from the children's current positions. Those
 * rectangle getters also move bgSpace's top margin to match the head. setPairMicInfo binds two
 * LiveData mic entries to the two child mic views. It registers a state callback on each view that
 * checks the partner's current state before it starts or resets the wave.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import app.room.host.AppContextProvider
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomTeamModelMicViewBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.ludochat.ext_fun.playAutoPageSvga
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.manager.mic.model.TeamMicModel
import com.norrira.ludochat.model.MicInfo
import kotlin.math.asin

/**
 * team mode mic view
 */
class TeamModelItemMicView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context,attr: AttributeSet): super(context,attr)
    private val bind = RoomTeamModelMicViewBinding.inflate(LayoutInflater.from(context),this)
    /**
     * use this set to [dispatchDraw]
     *
     * [RoomTeamModelMicViewBinding.bgSpace]
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Alpha 41 out of 255 keeps the fill at about 16% opacity, so the band stays subtle under
        // the heads.
        color = Color.BLACK
        alpha = 41
    }
    private val notchHeight = 19f.dpToPx()
    private val notchRadius = 25f.dpToPx()
    /**
     * Gives the half-angle of each arc in degrees: asin(19/25) ≈ 49.5°, so each arc sweeps about
     * 99°. The ratio must stay at or below 1, otherwise asin returns NaN.
     */
    private val angle = Math.toDegrees(asin((notchHeight / notchRadius).toDouble()))
    private val path = Path()


    /**
     * Both getters below overwrite this single rectangle, so the result of one getter must be used
     * before the other is read.
     */
    private val bgSpaceRect: RectF = RectF()
    /**
     * Builds a headViewSize-wide box at bgSpace's left edge, spanning mic1's head vertically. When
     * the head's top is positive and differs from bgSpace's top, it shifts bgSpace's top margin to
     * match.
     */
    private val leftRect: RectF get() {
        val bgSpaceView = bind.bgSpace
        val mic1 = bind.mic1.bind.roomMicItemHead
        //pair mic height not same ?
        val bgSpaceTop = bgSpaceView.top
        if (mic1.top > 0 && mic1.top != bgSpaceTop){
            bgSpaceView.setTopMargin(mic1.top)
        }
        bgSpaceRect.set(
            bgSpaceView.left.toFloat(),
            mic1.top.toFloat(),
            bgSpaceView.left.toFloat() + headViewSize,
            mic1.bottom.toFloat())
        return bgSpaceRect
    }
    /**
     * Mirror of leftRect: the box sits at bgSpace's right edge and takes its vertical span from
     * mic2's head.
     */
    private val rightRect: RectF get() {
        val bgSpaceView = bind.bgSpace
        val mic2 = bind.mic2.bind.roomMicItemHead
        val bgSpaceTop = bgSpaceView.top
        if (mic2.top > 0 && mic2.top != bgSpaceTop){
            bgSpaceView.setTopMargin(mic2.top)
        }
        bgSpaceRect.set(
            bgSpaceView.right.toFloat() - headViewSize,
            mic2.top.toFloat(),
            bgSpaceView.right.toFloat(),
            mic2.bottom.toFloat())
        return bgSpaceRect
    }
    private val headViewSize = dpToPxInt(50)
    private val radioWaveUrl: String get() {
        return if (appNameplateFeatureEnabled){
            "room_radio_wave_ar.svga"
        }else "room_radio_wave.svga"
    }

    override fun dispatchDraw(canvas: Canvas) {
        // band between the two heads, bounded by arcs of each head's circle
        path.reset()
        // The sweep runs from -angle to +angle, which traces the right side of the left head's
        // circle. arcTo must consume leftRect before rightRect reuses the shared rectangle.
        path.arcTo(leftRect,-angle.toFloat(),2 * angle.toFloat())
        // Runs from 180-angle to 180+angle on the right head's left side. arcTo adds the straight
        // connecting edge between the arcs, and close() adds the other.
        path.arcTo(rightRect,180f - angle.toFloat(),2 * angle.toFloat() )
        path.close()
        canvas.drawPath(path, paint)
        // Drawing before super keeps the band beneath the child views.
        super.dispatchDraw(canvas)
    }

    /**
     * set pair mic item display data
     * @param itemMicHostPage [AppContextProvider]
     * @param item [MutableLiveData]
     * @param isPreviewModel Boolean
     */
    fun setPairMicInfo(itemMicHostPage: AppContextProvider,
                       item: Pair<MutableLiveData<MicInfo>,MutableLiveData<MicInfo>>,
                       isPreviewModel: Boolean,
                       micListener: ItemMicView.OnMicListener){
        val microphone1 = item.first
        val microphone2 = item.second
        // Sets the initial wave state. A null value on either side counts as not 2, which shows
        // the static background.
        if (microphone1.value?.micState == 2 &&
            microphone2.value?.micState == 2) {
            bind.radioWaveView.playAutoPageSvga(radioWaveUrl, true, AutoPageSVGAView.PageAwareMode.STATE)
        }else{
            bind.radioWaveView.resetSvga()
            bind.radioWaveView.setImageResource(R.drawable.room_mic_dianbo_bg)
        }
        bind.mic1.run {
            initItemMic(itemMicHostPage)
            // A missing MicInfo falls back to position 0.
            setParameters(microphone1.value?.position?:0,micListener,TeamMicModel,isPreviewModel)
            setMicInformation(microphone1)
            setOnMicStateChange {
                val waveView = this@TeamModelItemMicView.bind.radioWaveView
                if (it == 2 && microphone2.value?.micState == 2){
                    // Skips restarting when the same source is already animating.
                    if (waveView.source != radioWaveUrl || !waveView.isAnimating){
                        waveView.playAutoPageSvga(radioWaveUrl, true, AutoPageSVGAView.PageAwareMode.STATE)
                    }
                }else{
                    waveView.resetSvga()
                    waveView.setImageResource(R.drawable.room_mic_dianbo_bg)
                }
            }
        }
        bind.mic2.run {
            initItemMic(itemMicHostPage)
            setParameters(microphone2.value?.position?:0,micListener,TeamMicModel,isPreviewModel)
            setMicInformation(microphone2)

            setOnMicStateChange {
                val waveView = this@TeamModelItemMicView.bind.radioWaveView
                // Same check as mic1's callback with the roles swapped: the new state comes from
                // mic2 and the partner state is read from microphone1.
                if (it == 2 && microphone1.value?.micState == 2){
                    if (waveView.source != radioWaveUrl || !waveView.isAnimating){
                        waveView.playAutoPageSvga(radioWaveUrl, true, AutoPageSVGAView.PageAwareMode.STATE)
                    }
                }else{
                    waveView.resetSvga()
                    waveView.setImageResource(R.drawable.room_mic_dianbo_bg)
                }
            }
        }
    }

}
