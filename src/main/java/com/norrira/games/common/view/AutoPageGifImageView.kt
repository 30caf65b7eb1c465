/*
 * Keeps the visible flag of a FrameAnimationDrawable in step with everything that decides whether this
 * image can be seen. Attach, detach, aggregated visibility, view and window visibility,
 * setVisibility and setImageDrawable each update local state and then call
 * updateDrawableVisibility. That method combines the local state with the page state from
 * PageAwareAnimController. The controller also calls back through applyGifState whenever the page
 * state changes. When OptimizationSwitchConfig reports the optimization off, the callbacks still
 * record the attached and aggregated fields but leave the drawable alone.
 */
package com.norrira.games.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.github.penfeizhou.animation.FrameAnimationDrawable
import util.Logger

class AutoPageGifImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "PageGifImageView"
    }

    /** Tracks page visibility and calls [applyGifState] when it changes; null while the superclass constructor runs. */
    private val controller: PageAwareAnimController? = PageAwareAnimController(this).apply {
        setOnActiveChangedListener { applyGifState(it) }
    }

    private var viewAttached = false
    private var aggregatedVisible: Boolean? = null

    /**
     * The whole visible state is recomputed rather than just the one input that changed, so the
     * page state is read back through controller.isPageVisible().
     */
    private fun applyGifState(active: Boolean) {
        updateDrawableVisibility()
    }

    /**
     * Takes a lambda so the message is only built when debug logging is on; the last five digits
     * of hashCode tell instances apart in the log.
     */
    private fun log(message: () -> String) {
        if (Logger.isDebug()) {
            Logger.d(TAG, "[${hashCode().toString().takeLast(5)}] ${message()}")
        }
    }

    /**
     * Shows the animated drawable only while this view is attached, shown, in a visible window,
     * not aggregated as hidden and on a visible page.
     */
    private fun updateDrawableVisibility() {
        val drawable = this.drawable as? FrameAnimationDrawable<*> ?: return
        // A null aggregatedVisible counts as visible, so right after attach the other checks
        // decide. For example, attached, shown, window VISIBLE, aggregate null and page visible
        // gives true.
        val shouldBeVisible = viewAttached &&
                isAttachedToWindow &&
                isShown &&
                windowVisibility == VISIBLE &&
                aggregatedVisible != false &&
                controller?.isPageVisible() == true

        drawable.setVisible(shouldBeVisible, false)
        log { "updateDrawableVisibility call shouldBeVisible:$shouldBeVisible" }
    }

    override fun onAttachedToWindow() {
        // Resetting the aggregate to null clears the false left by the last detach, so it cannot
        // keep the drawable hidden before the next onVisibilityAggregated.
        viewAttached = true
        aggregatedVisible = null
        super.onAttachedToWindow()
        // The fields above change even with the switch off; only controller and drawable work is
        // skipped.
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        controller?.onAttached()
        updateDrawableVisibility()
    }

    override fun onDetachedFromWindow() {
        viewAttached = false
        aggregatedVisible = false
        super.onDetachedFromWindow()
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        controller?.onDetached()
        updateDrawableVisibility()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        aggregatedVisible = isVisible
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        updateDrawableVisibility()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        updateDrawableVisibility()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        updateDrawableVisibility()
    }

    /** Tells the controller whether the new drawable is animated. */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        val controller = controller ?: return
        // Non-animated and null drawables report false, which replaces any earlier true.
        val animated = drawable is FrameAnimationDrawable<*>
        controller.setPlaying(animated)
        if (animated) updateDrawableVisibility() // apply current state to the new drawable
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        updateDrawableVisibility()
    }
}
