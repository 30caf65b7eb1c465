/*
 * Hosts child views in an Android RelativeLayout and turns RelativeAttrs chains into
 * RelativeLayout rules. addChildView flattens the given chains, works out the layout direction,
 * fetches or creates the child's layout params, passes each RelativeAttr to applyRelativeRule and
 * finally attaches the child. applyRelativeRule maps each relation either to a parent-alignment
 * rule or to a sibling rule keyed by the hash of the target id, sets the matching margin through
 * dpToPx and requests a relayout. Targets other than the container itself must already be
 * findable, so anchor views have to be added before the views anchored to them.
 */
package app.ui.relative

import android.os.Build
import android.view.View
import android.widget.RelativeLayout
import app.core.NoneView
import app.core.dpToPx
import app.data.DirtyProperty
import app.layout.base.BaseContainer
import com.sybelix.selvoto.viewGroup.attr.DirectAttr
import com.sybelix.selvoto.viewGroup.attr.RelativeAttr
import com.sybelix.selvoto.viewGroup.attr.RelativeAttr.RELATIVE

/**
 * initor is invoked once, during construction, and its builder is passed straight to
 * BaseContainer.
 */
class RelativeGroup(w: Number, h: Number , initor: ()->RelativeGroupBuilder) : BaseContainer<RelativeAttrs, RelativeLayout>(w, h, initor()) {
    override fun createBuilder(): NoneView.Builder<*> {
        return RelativeGroupBuilder()
    }

    /**
     * The anchor ids start as empty strings and are only stored here; both setters return the
     * builder so calls can be chained.
     */
    class RelativeGroupBuilder(id: String = ""): BaseContainer.Builder<RelativeGroupBuilder>(id){
        val startAnchor = DirtyProperty("")
        val endAnchor = DirtyProperty("")
        val topAnchor = DirtyProperty("")
        val bottomAnchor = DirtyProperty("")
        fun setHorizontal(startId: String, endId: String): RelativeGroupBuilder {
            startAnchor.value = startId
            endAnchor.value = endId
            return this
        }
        fun setVertical(topId: String, bottomId: String): RelativeGroupBuilder {
            topAnchor.value = topId
            bottomAnchor.value = bottomId
            return this
        }

    }

    override fun applyMargins(builder: BaseContainer.Builder<*>) {
        super.applyMargins(builder)
    }
    override fun removeChildView(none: NoneView) {
        (uiView as RelativeLayout).removeView(none.uiView)
    }

    override fun clearChildViews() {
        (uiView as RelativeLayout).removeAllViews()
    }
    /**
     * Each read constructs a new RelativeLayout from context instead of returning a cached one.
     */
    override val view2: RelativeLayout get() {
        return RelativeLayout(context)
    }

    companion object {
        /**
         * Null-safe wrapper around requestLayout, used by the runnable that applyRelativeRule
         * posts.
         */
        fun relayoutView(view: View?){
            view?.requestLayout()
        }
    }

    override fun addChildView(none: NoneView, vararg oldAttrs: RelativeAttrs) {
        // Chains (attrs size above 1) are spread into their rules, and a single rule is added as
        // itself. A chain therefore contributes its head plus every appended rule, one level deep.
        val list = mutableListOf<RelativeAttrs>()
        for (item in oldAttrs) {
            if(item.attrs.size > 1){
                list.addAll(item.attrs)
            }else{
                list.add(item)
            }
        }
        val layout = (uiView as RelativeLayout)
        // Starts from the container's own direction. Each DirectAttr in the list overwrites it, so
        // the last one wins, and only RIGHT_LEFT yields true.
        var isr2l = isRtl()
        for (item in list) {
            if (item.attr is DirectAttr) {
                isr2l = (item.attr as DirectAttr).direction == DirectAttr.DIRECTION.RIGHT_LEFT
            }
        }
        // All rules accumulate on one params object, so when two rules set the same margin, the
        // later one in the list wins.
        val params: RelativeLayout.LayoutParams = obtainLayoutParams(none)
        for (item in list) {
            if (item.attr is RelativeAttr) {
                applyRelativeRule(
                    item.attr as RelativeAttr,
                    params,
                    isr2l,
                    none,
                    layout
                )
            }
        }
        // Setting the params before addView makes addView keep these params instead of generating
        // defaults.
        none.uiView.layoutParams = params
        layout.addView(none.uiView)
    }

