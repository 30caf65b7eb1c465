package app.layout.base

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import selvoto.attr.AttrHolder
import app.anim.Anim
import app.component.ImageElement
import app.component.LayoutComponent
import app.component.ProgressWidget
import app.component.ScrollElement
import app.component.StyledText
import app.component.TextInput
import app.core.AppGlobals
import app.core.NoneView
import app.core.SizedLayout
import app.core.dpToPx
import app.data.DirtyProperty
import app.data.NodeFactory
import app.nativeview.NativeHost
import app.pager.PagerView2
import app.scroll.EditTextComponent
import com.sybelix.selvoto.view.list.List
import ui.pager.ViewPagerComponent

/**
 * Holds children in two collections: the ordered children list, which holds every child, and
 * childrenById, which holds only direct children whose resolved id is non-empty. Subclasses place
 * the views through the three abstract hooks. The constructor's builder is attached from the init
 * block below.
 */
abstract class BaseContainer<T : AttrHolder, VT : ViewGroup>(
    w: Number,
    h: Number,
    builder: Builder<*>
) : SizedLayout<VT>(w, h){
    /**
     * Called by addChild last, after the child is recorded in both collections; attrs arrive
     * unchanged from whichever add helper was used.
     */
    abstract fun addChildView(none: NoneView, vararg attrs: T)
    /**
     * Called by removeChild after the child is dropped from both collections.
     */
    abstract fun removeChildView(none: NoneView)
    /**
     * Called by reset after both collections are cleared.
     */
    abstract fun clearChildViews()

    /**
     * Gives a Builder with an empty id and all four margins at 0.
     */
    override fun createBuilder(): NoneView.Builder<*> {
        return Builder<Nothing>()
    }

    /**
     * The self type lets setMargins return the subclass builder, so calls keep chaining on the
     * concrete type.
     */
    open class Builder<Self : Builder<Self>>(id: String = "") : SizedLayout.Builder<Self>(
        id
    ) {
        /**
         * Backing storage for the overridden id. It starts as the constructor id and is replaced
         * by any later assignment to id.
         */
        var id4: String = id
        override var id: String
            get() = id4
            set(value) {
                id4 = value
            }
        /**
         * Margins are kept in dp and turned into pixels only in applyMargins.
         */
        var start2 = DirtyProperty<Number>(0)
        var end2 = DirtyProperty<Number>(0)
        var top2 = DirtyProperty<Number>(0)
        var bottom2 = DirtyProperty<Number>(0)

        /**
         * The argument order is top, bottom, start, end. For example, setMargins(8, 0, 4, 4) gives
         * top 8, bottom 0, start 4 and end 4.
         */
        fun setMargins(top: Number, bottom: Number, start: Number, end: Number): Self {
            start2.value = start
            end2.value = end
            top2.value = top
            bottom2.value = bottom
            return this as Self
        }

    }

    /**
     * Returns early when every margin equals 0, leaving the view's layout params as they are.
     */
    open fun applyMargins(builder: Builder<*>) {
        if (builder.top2.value == 0
            && builder.bottom2.value == 0
            && builder.start2.value == 0
            && builder.end2.value == 0
        ) return

        val lp = view.layoutParams
        // The first matching branch wins. Every listed params type is a
        // ViewGroup.MarginLayoutParams, so the last branch covers any other margin-capable params.
        // Params of any other type, or null, get no margins. Start and end are set through
        // setMarginStart and setMarginEnd, so they follow layout direction.
        when {
            lp is ConstraintLayout.LayoutParams -> {
                lp.setMarginStart(builder.start2.value.dpToPx())
                lp.setMarginEnd(builder.end2.value.dpToPx())
                lp.topMargin = builder.top2.value.dpToPx()
                lp.bottomMargin = builder.bottom2.value.dpToPx()
            }

            lp is RelativeLayout.LayoutParams -> {
                lp.setMarginStart(builder.start2.value.dpToPx())
                lp.setMarginEnd(builder.end2.value.dpToPx())
                lp.topMargin = builder.top2.value.dpToPx()
                lp.bottomMargin = builder.bottom2.value.dpToPx()
            }

            lp is FrameLayout.LayoutParams -> {
                lp.setMarginStart(builder.start2.value.dpToPx())
                lp.setMarginEnd(builder.end2.value.dpToPx())
                lp.topMargin = builder.top2.value.dpToPx()
                lp.bottomMargin = builder.bottom2.value.dpToPx()
            }

            lp is LinearLayout.LayoutParams -> {
                lp.setMarginStart(builder.start2.value.dpToPx())
                lp.setMarginEnd(builder.end2.value.dpToPx())
                lp.topMargin = builder.top2.value.dpToPx()
                lp.bottomMargin = builder.bottom2.value.dpToPx()
            }

            lp is ViewGroup.MarginLayoutParams -> {
                lp.setMarginStart(builder.start2.value.dpToPx())
                lp.setMarginEnd(builder.end2.value.dpToPx())
                lp.topMargin = builder.top2.value.dpToPx()
                lp.bottomMargin = builder.bottom2.value.dpToPx()
            }
        }
    }

    /**
     * Read once when the container is built; isRtl returns this stored value, not a fresh query.
     */
    var rtl = AppGlobals.systemInfoFetcher.isRTL()

    var childrenById = HashMap<String, NoneView>()

    /**
     * Looks only at direct children. Use findChild to search nested containers as well.
     */
    fun findById(id: String) : NoneView?{
        if (childrenById.isEmpty()) return null
        return childrenById[id]
    }

    /**
     * Final, so subclasses cannot skip margin handling; builders of any other type are ignored.
     */
    final override fun setupBuilder(builder: NoneView.Builder<*>) {
        (builder as? Builder<*>)?.let {
            applyMargins(it)
        }
    }
    /**
     * Keeps insertion order and includes children with no id.
     */
    var children = ArrayList<NoneView>()

    // Runs after the child collections above are initialized
    init {
        attach(builder)
    }

    fun isRtl() = rtl

    /**
     * initor runs right away, and its result is added with attrs; apply returns this container for
     * chaining.
     */
    fun addWithInitor(vararg attrs: T, initor: () -> NoneView) = this.apply {
        addChild(initor(), *attrs)
    }

    /**
     * Each add helper below follows the same steps: construct the component at w by h, attach the
     * builder the lambda returns, then pass it to addChild with attrs.
     */
    fun addGroup(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> Anim.AnimBuilder
    ): BaseContainer<T, VT> {
        val view: NoneView = Anim(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addBox(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> LayoutComponent.ComponentBuilder
    ): BaseContainer<T, VT> {
        // The builder is created before the component because its componentClass value is a
        // constructor argument.
        val b = builder()
        val view: NoneView = LayoutComponent(w, h, b.componentClass.value)
        view.attach(b)
        addChild(view, *attrs)
        return this
    }

    fun addRow(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> TextInput.Builder
    ): BaseContainer<T, VT> {
        val view: NoneView = TextInput(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addColumn(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> ImageElement.ImageElementBuilder
    ): BaseContainer<T, VT> {
        val view: NoneView = ImageElement(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addList(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> List.ListBuilder
    ): BaseContainer<T, VT> {
        val view: NoneView = List(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addTyped(
        w: Number,
        h: Number,
        type: String,
        vararg attrs: T,
        builder: () -> NativeHost.NativeBuilder
    ): BaseContainer<T, VT> {
        // The type string goes to NativeHost ahead of the size.
        val view: NoneView = NativeHost(type, w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addOrdered(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> ViewPagerComponent.ViewPagerBuilder
    ): BaseContainer<T, VT> {
        val view: NoneView = ViewPagerComponent(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addLinear(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> ScrollElement.ScrollElementBuilder
    ): BaseContainer<T, VT> {
        val view: NoneView = ScrollElement(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addFlow(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> ProgressWidget.Builder
    ): BaseContainer<T, VT> {
        val view: NoneView = ProgressWidget(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addEditText(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> EditTextComponent.Builder
    ): BaseContainer<T, VT> {
        val view: NoneView = EditTextComponent(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addPager(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> PagerView2.PagerBuilder
    ): BaseContainer<T, VT> {
        val view: NoneView = PagerView2(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    fun addStack(
        w: Number,
        h: Number,
        vararg attrs: T,
        builder: () -> StyledText.StyledTextBuilder
    ) : BaseContainer<T, VT> {
        val view: NoneView = StyledText(w, h)
        view.attach(builder())
        addChild(view, *attrs)
        return this
    }

    /**
     * The duplicate check goes through findChild, so it covers nested containers and NodeFactory
     * children too. Adding a second child with id "title" throws Exception("multi same ID:title
     * when add child! ").
     */
    fun addChild(none: NoneView, vararg attrs: T) {
        try {
            children.add(none)
            if (none.resolveId().isNotEmpty()) {
                if (findChild(none.resolveId()) != null) {
                    throw Exception("multi same ID:${none.resolveId()} when add child! ")
                }
                childrenById[none.resolveId()] = none
            }
            addChildView(none, *attrs)
        }catch (t: Throwable){
            throw t
        }
    }

    /**
     * Removal from childrenById is by the child's resolved id. An empty id is never stored, so
     * removing an id-less child leaves the map unchanged.
     */
    open fun removeChild(none: NoneView) {
        children.remove(none)
        childrenById.remove(none.resolveId())
        removeChildView(none)
    }

    /**
     * Search order: an empty map gives null, even when id equals this container's own id. Next
     * come this container's own id, then a direct lookup, then each id-bearing child in HashMap
     * iteration order. Nested containers are searched depth-first, and NodeFactory children are
     * asked to create the id. The first non-null result wins; children without an id are never
     * searched.
     */
    fun findChild(id: String): NoneView? {
        if (childrenById.isEmpty()) return null
        if (id == resolveId()) return this
        childrenById[id]?.let { return it }
        childrenById.forEach { (_, child) ->
            if (child is BaseContainer<*, *>) {
                child.findChild(id)?.let { return it }
            }
            if(child is NodeFactory){
                child.create(id)?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Clears the list and the map before calling the view hook, so the collections are already
     * empty while clearChildViews runs.
     */
    open fun reset() {
        children.clear()
        childrenById.clear()
        clearChildViews()
    }
}
