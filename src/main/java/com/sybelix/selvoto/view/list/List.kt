/*
 * Hosts a RecyclerView inside a pull-to-refresh layout and configures it from a builder of dirty
 * properties. view2 creates the RecyclerView and the refresh layout. setupBuilder then applies
 * each property once it is ready: the adapter, the orientation, the scroll target and the refresh
 * and swipe listeners. The inner Adapter passes every RecyclerView callback to whichever
 * ViewAdapter it currently holds. Because recyclerView is lateinit and only view2 assigns it,
 * view2 must run before setupBuilder or anything else that reads recyclerView.
 */
package com.sybelix.selvoto.view.list

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import selvoto.adapter.ViewAdapter
import app.core.AppGlobals
import app.core.NoneView
import app.core.SizedLayout
import app.data.DirtyProperty
import app.listener.NoOpSwipeListener
import app.listener.RefreshListener
import app.listener.SwipeListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs

class List(w: Number, h: Number) : SizedLayout<SmartRefreshLayout>(w, h) {

    companion object {
        /**
         * The pool lives in the companion object, so one instance is shared by every List.
         */
        @JvmField
        val recycledViewPool = RecyclerView.RecycledViewPool()
    }

    lateinit var recyclerView: RecyclerView
    var refreshListener: RefreshListener? = null
    /**
     * With 60 spans, an item's span count is its fraction of a row times 60. The manager is built
     * from the app-wide context rather than the view's context.
     */
    val layoutManager = GridLayoutManager(AppGlobals.context, 60)

    override fun createBuilder() = ListBuilder()

    /**
     * Casts uiView to CustomSmartRefreshLayout, the type view2 builds. Each block below runs only
     * when its own property is ready.
     */
    override fun setupBuilder(builder: NoneView.Builder<*>) {
        val listBuilder = builder as ListBuilder

        val layout = uiView as CustomSmartRefreshLayout

        listBuilder.adapter.runIfReady {
            // A null adapter means this is the first setup, so the span lookup, layout manager and
            // wrapper are installed once; later adapter changes reuse the same wrapper.
            if (recyclerView.adapter == null) {
                // The grid has 60 spans; an item's percent gives its share of a row
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Reads adapter.value on every call, so a ViewAdapter swapped in later is
                        // used without replacing the lookup.
                        var viewAdapter = listBuilder.adapter.value

                        val itemPercent = viewAdapter.itemPercent(position, viewAdapter.dataType(position))

                        // A percent of 0.25 gives 15 spans and 0.33 gives 19, since 19.8 is
                        // truncated. Zero, negative values and values of 1 or more take the full
                        // 60-span row.
                        if (itemPercent > 0 && itemPercent < 1)
                            return (itemPercent * 60).toInt()
                        else
                            return 60
                    }
                }

                recyclerView.layoutManager = layoutManager

                val viewAdapter = listBuilder.adapter.value

                recyclerView.adapter = Adapter(viewAdapter)
            } else {
                (recyclerView.adapter as Adapter).listViewAdapter = listBuilder.adapter.value

                recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        listBuilder.orientation.runIfReady {
            layoutManager.orientation = listBuilder.orientation.value
        }

        // Waits for both position and animate, so the scroll style matches the requested position.
        // The default of -1 means no scroll.
        listBuilder.position.runWhenAllReady(listBuilder.animate) {
            if (listBuilder.position.value >= 0) {
                val boolean = listBuilder.animate.value

                if (boolean)
                    recyclerView.smoothScrollToPosition(listBuilder.position.value)
                else
                    recyclerView.scrollToPosition(listBuilder.position.value)
            }
        }

        listBuilder.refreshListener.runIfReady {
            // The no-op default leaves refresh disabled as view2 set it; only a real listener
            // enables it.
            if (listBuilder.refreshListener.value !is NoOpRefreshListener) {
                refreshListener = listBuilder.refreshListener.value

                layout.setEnableRefresh(true)
            }
        }

        listBuilder.swipeListener.runIfReady {
            // The default no-op swipe listener is never installed on the layout.
            if (listBuilder.swipeListener.value !is NoOpSwipeListener) {
                layout.setOnSwipeListener(listBuilder.swipeListener.value)
            }
        }
    }

    /**
     * Passing -1 checks toward the top or left, and 1 checks toward the bottom or right.
     */
    fun canScrollDown() = recyclerView.canScrollVertically(1)
    fun canScrollLeft() = recyclerView.canScrollHorizontally(-1)
    fun canScrollRight() = recyclerView.canScrollHorizontally(1)
    fun canScrollUp() = recyclerView.canScrollVertically(-1)

    /**
     * Every read builds a new layout and replaces recyclerView.
     */
    override val view2: SmartRefreshLayout get() {
        recyclerView = RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        val layout = CustomSmartRefreshLayout(context)

        layout.setRefreshHeader(DefaultLoadHeader(layout.context))
        layout.setRefreshContent(recyclerView)
        // The layout keeps the recycler so that its setPadding can forward to it.
        layout.recycler = recyclerView
        layout.setEnableRefresh(false)
        // Reads the field when the refresh happens, so a listener assigned later by setupBuilder
        // is the one called.
        layout.setOnRefreshListener {
            refreshListener?.onRefresh()
        }

        return layout
    }

    /**
     * Ends the refreshing state that a pull started before it called refreshListener.
     */
    fun finishRefreshing() {
        (uiView as SmartRefreshLayout).finishRefresh()
    }

