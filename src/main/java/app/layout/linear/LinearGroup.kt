/*
 * Lays out child views in a single row or column by putting a LinearLayout inside a FrameLayout
 * and sending every child operation to that inner layout at index 0. applyMargins copies the
 * builder's direction, orientation and gravity onto both layers. addChildView flattens each
 * child's PositionChain entries into margins, adds the view, and then calls updateWeight to
 * stretch the child at the builder's chosen index. updateWeight compares that index with the
 * current child count, so it only acts on the child just added.
 */
package app.layout.linear

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.core.NoneView
import app.core.dpToPx
import app.data.DirtyProperty
import app.layout.base.BaseContainer
import com.sybelix.selvoto.viewGroup.attr.DirectAttr
import com.sybelix.selvoto.viewGroup.attr.PositionAttr

class LinearGroup(
    w: Number,
    h: Number,
    initor: () -> Builder
) : BaseContainer<PositionChain, FrameLayout>(
    w, h, initor()
) {
    override fun createBuilder() = Builder()

    override fun applyMargins(builder: BaseContainer.Builder<*>) {
        super.applyMargins(builder)
        // The cast assumes the builder passed in is this class's Builder; any other subtype throws
        // ClassCastException here.
        builder as Builder

        val view = uiView as FrameLayout
        val frameLayout = view.getChildAt(0) as LinearLayout

        // Both layers get the same direction: the outer frame resolves the START or END gravity
        // set on the inner layout's params, and the inner layout orders its own children.
        if (isRtl()) {
            frameLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            frameLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
            view.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        val layoutParams = frameLayout.layoutParams as FrameLayout.LayoutParams

        when {
            builder.orientation == Builder.VERTICAL -> {
                frameLayout.orientation = LinearLayout.VERTICAL

                // For a column only START, END and CENTER are handled; TOP or BOTTOM leave the
                // gravity as it was.
                when (builder.gravity) {
                    Builder.START->layoutParams.gravity = Gravity.START
                    Builder.END->layoutParams.gravity = Gravity.END
                    // CENTER also sets the inner layout's own gravity, so children are centred
                    // inside it and not only the layout within the frame.
                    Builder.CENTER->{
                        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        frameLayout.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    }
                }
            }

            else -> {
                frameLayout.orientation = LinearLayout.HORIZONTAL

                // For a row only CENTER, TOP and BOTTOM are handled; the default START, and END,
                // match no branch and leave gravity unchanged.
                when (builder.gravity) {
                    Builder.CENTER->{
                        layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        frameLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    }
                    Builder.TOP-> layoutParams.gravity = Gravity.TOP
                    Builder.BOTTOM->layoutParams.gravity = Gravity.BOTTOM
                }
            }
        }
    }

    /**
     * Removes from the inner LinearLayout, where addChildView placed the view, not from the outer
     * frame.
     */
    override fun removeChildView(none: NoneView) {
        ((uiView as FrameLayout).getChildAt(0) as LinearLayout).removeView(none.uiView)
    }

    override fun addChildView(none: NoneView, vararg oldAttrs: PositionChain) {
        // Flatten chained attributes into a single list
        val attrs1 = ArrayList<PositionChain>()
        // A chain with more than one entry adds all of them, itself first; a lone chain is added
        // once. Example: createTop(8).addStart(4) yields TOP 8 then START 4.
        oldAttrs.forEach {
            if (it.attrs.size > 1)
                attrs1.addAll(it.attrs)
            else
                attrs1.add(it)
        }

        val view = uiView as FrameLayout
        val frameLayout = view.getChildAt(0) as LinearLayout

        // Starts from the group's direction; each DirectAttr found overrides it, so the last one
        // in the flattened list decides.
        var isR2L = isRtl()

        attrs1.forEach {
            if (it.attr is DirectAttr)
                isR2L = (it.attr as DirectAttr).direction == DirectAttr.DIRECTION.RIGHT_LEFT
        }

        // Existing LinearLayout params on the view are reused and changed in place, so margins set
        // earlier stay unless overwritten.
        val layoutParams = layoutParamsOf(none)
        attrs1.forEach {
            if (it.attr is PositionAttr) {
                applyPosition(it.attr as PositionAttr, layoutParams, isR2L, none, frameLayout)
            }
        }

        // Added after the margins are set, and before updateWeight, which depends on the child
        // count including this view.
        frameLayout.addView(none.uiView, layoutParams)

        updateWeight(none.uiView)
    }

    /**
     * Turns one PositionAttr into a pixel margin via dpToPx. START and END are logical: with
     * isR2L, START 16 sets rightMargin to dpToPx(16) and END sets leftMargin, and without it the
     * sides swap. TOP and BOTTOM ignore direction.
     */
    fun applyPosition(
        att: PositionAttr,
        params: LinearLayout.LayoutParams,
        isR2L: Boolean,
        none: NoneView,
        frameLayout: LinearLayout
    ) {
        val view = none.uiView
        if (att.position == PositionAttr.POSITION.TOP)
            params.topMargin = dpToPx(att.value)

        if (att.position == PositionAttr.POSITION.BOTTOM)
            params.bottomMargin = dpToPx(att.value)

        if (att.position == PositionAttr.POSITION.START) {
            if (isR2L) params.rightMargin = dpToPx(att.value) else params.leftMargin = dpToPx(att.value)
        }

        if (att.position == PositionAttr.POSITION.END) {
            if (isR2L) params.leftMargin = dpToPx(att.value) else params.rightMargin = dpToPx(att.value)
        }

        view.layoutParams = params
        view.requestLayout()
    }

    /**
     * A getter, so every read builds a fresh FrameLayout holding one WRAP_CONTENT LinearLayout at
     * index 0; the other methods cast that index-0 child to LinearLayout.
     */
    override val view2: FrameLayout get() = FrameLayout(context).apply {
        addView(
            LinearLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            }
        )
    }

    /**
     * Negative size means MATCH_PARENT, positive is dp converted to pixels, zero means
     * WRAP_CONTENT. Example: width -1 and height 48 give MATCH_PARENT by dpToPx(48).
     */
    fun layoutParamsOf(none: NoneView): LinearLayout.LayoutParams {
        val view = none.uiView
        return if (view.layoutParams is LinearLayout.LayoutParams)
            view.layoutParams as LinearLayout.LayoutParams
        else {
            val width = when {
                none.width.toDouble() < 0.0 -> ViewGroup.LayoutParams.MATCH_PARENT
                none.width.toDouble() > 0.0 -> dpToPx(none.width)
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            val height = when {
                none.height.toDouble() < 0.0 -> ViewGroup.LayoutParams.MATCH_PARENT
                none.height.toDouble() > 0.0 -> dpToPx(none.height)
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }

            android.widget.LinearLayout.LayoutParams(width, height)
        }
    }

    /**
     * Clears only the inner layout's children; the inner LinearLayout itself stays in the frame.
     */
    override fun clearChildViews() {
        (uiView as FrameLayout).getChildAt(0).let {
            (it as LinearLayout).removeAllViews()
        }
    }

    // The child at the configured index takes the remaining space
    fun updateWeight(view: View) {
        val builder1 = builder as Builder
        val viewGroup = (uiView as FrameLayout).getChildAt(0) as LinearLayout
        val params = view.layoutParams as LinearLayout.LayoutParams
        val isVertical =
            builder1.orientation == Builder.VERTICAL
        // The Builder's default of -1 turns weighting off.
        val childIndex = builder1.childIndices.value

        // This runs right after addView, so the count equals childIndex + 1 only when the new view
        // sits at childIndex. For example, childIndex 2 matches the third child added.
        if (childIndex >= 0 &&
            viewGroup.childCount == childIndex + 1
        ) {
            // In a column the height becomes 0, so weight 1 gives the view all leftover vertical
            // space. In a row the width stays WRAP_CONTENT, so the leftover space is added on top
            // of its measured width.
            if (isVertical) {
                params.height = 0
                params.weight = 1f
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.weight = 1f
            }
            view.requestLayout()
        }
    }

    /**
     * Holds the settings read by applyMargins and updateWeight, and each setter returns this for
     * chaining. Orientation defaults to HORIZONTAL and gravity to START.
     */
    class Builder(id: String = "") : BaseContainer.Builder<Builder>(id) {
        var orientation = Builder.HORIZONTAL
        var gravity = START
        override var id = id
        /**
         * Index of the child that receives the weight; -1 means none.
         */
        val childIndices = DirtyProperty(-1)

        fun addChildIndex(childIndex: Int): Builder {
            childIndices.value = childIndex
            return this
        }

        fun vertical(): Builder = this.also {
            it.orientation = VERTICAL
        }

        fun horizontal(): Builder = this.also {
            it.orientation = HORIZONTAL
        }

        fun gravityStart(): Builder = this.also {
            it.gravity = START
        }

        fun gravityEnd(): Builder = this.also {
            it.gravity = END
        }

        fun gravityTop(): Builder = this.also {
            it.gravity = TOP
        }

        fun gravityBottom(): Builder = this.also {
            it.gravity = BOTTOM
        }

        fun gravityCenter(): Builder = this.also {
            it.gravity = CENTER
        }

        /**
         * Plain Int codes compared in applyMargins. Orientation and gravity are separate fields,
         * so VERTICAL and START sharing the value 1 do not collide.
         */
        companion object {
            val VERTICAL = 1
            val HORIZONTAL = 0
            val TOP = 3
            val BOTTOM = 4
            val CENTER = 5
            val START = 1
            val END = 2
        }
    }
}
