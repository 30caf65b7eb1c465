/*
 * Lays out children in a FrameLayout, placing each one by the position and direction attrs carried
 * in AttrChains. addChildView flattens the chains, settles the reading direction, and gets params
 * from buildLayoutParams. applyPosition then ORs in gravity flags and sets margins for each
 * position before the view is added. Start and end map to right or left depending on that
 * direction.
 */
package selvoto.frame

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.NoneView
import app.core.dpToPx
import app.layout.base.BaseContainer
import com.sybelix.selvoto.viewGroup.attr.DirectAttr
import com.sybelix.selvoto.viewGroup.attr.PositionAttr

/**
 * initor is called once during construction, and its Config goes to the BaseContainer constructor.
 */
class FrameViewGroup(width: Number, height: Number, initor:()->Config ) : BaseContainer<AttrChain, FrameLayout>(width, height, initor()) {

    class Config(
        override var id: String = "",
    ) : BaseContainer.Builder<Config>(id) {
    }

    override fun createBuilder(): NoneView.Builder<*> = Config()

    override fun removeChildView(child: NoneView) {
        (uiView as FrameLayout).removeView(child.uiView)
    }

    /**
     * A chain with more than one entry contributes its whole list, including its head. A
     * single-entry chain is added as is, so both shapes flatten to one entry per attr.
     */
    override fun addChildView(child: NoneView, vararg oldAttrs: AttrChain) {
        var attrs = mutableListOf<AttrChain>()
        oldAttrs.forEach { if (it.attrs.size>1) attrs.addAll(it.attrs) else attrs.add(it) }

        val layout = uiView as FrameLayout
        // Starts from the container's own direction. Any DirectAttr overrides it, and when several
        // are given, the last one wins. This pass runs before the positions, so a direction listed
        // after a position still affects it.
        var r2l = isRtl()

        attrs.forEach {
            if (it.attr is DirectAttr) {
                val dir = it.attr as DirectAttr
                r2l = dir.direction == DirectAttr.DIRECTION.RIGHT_LEFT
            }
        }

        val lp = buildLayoutParams(child)

        attrs.forEach {
            if (it.attr is PositionAttr) {
                val pos = it.attr as PositionAttr
                applyPosition(pos, lp, r2l, child, layout)
            }
        }

        child.uiView.layoutParams = lp
        layout.addView(child.uiView)
    }

    /**
     * Flags accumulate across calls. In left-to-right, top(8) then addStart(16) gives TOP|LEFT
     * with topMargin dpToPx(8) and leftMargin dpToPx(16). A repeated side overwrites its margin.
     */
    fun applyPosition(pos: PositionAttr, lp: FrameLayout.LayoutParams, isR2L: Boolean, child: NoneView, frameLayout: FrameLayout) {
        val view = child.uiView
        if (pos.position == PositionAttr.POSITION.TOP) {
            lp.gravity = lp.gravity or Gravity.TOP
            lp.topMargin = dpToPx(pos.value)
        }
        if (pos.position == PositionAttr.POSITION.BOTTOM) {
            lp.gravity = lp.gravity or Gravity.BOTTOM
            lp.bottomMargin = dpToPx(pos.value)
        }
        if (pos.position == PositionAttr.POSITION.START) {
            // In right-to-left, start(16) maps to RIGHT gravity and rightMargin dpToPx(16); END
            // mirrors this.
            lp.gravity = lp.gravity or (if (isR2L) Gravity.RIGHT else Gravity.LEFT)
            if (isR2L) lp.rightMargin = dpToPx(pos.value) else lp.leftMargin = dpToPx(pos.value)
        }
        if (pos.position == PositionAttr.POSITION.END) {
            lp.gravity = lp.gravity or (if (isR2L) Gravity.LEFT else Gravity.RIGHT)
            if (isR2L) lp.leftMargin = dpToPx(pos.value) else lp.rightMargin = dpToPx(pos.value)
        }
        // Centering positions only add gravity; their value is ignored.
        if (pos.position == PositionAttr.POSITION.CENTER) {
            lp.gravity = lp.gravity or Gravity.CENTER
        }
        if (pos.position == PositionAttr.POSITION.CENTER_X) {
            lp.gravity = lp.gravity or Gravity.CENTER_HORIZONTAL
        }
        if (pos.position == PositionAttr.POSITION.CENTER_Y) {
            lp.gravity = lp.gravity or Gravity.CENTER_VERTICAL
        }
        view.layoutParams = lp
        view.requestLayout()
    }

    /**
     * Each read of this getter constructs a new FrameLayout.
     */
    override val view2: FrameLayout get() = FrameLayout(context)

    fun buildLayoutParams(child: NoneView): FrameLayout.LayoutParams {
        val view = child.uiView
        // Reuse params already set on the child, clearing an unspecified gravity.
        if (view.layoutParams is FrameLayout.LayoutParams) {
            val lp = view.layoutParams as FrameLayout.LayoutParams
            // UNSPECIFIED_GRAVITY (-1) has every bit set, so OR'ing gravity flags onto it would
            // change nothing. Resetting it to NO_GRAVITY lets the positions build gravity up from
            // no bits.
            if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                lp.gravity = Gravity.NO_GRAVITY
            }
            return lp
        }
        // Negative size matches the parent, positive is in dp, zero wraps the content.
        val width = if (child.width.toDouble() < 0.0) ViewGroup.LayoutParams.MATCH_PARENT
            else if (child.width.toDouble() > 0.0) dpToPx(child.width)
            else ViewGroup.LayoutParams.WRAP_CONTENT
        // Height follows the width rule: -1 gives MATCH_PARENT, 40 gives dpToPx(40), and 0 gives
        // WRAP_CONTENT.
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (child.height.toDouble() < 0.0) {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (child.height.toDouble() > 0.0) {
            height = dpToPx(child.height)
        }
        val lp = FrameLayout.LayoutParams(width, height)
        // Freshly built params also carry the unspecified gravity, so the same reset applies.
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.NO_GRAVITY
        }
        return lp
    }

    override fun clearChildViews() {
        (uiView as FrameLayout).removeAllViews()
    }
}