    fun refreshData() {
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun notifyItemChangedAt(position: Int) {
        recyclerView.adapter?.notifyItemChanged(position)
    }

    /**
     * Keeps the NoneView so binding can hand it back to the ViewAdapter.
     */
    class ViewHolder(val none: NoneView) : RecyclerView.ViewHolder(none.uiView)

    /**
     * Inner so that item creation can read the List's width and height; var so setupBuilder can
     * swap the ViewAdapter.
     */
    inner class Adapter(var listViewAdapter: ViewAdapter) : RecyclerView.Adapter<ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, positon: Int) {
            listViewAdapter.bindViewWithData(positon, holder.none, getItemViewType(positon))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Every item view is created at the enclosing List's width and height, whatever the
            // view type.
            val view = listViewAdapter.createView(width, height, viewType)

            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return listViewAdapter.dataSize()
        }

        /**
         * The same type value reaches both createView and bindViewWithData.
         */
        override fun getItemViewType(position: Int): Int {
            return listViewAdapter.dataType(position)
        }
    }

    /**
     * Each property starts at a default that setupBuilder treats as doing nothing: position -1,
     * the no-op listeners and the empty adapter.
     */
    class ListBuilder(override val id: String = "") : SizedLayout.Builder<ListBuilder>(id) {
        val position = DirtyProperty(-1)
        val scroll = DirtyProperty(0)
        val animate = DirtyProperty(false)
        val adapter = DirtyProperty<ViewAdapter>(EmptyDataAdapter())
        val orientation = DirtyProperty<Int>(RecyclerView.VERTICAL)
        val refreshListener = DirtyProperty<RefreshListener>(NoOpRefreshListener())
        val swipeListener = DirtyProperty<SwipeListener>(NoOpSwipeListener())

        fun withAdapter(adapter: ViewAdapter): ListBuilder {
            this.adapter.value = adapter

            return this
        }

        fun scrollTo(position: Int, scroll: Int = 0, animate: Boolean = false): ListBuilder {
            this.position.value = position
            this.scroll.value = scroll
            this.animate.value = animate

            return this
        }

        fun withHorizontal(): ListBuilder {
            this.orientation.value = RecyclerView.HORIZONTAL

            return this
        }

        fun withRefreshListener(listener: RefreshListener): ListBuilder {
            this.refreshListener.value = listener

            return this
        }

        fun withSwipeListener(listener: SwipeListener): ListBuilder {
            this.swipeListener.value = listener

            return this
        }
    }

    /**
     * Reports swipes and taps from raw touch events, then hands every event unchanged to
     * SmartRefreshLayout.
     */
    class CustomSmartRefreshLayout(context: Context) : SmartRefreshLayout(context) {
        var clickListener: OnClickListener? = null
        private var swiping = false
        var recycler: RecyclerView? = null
        var hasDown = false
        private var downY = 0f
        var swipeListener: SwipeListener? = null
        var timeDown = 0L

        /**
         * A down records y and time and resets swiping. A move of more than 10 px vertically fires
         * onSwipe once per gesture. An up may count as a click.
         */
        override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
            val action = e?.actionMasked

            if (action == MotionEvent.ACTION_DOWN) {
                downY = e!!.y
                timeDown = System.currentTimeMillis()
                hasDown = true
                swiping = false
            }

            if (action == MotionEvent.ACTION_MOVE) {
                // Example: a down at y=100, then moves to 108 and 112. The move to 112 exceeds 10
                // and fires onSwipe, and no later move fires it again.
                if (abs(e!!.y - downY) > 10f && !swiping) {
                    swiping = true
                    swipeListener?.onSwipe()
                }
            }

            if (action == MotionEvent.ACTION_UP) {
                // An up within 1000 ms of the down, with no swipe, counts as a click. Clearing hasDown makes each
                // down yield at most one click.
                if (System.currentTimeMillis() - timeDown < 1000 && hasDown && !swiping) {
                    clickListener?.onClick(this)

                    hasDown = false
                }
            }

            // Never consumes the event itself, so scrolling and pull-to-refresh still work after
            // the listeners are notified.
            return super.dispatchTouchEvent(e)
        }

        /**
         * Stores the listener instead of registering it with View, so clicks come only from the
         * tap detection in dispatchTouchEvent.
         */
        override fun setOnClickListener(l: OnClickListener?) {
            clickListener = l
        }

        fun setOnSwipeListener(l: SwipeListener?) {
            swipeListener = l
        }

        /**
         * Applies the padding to the recycler instead of this layout; until recycler is set, the
         * call does nothing.
         */
        override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
            recycler?.setPadding(left, top, right, bottom)
        }
    }

    /**
     * Serves as a type marker: setupBuilder checks for it to keep refresh disabled.
     */
    class NoOpRefreshListener : RefreshListener {
        override fun onRefresh() {

        }
    }

    /**
     * The default adapter has no items; its percent of 0 would give any item a full row.
     */
    class EmptyDataAdapter : ViewAdapter {
        override fun dataSize() = 0

        override fun dataType(position: Int) = 0

        override fun itemPercent(position: Int, type: Int) = 0.0

        override fun createView(w: Number, h: Number, type: Int) = NoneView(0, 0)

        override fun bindViewWithData(position: Int, none: NoneView, type: Int) {

        }
    }
}
