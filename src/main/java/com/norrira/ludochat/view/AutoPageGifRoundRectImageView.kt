package com.norrira.ludochat.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.github.penfeizhou.animation.FrameAnimationDrawable
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.games.common.view.PageAwareAnimController

/**
 * A RoundImageView whose animated drawable plays only while it can be seen, as AutoPageGifImageView
 * does: attached, shown, in a visible window, not aggregated as hidden and on a visible page
 * (PageAwareAnimController). With OptimizationSwitchConfig off the drawable is left alone.
 */
open class AutoPageGifRoundRectImageView(context: Context, attrs: AttributeSet?) : RoundImageView(context, attrs) {

    /** Null while the superclass constructor runs. */
    private val controller: PageAwareAnimController? = PageAwareAnimController(this).apply {
        setOnActiveChangedListener { updateDrawableVisibility() }
    }

    private var viewAttached = false
    private var aggregatedVisible: Boolean? = null

    private fun updateDrawableVisibility() {
        val drawable = this.drawable as? FrameAnimationDrawable<*> ?: return
        drawable.setVisible(
            viewAttached && isAttachedToWindow && isShown && windowVisibility == VISIBLE &&
                    aggregatedVisible != false && controller?.isPageVisible() == true, false
        )
    }

    override fun onAttachedToWindow() {
        viewAttached = true
        aggregatedVisible = null
        super.onAttachedToWindow()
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

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        val controller = controller ?: return
        val animated = drawable is FrameAnimationDrawable<*>
        controller.setPlaying(animated)
        if (animated) updateDrawableVisibility()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (!OptimizationSwitchConfig.isOptimizationEnabled()) return
        updateDrawableVisibility()
    }
}