    /**
     * An empty targetId adds no rule, but the params are still reapplied and a relayout is still
     * requested.
     */
    fun applyRelativeRule(att: RelativeAttr, params: RelativeLayout.LayoutParams, isR2L: Boolean, none: NoneView, frameLayout: RelativeLayout) {
        val view = none.uiView

        if (att.targetId.isNotEmpty()) {
            // Centring rules return before the params are reapplied; they rely on addChildView
            // setting the params once all rules are applied.
            if (att.relative == RELATIVE.CENTER) {
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                return
            } else if (att.relative == RELATIVE.CENTER_X) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                return
            } else if (att.relative == RELATIVE.CENTER_Y) {
                params.addRule(RelativeLayout.CENTER_VERTICAL)
                return
            }

            // The container's own resolved id marks a parent-relative rule. Any other id must
            // resolve through findById, or an Exception naming the id is thrown, for example
            // topToTop("title", 8) before a child "title" has been added.
            val isParent = att.targetId == resolveId()
            if (!isParent && att.relative != RELATIVE.CENTER_X && findById(
                    att.targetId
                )== null
            ) {
                throw Exception("not found id:" + att.targetId + " in RelativeLayout")
            }

            if (att.relative == RELATIVE.TOP_TOP) {
                if (isParent) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                } else {
                    // Sibling rules use targetId.hashCode() as the anchor id, so they resolve only
                    // if the target view's id was set to that same hash.
                    params.addRule(RelativeLayout.ALIGN_TOP,
                        att.targetId.hashCode()
                    )
                }
                params.topMargin =  dpToPx(att.value)
            }

            if (att.relative == RELATIVE.BOTTOM_BOTTOM) {
                if (isParent) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                } else {
                    params.addRule(
                        RelativeLayout.ALIGN_BOTTOM,
                        att.targetId.hashCode()
                    )
                }
                params.bottomMargin =  dpToPx(att.value)
            }

            if (att.relative == RELATIVE.START_START) {
                if (isParent) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_START)
                } else {
                    params.addRule(
                        RelativeLayout.ALIGN_START,
                        att.targetId.hashCode()
                    )
                }
                params.marginStart =  dpToPx(att.value)
            }
            if (att.relative == RELATIVE.END_END) {
                if (isParent) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_END)
                } else {
                    params.addRule(
                        RelativeLayout.ALIGN_END,
                        att.targetId.hashCode()
                    )
                }
                params.marginEnd =  dpToPx(att.value)
            }

            // Against the parent, the below, above, start-of and end-of relations add no
            // RelativeLayout rule and only set the margin. For example, topToBottom with the
            // container's id and 16 just sets a 16 dp top margin.
            if (att.relative == RELATIVE.TOP_BOTTOM) {
                if (!isParent) {
                    params.addRule(
                        RelativeLayout.BELOW,
                        att.targetId.hashCode()
                    )
                }
                params.topMargin =  dpToPx(att.value)
            }

            if (att.relative == RELATIVE.BOTTOM_TOP) {
                if (!isParent) {
                    params.addRule(
                        RelativeLayout.ABOVE,
                        att.targetId.hashCode()
                    )
                }
                params.bottomMargin =  dpToPx(att.value)
            }
            if (att.relative == RELATIVE.START_END) {
                if (!isParent) {
                    params.addRule(
                        RelativeLayout.END_OF,
                        att.targetId.hashCode()
                    )
                }
                params.marginStart =  dpToPx(att.value)
            }
            if (att.relative == RELATIVE.END_START) {
                if (!isParent) {
                    params.addRule(
                        RelativeLayout.START_OF,
                        att.targetId.hashCode()
                    )
                }
                params.marginEnd =  dpToPx(att.value)
            }
        }
        // The params are reapplied on every call, including calls from addChildView before the
        // view is attached to this layout.
        view.setLayoutParams(params)

        // Below API 29 the relayout is deferred to the view's message queue
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            view.post (Runnable{
                relayoutView(view)
            })
        } else {
            view.requestLayout()
        }
    }

    /**
     * Existing RelativeLayout params are reused, keeping the rules and margins from earlier calls;
     * missing params or params of another type are replaced. Negative sizes map to MATCH_PARENT,
     * zero to WRAP_CONTENT and positive values go through dpToPx. For example, a width of -1 and a
     * height of 48 give MATCH_PARENT by dpToPx(48).
     */
    fun obtainLayoutParams(none: NoneView): RelativeLayout.LayoutParams{
        val view = none.uiView
        if (view.layoutParams is RelativeLayout.LayoutParams) {
            return view.layoutParams as RelativeLayout.LayoutParams
        }else{
            val width = if(none.width.toDouble()<0.0){RelativeLayout.LayoutParams.MATCH_PARENT} else if (none.width.toDouble() > 0.0) dpToPx(none.width) else  RelativeLayout.LayoutParams.WRAP_CONTENT
            val height = if(none.height.toDouble()<0.0) {RelativeLayout.LayoutParams.MATCH_PARENT} else if (none.height.toDouble() > 0.0) dpToPx(none.height) else  RelativeLayout.LayoutParams.WRAP_CONTENT
            return RelativeLayout.LayoutParams(width, height)
        }
    }
}
