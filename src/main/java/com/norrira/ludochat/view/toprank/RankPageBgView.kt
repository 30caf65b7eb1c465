package com.norrira.ludochat.view.toprank

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * RankPageBgView
 *
 * Top-rank page background view.
 *
 * It draws one background image per page and uses continuously updated scroll progress
 * to crossfade adjacent page backgrounds.
 *
 * Usage:
 * 1. Call [setPageBgList] with background resources in page order.
 * 2. Call [updateScrollProgress] with the scroll position and its offset.
 * 3. Optionally call [animateToPage] to smoothly animate to a page.
 */
class RankPageBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // Only store page background resources; Drawables are decoded on demand and cached.
    private val pageBgResList = mutableListOf<Int>()
    /**
     * Same size and order as pageBgResList. A null entry has not been decoded yet or was
     * discarded, and the next draw decodes it again.
     */
    private val pageBgCache = mutableListOf<Drawable?>()
    /**
     * The scroll position is baseIndex + fraction, with fraction in [0, 1).
     */
    private var baseIndex = 0
    private var fraction = 0f
    private var pageTransition: ValueAnimator? = null
    private var transitionTarget = 0
    /**
     * Non-null only while animateToPage runs. It holds one weight per page, and onDraw then
     * ignores baseIndex and fraction.
     */
    private var transitionWeights: FloatArray? = null
    private var cropEnable = false

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.RankPageBgView,
                defStyleAttr,
                0
            ).let { typedArray ->
                cropEnable = typedArray.getBoolean(
                    R.styleable.RankPageBgView_rank_bg_crop_enable,
                    false
                )
                typedArray.recycle()
            }
        }
    }


    /**
     * Initialize page backgrounds in page order.
     *
     * [resList] contains one background drawable resource per page.
     * After this call, existing animations and caches are cleared, and the scroll position returns to index 0.
     */
    fun setPageBgList(resList: List<Int>) {
        cancelPageTransition()
        this.pageBgResList.clear()
        this.pageBgResList.addAll(resList)
        pageBgCache.clear()
        repeat(resList.size) {
            pageBgCache.add(null)
        }
        baseIndex = 0
        fraction = 0f
        invalidate()
    }

    /**
     * Update the background with scroll offsets.
     *
     * [position] is the left page index currently being scrolled, and [positionOffset] is the scroll offset up to the next page.
     * The combined progress is clamped to the range of configured pages.
     */
    fun updateScrollProgress(position: Int, positionOffset: Float) {
        if (pageBgCache.isEmpty()) return

        val hadTransition = pageTransition != null
        // The pager settling on the animated target reports that page with no offset. Ignoring it
        // lets the animation finish.
        if (hadTransition && position == transitionTarget && positionOffset == 0f) return

        cancelPageTransition()

        // Position 1 with offset 0.3 gives baseIndex 1 and fraction 0.3. The clamp gives fraction
        // 0 on the last page, so baseIndex + 1 is read only when it exists.
        val nextFraction = (position + positionOffset).coerceIn(0f, (pageBgCache.size - 1).toFloat())
        val nextBaseIndex = nextFraction.toInt()
        val nextFractionInPage = nextFraction - nextBaseIndex

        // After a transition is cancelled, a redraw is still needed to drop the animated blend.
        if (!hadTransition && nextBaseIndex == baseIndex && nextFractionInPage == fraction) return

        baseIndex = nextBaseIndex
        fraction = nextFractionInPage
        invalidate()
    }

    /**
     * Smoothly animate to a target page background.
     *
     * The current composite state animates to [position], ending fully on the selected page background.
     */
    fun animateToPage(position: Int) {
        if (position !in pageBgCache.indices) return

        // Retargeting mid-animation starts from the current blend. Otherwise it starts from the
        // scroll state, e.g. baseIndex 1 and fraction 0.3 give weights 0, 0.7, 0.3.
        val startWeights = transitionWeights?.copyOf() ?: FloatArray(pageBgCache.size).apply {
            this[baseIndex] = 1f - fraction
            if (fraction > 0f) {
                this[baseIndex + 1] = fraction
            }
        }

        // This must come after the copy above, because cancelling clears transitionWeights.
        cancelPageTransition()
        transitionTarget = position
        val weights = startWeights.copyOf().also { transitionWeights = it }
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250L
            addUpdateListener {
                val progress = it.animatedValue as Float
                for (index in weights.indices) {
                    // Start weights fade linearly while the target gains progress, so the sum
                    // stays 1. Halfway to page 0 from 0, 0.7, 0.3 gives 0.5, 0.35, 0.15.
                    weights[index] = startWeights[index] * (1f - progress)
                }
                weights[position] += progress
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only the current animator may settle the scroll state. A cancelled or
                    // replaced one is ignored.
                    if (pageTransition != animation) return
                    pageTransition = null
                    transitionWeights = null
                    baseIndex = position
                    fraction = 0f
                    invalidate()
                }
            })
        }
        pageTransition = animator
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        if (pageBgCache.isEmpty()) return
        transitionWeights?.let { weights ->
            var totalWeight = 0f
            // Pages are drawn from the highest index down, each at alpha weight / running total.
            // Weights 0.5, 0.35, 0.15 draw page 2 at 255, page 1 at 179 and page 0 at 128.
            for (index in weights.indices.reversed()) {
                val weight = weights[index]
                if (weight <= 0f) continue
                totalWeight += weight
                drawPageBg(canvas, index, (weight / totalWeight * 255).roundToInt())
            }
            return
        }

        // The next page goes underneath fully opaque and the current page fades over it. A
        // fraction of 0.3 draws the current page at 179.
        if (fraction > 0f) {
            drawPageBg(canvas, baseIndex + 1, 255)
        }
        if (fraction < 1f) {
            drawPageBg(
                canvas,
                baseIndex,
                ((1f - fraction) * 255f).roundToInt()
            )
        }
    }

    override fun onDetachedFromWindow() {
        // end() runs onAnimationEnd while this animator is still current, so the view settles on
        // the target page.
        pageTransition?.end()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) return

        // Re-apply drawing bounds to cached background drawables for the new size.
        pageBgCache.forEach { drawable ->
            drawable?.let { applyPageBgBounds(it, w, h) }
        }
    }

    /**
     * Fit the drawing bounds of a page background to the view, cropping when enabled.
     */
    private fun applyPageBgBounds(drawable: Drawable, viewWidth: Int, viewHeight: Int) {
        val bgWidth = drawable.intrinsicWidth
        val bgHeight = drawable.intrinsicHeight
        if (!cropEnable || bgWidth <= 0 || bgHeight <= 0) {
            drawable.setBounds(0, 0, viewWidth, viewHeight)
            return
        }

        // Aspect ratios are compared by cross-multiplying in Long to avoid Int overflow. A
        // 1080x2400 image in a 1080x1920 view scales to height 2400 with its top at -480.
        if (bgHeight.toLong() * viewWidth >= viewHeight.toLong() * bgWidth) {
            // After scaling to fill screen width, keep the bottom aligned and crop the excess top height.
            val scaledHeight = (bgHeight * (viewWidth.toFloat() / bgWidth)).roundToInt()
            drawable.setBounds(0, viewHeight - scaledHeight, viewWidth, viewHeight)
        } else {
            // After scaling to fill screen height, center horizontally.
            val scaledWidth = (bgWidth * (viewHeight.toFloat() / bgHeight)).roundToInt()
            // A 1080x1500 image in a 1080x1920 view scales to width 1382, giving an offset of
            // -151.
            val horizontalOffset = (viewWidth - scaledWidth) / 2
            drawable.setBounds(
                horizontalOffset,
                0,
                horizontalOffset + scaledWidth,
                viewHeight
            )
        }
    }

    private fun cancelPageTransition() {
        val transition = pageTransition
        // The field is cleared before cancel(), so the listener's identity check returns early and
        // does not snap to the abandoned target.
        pageTransition = null
        transition?.cancel()
        transitionWeights = null
    }

    private fun drawPageBg(canvas: Canvas, index: Int, alpha: Int) {
        val drawable = obtainPageBg(index) ?: return
        // A recycled bitmap cannot be drawn, so dropping it makes the next draw decode it again.
        if (drawable.isBitmapRecycled()) {
            discardPageBg(index)
            return
        }
        try {
            drawable.alpha = alpha
            drawable.draw(canvas)
        } catch (e: Throwable) {
            LogTools.logInfo(TAG) { "drawPageBg failed, index:$index, err:${e.message}" }
            discardPageBg(index)
        }
    }

    private fun Drawable.isBitmapRecycled(): Boolean {
        return this is BitmapDrawable && bitmap?.isRecycled == true
    }

    private fun discardPageBg(index: Int) {
        pageBgCache[index] = null
    }

    /**
     * Get the page background Drawable, using lazy decoding and an in-memory cache.
     */
    private fun obtainPageBg(index: Int): Drawable? {
        pageBgCache.getOrNull(index)?.let { return it }
        if (index !in pageBgCache.indices) return null

        return decodeDrawable(index)
    }

    /**
     * Decode a single page background into a Drawable.
     */
    private fun decodeDrawable(index: Int): Drawable? {
        val resId = pageBgResList.getOrNull(index) ?: return null
        val drawable = try {
            ContextCompat.getDrawable(context, resId)?.mutate()
        } catch (e: Throwable) {
            LogTools.logInfo(TAG) { "decode bg failed, index:$index, res:$resId, err:${e.message}" }
            null
        } ?: return null

        // Before layout, onSizeChanged applies the bounds instead.
        if (width > 0 && height > 0) {
            applyPageBgBounds(drawable, width, height)
        }
        // Only successful decodes are cached, so a failed one is retried on each draw.
        pageBgCache[index] = drawable
        return drawable
    }

    companion object {
        private const val TAG = "RankPageBgView"
    }
}
