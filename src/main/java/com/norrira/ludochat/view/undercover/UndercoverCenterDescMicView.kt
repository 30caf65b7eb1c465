/*
 * Custom ConstraintLayout for one seat in the undercover description stage, showing the player's
 * photo, a seat number badge and a looping svga wave, plus a speaking-wave animation driven by
 * room bus events. It is its own LifecycleOwner through CommonLifecycle, created on attach,
 * resumed or stopped with window visibility and destroyed on detach, and initBus binds every
 * observer to it. The host page's visibility gates and cancels the animation, and initMicInfo
 * supplies the seat data the handlers compare against.
 */
package com.norrira.ludochat.view.undercover

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norrira.games.common.base.PageStateObservable
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewUndercoverCenterDescMicBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import app.eventbus.EventBus2
class UndercoverCenterDescMicView : ConstraintLayout, LifecycleOwner, PageStateObservable.PageStateListener {
    private var hostPage: PageStateObservable? = null

    private val bind: RoomViewUndercoverCenterDescMicBinding

    private val commonLifecycle: CommonLifecycle = CommonLifecycle()

    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    /**
     * Zero-based seat index, -1 until initMicInfo runs; the badge shows it plus one.
     */
    private var mMicPosition = -1

    private var mMicInfo: MicInfo? = null

    /**
     * Stays true when the top fragment is not a PageStateObservable, so events are then never
     * skipped for visibility.
     */
    private var isPageVisible = true

    private val undercoverDescWaveRes = "room_undercover_wave.svga"

    /**
     * Each constructor inflates the same binding and sizes the wave view, so every inflation path
     * yields the same view.
     */
    constructor(context: Context) : super(context) {
        bind = RoomViewUndercoverCenterDescMicBinding.inflate(LayoutInflater.from(context), this)
        bind.roomMicItemWave.dependentViewSizeDp(dpToPxInt(72))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind = RoomViewUndercoverCenterDescMicBinding.inflate(LayoutInflater.from(context), this)
        bind.roomMicItemWave.dependentViewSizeDp(dpToPxInt(72))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind = RoomViewUndercoverCenterDescMicBinding.inflate(LayoutInflater.from(context), this)
        bind.roomMicItemWave.dependentViewSizeDp(dpToPxInt(72))
    }

    /**
     * Runs on every attach; all observers use this view as owner, so they follow the lifecycle
     * that detach destroys.
     */
    private fun initBus() {
        EventBus2.observeRoom("46").observe(this) { aUid: Any? ->
            bind.roomMicItemWave.post {
                if (!isPageVisible) return@post
                //如果当前麦是自己
                val info = mMicInfo
                val user = info?.user
                // While readyLive is true the own seat ignores these events, matching the
                // readyLive observer that cancels its wave.
                if (user != null && user.uid == AccountManager.selfUid && RoomStateStore.readyLive.value == true) {
                    return@post
                }
                if (aUid == null) {
                    bind.roomMicItemWave.cancelAnimator()
                    return@post
                }

                // Only a payload equal to the seat user's uid starts the wave, with that user's
                // micWave or 0; other uids leave it unchanged.
                if (user?.uid == aUid) {
                    bind.roomMicItemWave.startAnimator(false, user?.micWave ?: 0)
                }
            }
        }

        EventBus2.observeRoom("29").observe(this) {
            bind.roomMicItemWave.cancelAnimator()
        }

        EventBus2.observeRoom("28")
            .observe(this) {
                val micId = it as MIC
                // micorder is one-based and mMicPosition zero-based, so micorder 3 matches the
                // seat at position 2.
                if (micId.micorder - 1 == mMicPosition) {
                    bind.roomMicItemWave.cancelAnimator()
                }
            }

        RoomStateStore.readyLive.observe(this) {
            // Any non-null value, true or false, cancels the wave on the own seat.
            if(it != null) {
                val micInfo = mMicInfo
                if (micInfo != null && micInfo.user?.uid == AccountManager.selfUid) {
                    bind.roomMicItemWave.cancelAnimator()
                }
            }

        }
    }

    fun hideUndercoverWave() {
        bind.undercoverMicDescWaveView.hideView()
    }

    fun initMicInfo(micPosition: Int, micInfo: MicInfo?, userPhoto: String) {
        this.mMicPosition = micPosition
        this.mMicInfo = micInfo
        GlideUtil.loadImage(
            context,
            userPhoto.resolveUrl(),
            R.drawable.user_default,
            bind.ivUndercoverDescHead,
            false
        )
        showUndercoverWave()

        bind.tvUndercoverDescNum.run{
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            // The badge is placed on a circle around its constraint anchor; the feature flag
            // mirrors its angle from 50 to 310 degrees.
            params.circleAngle = if(appNameplateFeatureEnabled) 360-50f else 50f
            this.layoutParams = params
            text = (micPosition+1).toString()
            this.setBackgroundResource(
                if(micInfo?.user?.uid == AccountManager.selfUid){
                    R.drawable.room_undercover_mic_num_green
                }else{
                    R.drawable.room_undercover_mic_num
                }
            )
        }
    }

    fun showUndercoverWave() {
        bind.undercoverMicDescWaveView.showView()
        bind.undercoverMicDescWaveView.playSvga(
            undercoverDescWaveRes,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle is created before initBus so observers register against a created owner.
        commonLifecycle.create()
        topFragment()?.let {
            if (it is PageStateObservable) {
                hostPage = it
                it.addOnPageStateChangeListener(this)
                isPageVisible = it.isPageVisible()
            }
        }
        initBus()
    }

    override fun onChange(visible: Boolean) {
        isPageVisible = visible
        // Becoming visible does not restart the wave; it only lets the next event through.
        if (!visible) {
            bind.roomMicItemWave.cancelAnimator()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the listener and dropping the reference stop the page from calling back a
        // detached view.
        hostPage?.removePageStateChangeListener(this)
        hostPage = null
        commonLifecycle.destroy()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Window visibility moves the lifecycle between resumed and stopped, while attach and
        // detach handle create and destroy.
        when (visibility) {
            VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
            }

            GONE, INVISIBLE -> {
                commonLifecycle.pause()
                commonLifecycle.stop()
            }
        }
    }
}
