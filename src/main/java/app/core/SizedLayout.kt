/*
 * Wraps a platform View that subclasses supply as view2, sizing it from width and height in dp and
 * padding it from the builder's edge properties. onInit makes view2 the uiView and sizes it, so
 * view2 must be ready by then. onBind casts the builder to SizedLayout.Builder and defers padding
 * until start, end, top and bottom are all ready. It then passes the builder to setupBuilder for
 * subclass setup.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import app.data.DirtyProperty

abstract class SizedLayout<VT : View>(
    width: Number,
    height: Number
) : NoneView(width, height) {

    override val width: Number
        get() = _width
    override val height: Number
        get() = _height

    private var _width = width
    private var _height = height

    abstract val view2: VT

    abstract fun setupBuilder(builder: NoneView.Builder<*>)

    final override fun onBind(builder: NoneView.Builder<*>) {
        // Throws ClassCastException if the builder is not a SizedLayout.Builder.
        val layoutBuilder = builder as Builder<*>
        layoutBuilder.start.runWhenAllReady(
            layoutBuilder.end, layoutBuilder.top, layoutBuilder.bottom
        ) {
            applyPadding(layoutBuilder, this)
        }

        setupBuilder(builder)
    }

    final override fun onInit() {
        uiView = view2
        applySize(uiView)
    }

    /**
     * The sign of each dimension picks its mode: negative gives MATCH_PARENT, zero gives
     * WRAP_CONTENT, and positive is converted from dp, so a width of 16 becomes 16.dpToPx()
     * pixels. Existing layout params are reused.
     */
    fun applySize(uiView: View) {
        val lp =
            uiView.layoutParams ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        if (width.toDouble() < 0.0) lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (width.toDouble() == 0.0) lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        if (width.toDouble() > 0.0) lp.width = width.dpToPx()
        if (height.toDouble() < 0.0) lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (height.toDouble() == 0.0) lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (height.toDouble() > 0.0) lp.height = height.dpToPx()
        uiView.layoutParams = lp
        uiView.requestLayout()
    }

    open class Builder<Self : Builder<Self>>(id: String = "") :
        NoneView.Builder<Self>(id) {
        override val id: String
            get() = _id
        protected val _id: String = id

        val enabled = DirtyProperty(false)
        /**
         * Edge paddings in dp, each defaulting to 0.
         */
        val start = DirtyProperty<Number>(0)
        val end = DirtyProperty<Number>(0)
        val top = DirtyProperty<Number>(0)
        val bottom = DirtyProperty<Number>(0)

        /**
         * Takes its arguments as top, bottom, start, end, unlike the platform setPadding, and
         * returns the builder for chaining.
         */
        open fun setPadding2(top: Number, bottom: Number, start: Number, end: Number): Self {
            this.start.value = start
            this.end.value = end
            this.top.value = top
            this.bottom.value = bottom
            return this as Self
        }
    }

    companion object {
        // In RTL layouts start and end are swapped, unless the builder opts out of reversing.
        private fun applyPadding(builder: Builder<*>, suiView: SizedLayout<*>) {
            if (AppGlobals.systemInfoFetcher.isRTL() && !builder.arReverse.value)
                // Left gets end and right gets start, while top and bottom stay as given.
                suiView.uiView.setPadding(
                    builder.end.value.dpToPx(),
                    builder.top.value.dpToPx(),
                    builder.start.value.dpToPx(),
                    builder.bottom.value.dpToPx()
                )
            else
                suiView.uiView.setPadding(
                    builder.start.value.dpToPx(),
                    builder.top.value.dpToPx(),
                    builder.end.value.dpToPx(),
                    builder.bottom.value.dpToPx()
                )
        }
    }

}
