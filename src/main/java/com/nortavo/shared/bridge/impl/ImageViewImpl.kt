/*
 * Wraps an ImageElement as an image view that can also spin or shake. Appearance setters go
 * through one retained builder applied to the component, while the animations act directly on the
 * platform view returned by getPlatformView. Both animations drive the same rotation property, so
 * starting one stops the other, and stopping either resets the angle to zero. Each start is posted
 * to the view's queue as a stored Runnable that can be removed before it runs, and a lazily added
 * attach-state listener stops both once the view is detached.
 */
package com.nortavo.shared.bridge.impl

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import app.component.ImageElement
import com.nortavo.client.share.view.IAnimatable
import com.nortavo.client.share.view.ImageView
import app.core.NoneView
import app.core.WidgetFactory

class ImageViewImpl : BaseViewImpl ,ImageView, IAnimatable{
    lateinit var imageView:ImageElement
    private lateinit var builder: ImageElement.ImageElementBuilder
    private var rotateRunnable: Runnable? = null
    private var rotateAnimator: ObjectAnimator? = null
    private var shakeRunnable: Runnable? = null
    private var shakeAnimator: ObjectAnimator? = null
    /**
     * Set only by the size constructor; the spec constructor leaves w and h at 0.0.
     */
    var w:Double=0.0
    var h:Double=0.0
    /**
     * Keeps the attach-state listener from being added more than once.
     */
    private var isListenerAttached = false

    // Stops running animations once the view leaves the window.
    private val attachChangeListener = object : View.OnAttachStateChangeListener {
        // Nothing restarts on reattach; an animation stopped by detaching stays stopped until
        // started again.
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            stopShake()
            stopRotate()
        }
    }

    constructor( image: ImageElement):super() {
        imageView = image
        builder = imageView.builder as ImageElement.ImageElementBuilder
    }

    /**
     * The delegated constructor first takes the new component's current builder; this body swaps
     * in a fresh one from RewardDialog and binds it.
     */
    constructor(w: Double, h: Double):this(ImageElement(w, h)) {
        this.w=w
        this.h=h
        builder = WidgetFactory.createImageBuilder()
        imageView.attach(builder)
    }

    private fun ensureLifecycleListener() {
        if (isListenerAttached) return
        val view = platformView
        view.addOnAttachStateChangeListener(attachChangeListener)
        isListenerAttached = true
    }

    override fun getNone(): NoneView {
        return imageView
    }

    override fun getBuilder(): NoneView.Builder<*> {
        return builder
    }

    override fun setAspectCutFill() {
        builder.setCenterCrop().attachTo(imageView)
    }

    override fun setAspectFill() {
        builder.setFitCenter().attachTo(imageView)
    }

    override fun setCircle(circle: Boolean) {
        builder.setCircle(circle).attachTo(imageView)
    }

    override fun setCorner(corner: Double) {
        builder.setCorner(corner).attachTo(imageView)
    }

    override fun setFillNormal() {
        builder.setFitCenterDefault().attachTo(imageView)
    }

    override fun setFillXY() {
        builder.setFitXy().attachTo(imageView)
    }

    override fun setGif(gifName: String) {
        builder.setGifName(gifName).attachTo(imageView)
    }

    override fun setSrc(src: String) {
        builder.setSrc(src).attachTo(imageView)
    }

    /**
     * Null arguments are sent on as empty strings.
     */
    override fun setUrl(url: String?, placeHolder: String?) {
        builder.setUrlWithPlaceholder(url?:"", placeHolder?:"").attachTo(imageView)
    }

    override fun startRotate() {
        // Only a running animator short-circuits; a start still waiting in the queue is replaced
        // by the removal and fresh post below.
        if (rotateAnimator?.isRunning == true) return
        val view = platformView
        ensureLifecycleListener()
        stopShake()
        view.removeCallbacks(rotateRunnable)
        rotateRunnable = Runnable {
            if (rotateAnimator?.isRunning == true) return@Runnable
            // A full turn every 4000 ms with linear timing, or 90 degrees per second, restarting
            // forever.
            val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
                duration = 4000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = LinearInterpolator()
            }
            animator.start()
            rotateAnimator = animator
        }
        view.post(rotateRunnable)
    }

    override fun startShake() {
        if (shakeAnimator?.isRunning == true) return
        val view = platformView
        ensureLifecycleListener()
        stopRotate()
        view.removeCallbacks(shakeRunnable)
        shakeRunnable = Runnable {
            if (shakeAnimator?.isRunning == true) return@Runnable
            // Over the 3000 ms cycle the keyframes swing between -20 and 20 degrees about every
            // 125 ms for the first third, roughly 1000 ms, then hold at 0 for the remaining two
            // thirds.
            val frames = arrayOf(
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.042f, -20f),
                Keyframe.ofFloat(0.083f, 20f),
                Keyframe.ofFloat(0.125f, -20f),
                Keyframe.ofFloat(0.166f, 20f),
                Keyframe.ofFloat(0.208f, -20f),
                Keyframe.ofFloat(0.25f, 20f),
                Keyframe.ofFloat(0.291f, -20f),
                Keyframe.ofFloat(0.333f, 0f),
                Keyframe.ofFloat(1f, 0f)
            )
            val pvh = PropertyValuesHolder.ofKeyframe("rotation", *frames)
            val animator = ObjectAnimator.ofPropertyValuesHolder(view, pvh).apply {
                duration = 3000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = LinearInterpolator()
            }
            animator.start()
            shakeAnimator = animator
        }
        view.post(shakeRunnable)
    }

    override fun stopRotate() {
        val view = platformView
        // Removes a start still waiting in the queue so it cannot run after the stop.
        rotateRunnable?.let { view.removeCallbacks(it) }
        rotateRunnable = null
        rotateAnimator?.cancel()
        rotateAnimator?.removeAllListeners()
        rotateAnimator = null
        // Cancel leaves the view at whatever angle it reached, so this puts it back upright.
        view.rotation = 0f
    }

    override fun stopShake() {
        val view = platformView
        shakeRunnable?.let { view.removeCallbacks(it) }
        shakeRunnable = null
        shakeAnimator?.cancel()
        shakeAnimator?.removeAllListeners()
        shakeAnimator = null
        view.rotation = 0f
    }
}
