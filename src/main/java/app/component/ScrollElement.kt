/*
 * Hosts one child view inside either a vertical or a horizontal scroll view, both stacked full
 * size in a FrameLayout. Reading view2 creates the frame and fills the two lateinit scroll fields,
 * and applyChild needs those fields before it runs. setupBuilder ties applyChild to the child,
 * mode and scrollBars properties. The mode then chooses which scroll view is shown and receives
 * the child, and that child is kept for id lookups in create.
 */
package app.component

import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import app.core.NoneView
import app.core.SizedLayout
import app.data.DirtyProperty
import app.data.NodeFactory
import app.layout.base.BaseContainer

class ScrollElement(w: Number, h: Number): SizedLayout<FrameLayout>(w,h), NodeFactory {

    override fun createBuilder(): NoneView.Builder<*> = ScrollElementBuilder()
    override val width = w
    override val height = h
    /**
     * Each read reassigns vScrollView and hScrollView, so they point at the pair inside the most
     * recently built frame.
     */
    override val view2: FrameLayout get() {
        val view = FrameLayout(context)
        vScrollView  = ScrollView(context)
        hScrollView = HorizontalScrollView(context)
        // Both scroll views fill the frame; only the visibility set in applyChild decides which
        // one is seen.
        val frameLayoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val scrollElementlayoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        vScrollView.layoutParams = frameLayoutParams
        hScrollView.layoutParams = scrollElementlayoutParams
        view.addView(vScrollView)
        view.addView(hScrollView)
        return view
    }

    lateinit var vScrollView: ScrollView
    lateinit var hScrollView: HorizontalScrollView
    /**
     * Null until applyChild runs, so before then create can match only this element's own id.
     */
    var child: NoneView? = null

    class ScrollElementBuilder(override val id:String = ""): SizedLayout.Builder<ScrollElementBuilder>(id) {
        /**
         * Initial value is a NoneView sized 0 by 0 until setChild replaces it.
         */
        val children = DirtyProperty(NoneView(0, 0))
        /**
         * Only the none code is tested in applyChild; every other value, including the show code,
         * takes the horizontal path.
         */
        val mode = DirtyProperty(SCROLL_MODE_NONE)
        val scrollBars= DirtyProperty(false)

        fun setChild(none: NoneView): ScrollElementBuilder {
            this@ScrollElementBuilder.children.value = none
            return this
        }

        fun setScrollBarsDisabled(): ScrollElementBuilder {
            this@ScrollElementBuilder.scrollBars.value = false
            return this
        }

        fun setShowMode(): ScrollElementBuilder {
            this@ScrollElementBuilder.mode.value = SCROLL_MODE_SHOW
            return this
        }

        fun setHideMode(): ScrollElementBuilder {
            this@ScrollElementBuilder.mode.value = SCROLL_MODE_NONE
            return this
        }

        fun setScrollBarsEnabled(): ScrollElementBuilder {
            this@ScrollElementBuilder.scrollBars.value = true
            return this
        }

        companion object {
            private val SCROLL_MODE_NONE = 0
            private val SCROLL_MODE_SHOW = 1

            fun getNoneMode() = SCROLL_MODE_NONE
        }
    }

    private fun applyChild(builder: ScrollElementBuilder, scroll:ScrollElement) {
        // In none mode the vertical scroll view is used and both its scroll bars are enabled
        // regardless of the scrollBars property, which affects only the horizontal path.
        if(builder.mode.value == ScrollElementBuilder.getNoneMode()) {
            scroll.hScrollView.visibility = View.GONE
            scroll.vScrollView.visibility = View.VISIBLE
            scroll.vScrollView.isVerticalScrollBarEnabled = true
            scroll.vScrollView.isHorizontalScrollBarEnabled = true
            // Copies the child's layout-param height into its minimum height; this reads
            // layoutParams, so the child must already have them set.
            builder.children.value.uiView.minimumHeight = builder.children.value.uiView.layoutParams.height
            scroll.vScrollView.addView(builder.children.value.uiView)
            scroll.child = builder.children.value
        } else {
            scroll.hScrollView.visibility = View.VISIBLE
            scroll.vScrollView.visibility = View.GONE
            scroll.hScrollView.isVerticalScrollBarEnabled = builder.scrollBars.value
            scroll.hScrollView.isHorizontalScrollBarEnabled = builder.scrollBars.value
            // ViewGroup.addView throws IllegalStateException if the child's uiView already has a
            // parent, so the child must not be attached elsewhere.
            scroll.hScrollView.addView(builder.children.value.uiView)
            scroll.child = builder.children.value
        }
    }

    override fun setupBuilder(builder: NoneView.Builder<*>) {
        val myBuilder = builder as ScrollElementBuilder
        myBuilder.children.runWhenAllReady(myBuilder.mode, myBuilder.scrollBars) { applyChild(myBuilder, this) }
    }

    // Looks up the node with the given id in this element, its child, or the child's group.
    override fun create(id: String): NoneView? {
        // Because of this check order, an id shared by this element and its child returns this
        // element.
        if (this.resolveId() == id) {
            return this
        } else if (this.child?.resolveId() == id) {
            return this.child
        } else if (this.child is BaseContainer<*, *>) {
            return (this.child as BaseContainer<*, *>).findChild(id)
        }
    return null
    }
}
