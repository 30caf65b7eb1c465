/*
 * Wraps a single child component in a frame that scrolls either vertically or horizontally. The
 * Builder holds observable values for the child, the mode and the scrollbars. createView builds a
 * FrameLayout holding both a ScrollView and a HorizontalScrollView, and bind uses those lateinit
 * views, so it must run after createView. Whenever any of the three values changes, one scroll
 * view is shown and the other set to GONE. The child view is then added to the shown one and
 * recorded so findById can search it.
 */
package app.scroll

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import core.Findable
import core.Observable
import ui.Component
import ui.ComponentSpec
import viewgroup.Group

class ScrollContainer(width: Number, height: Number) : Component<FrameLayout>(width, height), Findable {
    /**
     * Each setter writes its Observable, which bind listens to, and returns the builder so calls
     * can be chained.
     */
    class Builder(
        override val id: String = ""
    ) : Component.Builder<Builder>(id) {
        companion object {
            const val MODE_VERTICAL = 0
            const val MODE_HORIZONTAL = 1
            /**
             * bind compares the mode against this value, so any other mode value takes the
             * horizontal branch.
             */
            val modeVertical get() = MODE_VERTICAL
        }

        /**
         * Holds a zero-size ComponentSpec until setChild replaces it.
         */
        val childProperty = Observable<ComponentSpec>(ComponentSpec(0, 0))
        fun setChild(none: ComponentSpec): Builder {
            childProperty(none)
            return this
        }

        val modeProperty = Observable(MODE_VERTICAL)
        fun useVertical(): Builder {
            modeProperty(MODE_VERTICAL)
            return this
        }
        fun useHorizontal(): Builder {
            modeProperty(MODE_HORIZONTAL)
            return this
        }

        /**
         * Only the horizontal branch of bind reads this setting.
         */
        val scrollbarsProperty = Observable(false)
        fun showScrollbars(): Builder {
            scrollbarsProperty(true)
            return this
        }
        fun hideScrollbars(): Builder {
            scrollbarsProperty(false)
            return this
        }
    }

    override fun createBuilder(): ComponentSpec.Builder<*> = Builder()

    override val width: Number = width
    override val height: Number = height

    /**
     * Checks this component first, then the current child, and searches deeper only when that
     * child is a Group. Returns null while no child has been bound.
     */
    override fun findById(id: String): ComponentSpec? {
        return if (this.id == id) this
        else if (this.currentChild?.id == id) currentChild
        else if (this.currentChild is Group<*, *>) (this.currentChild as Group<*, *>).findById(id)
        else null
    }

    /**
     * Set only by createView, so reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vScrollView: ScrollView
    lateinit var hScrollView: HorizontalScrollView
    private var currentChild: ComponentSpec? = null

    override fun createView(): FrameLayout {
        val frameLayout    = FrameLayout(context)
        this.vScrollView      = ScrollView(context)
        this.hScrollView = HorizontalScrollView(context)

        // Both scroll views fill the frame, and the GONE one takes no space, so the visible one
        // gets the whole area.
        val vFrameLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val hFrameLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        vScrollView.layoutParams = vFrameLayoutParams
        hScrollView.layoutParams = hFrameLayoutParams

        frameLayout.addView(this.vScrollView)
        frameLayout.addView(this.hScrollView)

        return frameLayout
    }

    override fun bind(builder: ComponentSpec.Builder<*>) {
        builder as Builder
        // Places the child in the vertical or horizontal scroll view whenever the child, mode or scrollbar setting changes
        builder.childProperty.observeAll(builder.modeProperty, builder.scrollbarsProperty) {
            this.vScrollView.removeAllViews()
            this.hScrollView.removeAllViews()
            if (builder.modeProperty() == Builder.modeVertical) {
                this.hScrollView.visibility = View.GONE
                this.vScrollView.visibility = View.VISIBLE
                this.vScrollView.isVerticalScrollBarEnabled = true
                this.vScrollView.isHorizontalScrollBarEnabled = true
                // Copies the child's layout height into its minimum height, so a layout height of
                // 600 gives a minimum of 600. The child must already have layoutParams.
                builder.childProperty().view.minimumHeight = builder.childProperty().view.layoutParams.height
                this.vScrollView.addView(builder.childProperty().view)
                // Recorded so that findById can reach the child and its descendants.
                this.currentChild = builder.childProperty()
            } else {
                this.hScrollView.visibility = View.VISIBLE
                this.vScrollView.visibility = View.GONE
                this.hScrollView.isVerticalScrollBarEnabled   = builder.scrollbarsProperty()
                this.hScrollView.isHorizontalScrollBarEnabled = builder.scrollbarsProperty()
                this.hScrollView.addView(builder.childProperty().view)
                this.currentChild = builder.childProperty()
            }
        }
    }
}
