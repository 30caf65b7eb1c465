/*
 * Wraps a ViewPager2 in a sized layout whose pages come from an AppContext set on its builder.
 * setupBuilder wraps that AppContext in a RecyclerView adapter that handles page count, creation
 * and binding. It also registers a callback that reports selections back to the same AppContext. A
 * requested current item is applied once the position and animation flag are both ready.
 */
package ui.pager

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.core.NoneView
import app.core.SizedLayout
import app.data.DirtyProperty

class ViewPagerComponent(w: Number, h: Number) : SizedLayout<ViewPager2>(w,h) {

    /**
     * Holds the adapter installed by the latest setupBuilder pass; it stays null until then, so
     * notifyAdapterChanged does nothing before that pass.
     */
    var adapter: PageAdapter? = null

    override fun createBuilder(): NoneView.Builder<*> = ViewPagerBuilder()

    fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }

    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

    override fun setupBuilder(builder: NoneView.Builder<*>) {
        builder as ViewPagerBuilder
        val vp = uiView as ViewPager2
        builder.adapter.runIfReady {
            val adapter = PageAdapter(pageViewAdapter = builder.adapter.value)
            vp.setAdapter(adapter)
            this.adapter = adapter

            // Keeps one page on each side of the visible one built and retained.
            vp.offscreenPageLimit = 1

            // drop the callback of the previous adapter before registering a new one
            pageChangeListener?.let {
                vp.unregisterOnPageChangeCallback(it)
            }

            pageChangeListener = PageChangeListener(builder.adapter.value).also {
                vp.registerOnPageChangeCallback(it)
            }
            // Fires selection of page 0 by hand so a new AppContext learns of the first page
            // without waiting for a swipe.
            pageChangeListener?.onPageSelected(0)
        }

        builder.currentItem.runWhenAllReady(
            builder.smoothScroll
        ) {
            // The builder default of -1 means no position was requested, so negative values leave
            // the pager where it is; setCurrentItem(2, true) scrolls to page 2 with animation.
            if (builder.currentItem.value >= 0) {
                vp.setCurrentItem(builder.currentItem.value, builder.smoothScroll.value)
            }
        }
    }

    /**
     * Creates a fresh ViewPager2 on the component's context each time this property is read.
     */
    override val view2: ViewPager2 get() {
        return ViewPager2(context)
    }

    inner class PageChangeListener(private val pageViewAdapter: AppContext) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageViewAdapter.onPageSelected(position)
        }

    }

    inner class PageAdapter(
        private val pageViewAdapter: AppContext
    ) : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

        override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
            pageViewAdapter.bindViewWithData(position, holder.pageView)
        }

        /**
         * viewType is ignored, so every page is built by createView at this component's width and
         * height converted to Int; 720.5 becomes 720.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
            Log.i("SelvoTo", "view pager instantiateItem......$viewType")
            val v = pageViewAdapter.createView(
                this@ViewPagerComponent.width.toInt(),
                this@ViewPagerComponent.height.toInt()
            )
            // The holder keeps the NoneView so that onBindViewHolder can hand the same page back
            // to bindViewWithData.
            return PageViewHolder(v.uiView,v)
        }

        override fun getItemCount(): Int {
            return pageViewAdapter.dataSize()
        }

        inner class PageViewHolder(
            itemView: View,
            var pageView: NoneView
        ) : RecyclerView.ViewHolder(itemView)
    }


    class ViewPagerBuilder(override val id: String = "") :
        SizedLayout.Builder<ViewPagerBuilder>(id) {

        val currentItem = DirtyProperty<Int>(-1)
        val smoothScroll = DirtyProperty<Boolean>(false)
        val adapter = DirtyProperty<AppContext>(NoOpPageViewAdapter())

        fun setCurrentItem(position: Int, animate: Boolean): ViewPagerBuilder {
            currentItem.value = position
            smoothScroll.value = animate
            return this
        }

        fun setAdapter(adapter: AppContext): ViewPagerBuilder {
            this.adapter.value = adapter
            return this
        }
    }

    class NoOpPageViewAdapter : AppContext {

        override fun bindViewWithData(position: Int, none: NoneView) {

        }

        override fun createView(w: Number, h: Number): NoneView {
            return NoneView(0,0)
        }

        override fun dataSize(): Int {
            return 0
        }

        override fun onPageSelected(position: Int) {
           //do nothing
        }

    }

}
