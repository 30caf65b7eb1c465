/*
 * Shows one gift cell with its image, name, price, currency icon, an optional countdown and a
 * bounce-scale animation for selection. Callers fill it through reset, the showGift methods and
 * showCountdown, and animate it with startScaleAnim. Image loading runs in loadImgJob on the view
 * tree's lifecycle scope. That job is cancelled on detach, on every new load, and when an animated
 * selection with an end action starts, so a late result can't overwrite the current gift. The
 * preview image is requested at selectFinalScale times the view size so it matches the animation's
 * end scale.
 */
package com.norrira.ludochat.view.switcher

import debug.DebugFlags
import android.animation.Animator
import com.norrira.ludochat.ext_fun.getString3
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.Chronometer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomCustomSwitcherItemBinding
import com.norrira.ludochat.ext_fun.loadDrawableFlow
import com.norrira.ludochat.ext_fun.submit
import com.norrira.ludochat.ext_fun.getVOrNull
import kotlinx.coroutines.flow.filterNotNull
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isGiftBox
import com.norrira.ludochat.utils.GlideUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setInvisible

class CustomSwitcherItem constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's children sit directly inside this
     * ConstraintLayout.
     */
    internal val binding: RoomCustomSwitcherItemBinding =
        RoomCustomSwitcherItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds at most one running preview load; each new load cancels the one before it.
     */
    private var loadImgJob: Job? = null
    /**
     * GMT keeps the local offset out, so a duration in milliseconds wrapped in a Date prints as a
     * clock value; for example 3_723_000 ms prints 01:02:03.
     */
    private val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * Milliseconds in one day, 86_400_000; the trailing L makes the product a Long.
     */
    private val Day = 1000 * 60 * 60 * 24L

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending preview load so it can't set a drawable after the view leaves the
        // window.
        loadImgJob?.cancel()
    }

    /**
     * Clears image and texts only; the countdown, scale and currency icon keep their state.
     */
    fun reset() {
        binding.nivGiftItem.setImageDrawable(null)
        binding.nivGiftItem.clearAnimation()
        binding.tvGiftPrice.text = ""
        binding.tvGiftName.text = ""
    }

    fun setGiftNameMarquee(isMarquee: Boolean) {
        if (isMarquee) {
            // A repeat limit of -1 repeats the marquee without end; it scrolls only while the
            // TextView is selected.
            binding.tvGiftName.marqueeRepeatLimit = -1
            binding.tvGiftName.isSelected = true
        } else {
            binding.tvGiftName.isSelected = false
        }
    }

    /**
     * 显示倒计时。
     */
    fun showCountdown(giftConfigModel: GiftConfigModel?) {
        // Drops the pending start runnable and the previous tick listener so a rebound cell never
        // keeps updating another gift's countdown.
        this.removeCallbacks(countDownTimer)
        binding.giftSwitcherChronometer.stop()
        binding.giftSwitcherChronometer.onChronometerTickListener = null
        binding.giftSwitcherChronometer.hide()

        // Null unless an unlock status exists and reports an offline time; null hides the
        // chronometer.
        val leftTime = giftConfigModel?.giftUnlockStatus?.takeIf { it.hasOfflineTime }?.leftTime

        if (leftTime != null) {
            setTimeTxt(binding.giftSwitcherChronometer, leftTime)
            binding.giftSwitcherChronometer.show()
            if (leftTime > 0) {
                LogTools.logDebug("CustomSwitcherItem") {
                    "hashCode" + binding.giftSwitcherChronometer.hashCode() + ":giftConfigModel:" + giftConfigModel?.id
                }
                // Each tick recomputes the remaining time as base minus now; once it reaches zero,
                // setTimeTxt stops and hides the chronometer.
                binding.giftSwitcherChronometer.setOnChronometerTickListener { c ->

                    val l = c.base - SystemClock.elapsedRealtime()
                    setTimeTxt(c, l)
                }
                // Base is now plus leftTime, so base minus elapsedRealtime counts down from
                // leftTime.
                binding.giftSwitcherChronometer.base = SystemClock.elapsedRealtime() + leftTime
                binding.giftSwitcherChronometer.start()
                // Queues countDownTimer, which calls start() again on a later main-loop pass.
                this.post(countDownTimer)
            } else {
                binding.giftSwitcherChronometer.hide()
            }
        } else {
            binding.giftSwitcherChronometer.hide()
        }
    }

    /**
     * Picks one of three displays from the remaining milliseconds: zero or less stops and hides
     * with 00:00:00. More than a day shows the day count rounded up, so 1.5 days gives 2. Anything
     * else prints HH:mm:ss.
     */
    private fun setTimeTxt(c: Chronometer, l: Long) {
        val date = Date(l)
        if (l <= 0) {
            c.stop()
            c.text = "00:00:00"
            c.hide()
        } else if (l > Day) {
            val day = (l * 1.0 / Day)
            c.text = getString3(R.string.C_1530_0001).format(Math.ceil(day).toInt().toString())
        } else {
            c.text = sdf.format(date).toString()
        }
    }

    private val countDownTimer = Runnable {
        binding.giftSwitcherChronometer.start()
    }

    fun showGiftImage(imageUrl: String) {
        // Cancels the preview job so its late result can't replace the image loaded here.
        loadImgJob?.cancel()
        GlideUtil.loadImage(context, imageUrl, R.drawable.room_gift_default, binding.nivGiftItem)
    }

    fun showGiftInfo(giftConfigModel: GiftConfigModel?, textName: CharSequence, textPrice: CharSequence) {
        // Gift boxes show a fixed string in place of textPrice.
        if (giftConfigModel != null && giftConfigModel.isGiftBox()) {
            binding.tvGiftPrice.text = getString3(R.string.C_1440_0016)
        } else {
            binding.tvGiftPrice.text = textPrice
        }
        binding.tvGiftName.text = textName
    }

    /**
     * A gift box hides the currency icon, keeping its space, and returns early. Otherwise giftType
     * 1 gets the coin icon and colour, and any other value gets the crystal icon.
     */
    fun showGiftTypeResource(giftConfigModel: GiftConfigModel?, giftType: Int = 1) {
        if (giftConfigModel != null && giftConfigModel.isGiftBox()) {
            binding.ivCurrency.setInvisible()
            binding.tvGiftPrice.text = getString3(R.string.C_1440_0016)
            binding.tvGiftPrice.setTextColor(getColor(R.color.color_47b))
            return
        }
        binding.ivCurrency.show()
        if (giftType == 1) {
            binding.tvGiftPrice.setTextColor(getColor(R.color.color_978b38))
            binding.ivCurrency.setImageResource(R.drawable.base_icon_coin_s)
        } else {
            binding.ivCurrency.setImageResource(R.drawable.base_icon_crystal)
            binding.tvGiftPrice.setTextColor(getColor(R.color.color_47b))
        }
    }

    fun showGiftPreImage(imageUrl: String, staticImg: String) {
        loadImgJob?.cancel()
        // With no lifecycle owner on the view tree, nothing is launched and loadImgJob becomes
        // null.
        loadImgJob = this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Load errors become null, so collect still runs and falls back to the placeholder.
            loadDrawableFlow(context, staticImg).filterNotNull().submit().filterNotNull().getVOrNull().catch { emit(null) }.collect { drawable ->
                val glideRequestBuilder = if (width > 0 && height > 0) {
                    GlideUtil.loadDrawable(context, imageUrl, isOverride = true, width = (width * selectFinalScale).toInt(), height = (height * selectFinalScale).toInt())
                } else {
                    LogTools.logDebug("showGiftPreImage") { "width = $width, height = $height" }
                    GlideUtil.loadDrawable(context, imageUrl)
                }
                // Throws if the job was cancelled while the request was built, so a stale request
                // never reaches the view.
                currentCoroutineContext().ensureActive()
                // A drawable becomes the placeholder; otherwise the default gift placeholder is used.
                // When catching is enabled, a failure gives null and nothing is loaded.
                val glideRequest = glideRequestBuilder?.run {
                    // Failures are swallowed only when exception catching is enabled
                    if (DebugFlags.catchExceptions) {
                        runCatching {
                            drawable?.let { placeholder(it) } ?: placeholder(R.drawable.room_gift_default)
                        }
                    } else {
                        Result.success(drawable?.let { placeholder(it) } ?: placeholder(R.drawable.room_gift_default))
                    }.getOrNull()
                }
                glideRequest?.dontAnimate()?.into(binding.nivGiftItem)
            }
        }
    }

    /**
     * End scale of the selection animation, also used to size the preview request.
     */
    private val selectFinalScale = 1.2f

    /**
     * With isAnim, old end listeners are cleared so only the new action fires, and supplying an
     * action cancels the preview load. Without isAnim, the animation stops and the image returns
     * to scale 1.
     */
    fun startScaleAnim(isAnim: Boolean = false, action: ((Animator) -> Unit)? = null) {
        if (isAnim) {
            scaleAnimation.removeAllListeners()
            action?.let {
                loadImgJob?.cancel()
                scaleAnimation.doOnEnd(it)
            }
            scaleAnimation.start()
        } else {
            scaleAnimation.cancel()
            binding.nivGiftItem.clearAnimation()
            binding.nivGiftItem.scaleX = 1.0f
            binding.nivGiftItem.scaleY = 1.0f
        }
    }

    /**
     * Shared duration of both axis animators.
     */
    val scaleAnimatorDuration = 800L

    /**
     * Created lazily on first use; keyframe times are fractions of the 800 ms duration. For
     * example, 0.42 lands at 336 ms with scale 1.2. X and Y use the same keyframes, so the image
     * scales evenly and settles at selectFinalScale.
     */
    private val scaleAnimation by lazy {
        AnimatorSet().apply {
            val pvhScaleX = PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.42f, 1.2f),
                Keyframe.ofFloat(0.7f, 0.9f),
                Keyframe.ofFloat(0.88f, 1.08f),
                Keyframe.ofFloat(1.0f, selectFinalScale)
            )
            val animatorX = ObjectAnimator.ofPropertyValuesHolder(binding.nivGiftItem, pvhScaleX).apply {
                duration = scaleAnimatorDuration
                repeatCount = 0
                // The linear interpolator lets each keyframe fall exactly at its listed fraction
                // of the duration.
                interpolator = LinearInterpolator()
            }

            val pvhScaleY = PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.42f, 1.2f),
                Keyframe.ofFloat(0.7f, 0.9f),
                Keyframe.ofFloat(0.88f, 1.08f),
                Keyframe.ofFloat(1.0f, selectFinalScale)
            )
            val animatorY = ObjectAnimator.ofPropertyValuesHolder(binding.nivGiftItem, pvhScaleY).apply {
                duration = scaleAnimatorDuration
                repeatCount = 0
                interpolator = LinearInterpolator()
            }
            playTogether(animatorX, animatorY)
        }
    }

}
